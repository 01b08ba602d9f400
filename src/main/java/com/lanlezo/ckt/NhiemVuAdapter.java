/*
 * Shows a list of delivery tasks as rows and lets the signed-in user complete one by handing over
 * crops for rewards. Each bind fills its row after a 500 ms delay, then reads the "server_time"
 * node once and greys out the row's button if the deadline has passed. A tap disables the button
 * and reads the user's crop stock once. If enough stock is found, it subtracts the quantity and
 * adds coins, experience and two spin turns on the server. It also counts the completion on the
 * task, hides the button and calls the host listener. Otherwise it re-enables the button.
 */
package com.lanlezo.ckt;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.lanlezo.ckt.databinding.RowNhiemvuBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NhiemVuAdapter extends RecyclerView.Adapter<NhiemVuAdapter.NhiemVuViewHolder> {
    Context context;
    ArrayList<NhiemVu> nhiemVuItemModels;
    EventListener listener;
    /**
     * The database references point at the top-level user crops, users and tasks nodes, shared by
     * every row's click handler.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference userCropsRef = database.getReference("user_crops_new");
    DatabaseReference userRef = database.getReference("users_new");
    DatabaseReference nhiemvuRef = database.getReference("nhiemvu");
    /**
     * This field is overwritten by every crop entry that a stock read walks through, and is shared
     * by all rows.
     */
    UserCrop userCrop;
    User user;

    /**
     * The list is stored by reference, not copied, and is read by position on every bind and tap,
     * so it must not shrink while rows are visible.
     */
    public NhiemVuAdapter(Context context, ArrayList<NhiemVu> nhiemVuItemModels,EventListener listener) {
        this.context = context;
        this.nhiemVuItemModels = nhiemVuItemModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NhiemVuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_nhiemvu, parent, false);
        return new NhiemVuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NhiemVuViewHolder holder, int position) {
        // The no-argument Handler posts to the looper of the calling thread, which is the main
        // thread during binding, so the delayed view updates run on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The position captured at bind time is used after the delay, so the item is
                // looked up from the list as it is 500 ms later.
                NhiemVu nhiemVuItemModel = nhiemVuItemModels.get(position);
                // An empty avatar string skips loading and leaves whatever image the view already
                // holds.
                if(!nhiemVuItemModel.getNhiemVuAvatar().isEmpty()){
                    Glide.with(context).load(nhiemVuItemModel.getNhiemVuAvatar()).into(holder.binding.nhiemVuAvatar);
                }
                holder.binding.nhiemVuMess.setText("Xin chào! Tôi cần " + nhiemVuItemModel.getNhiemVuSoLuong() + " " + nhiemVuItemModel.getNhiemVuCropName(nhiemVuItemModel.getNhiemVuCropId()) + ". Thưởng " + nhiemVuItemModel.getNhiemVuCoinsThuong() + " VND và " + nhiemVuItemModel.getNhiemVuKinhNghiemThuong() + " kinh nghiệm! Hạn chót " + ConvertToDateTime(nhiemVuItemModel.getNhiemVuDeadline()));

                holder.binding.nhiemvuName.setText(nhiemVuItemModel.getNhiemVuName());
                holder.binding.senderTime.setText(ConvertToDateTime(nhiemVuItemModel.getNhiemVuStartDate()));

                // Disable the button once the server time has passed the deadline
                database.getReference().child("server_time").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // The server value is unboxed as a Long and compared with the deadline,
                        // which is treated as epoch milliseconds (it is also passed to new Date).
                        // For example, a deadline of 1000 against a server time of 1000 counts as
                        // expired.
                        long serverTime = (Long) snapshot.getValue();
                        if(serverTime >= nhiemVuItemModel.getNhiemVuDeadline()) {
                            holder.binding.btnThucHienNhiemVu.setClickable(false);
                            holder.binding.btnThucHienNhiemVu.setText("Đã hết hạn");
                            holder.binding.btnThucHienNhiemVu.setBackgroundColor(Color.parseColor("#808080"));
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

            }
        }, 500);

        // Binding again replaces the previous listener on this button.
        holder.btnHoanThanhNhiemVu.setOnClickListener(new View.OnClickListener() {
            // The task is fixed when the listener is created, so a tap always acts on the item
            // that was at this position at bind time.
            final NhiemVu nhiemVuItemModel = nhiemVuItemModels.get(position);
            @Override
            public void onClick(View view) {
                // The button waits for this tap's stock read, so a second tap can't pay the order
                // again from the same stock.
                if (!view.isEnabled()) return;
                view.setEnabled(false);

                // The whole crop list of the current user is read once per tap.
                userCropsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        boolean isMissing = true;

                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            userCrop = dataSnapshot.getValue(UserCrop.class);
                            // Matching uses substring containment on cropId. The first matching
                            // entry decides the outcome, and the break below stops the scan there.
                            if (userCrop.getCropId().contains(nhiemVuItemModel.getNhiemVuCropId())) {
                                isMissing = false;
                                // Worked case: a stock of 5 and a required quantity of 3 passes,
                                // and the server-side increment of -3 leaves 2.
                                if (userCrop.getCropNumber() >= nhiemVuItemModel.getNhiemVuSoLuong()) {
                                    // ServerValue.increment is applied atomically on the server
                                    // against the stored value, so concurrent changes to the same
                                    // counters are not overwritten by a stale local copy.
                                    userCropsRef.child(FirebaseAuth.getInstance().getUid()).child(dataSnapshot.getKey()).child("cropNumber").setValue(ServerValue.increment(-nhiemVuItemModel.getNhiemVuSoLuong()));
                                    userRef.child(FirebaseAuth.getInstance().getUid()).child("coins").setValue(ServerValue.increment(nhiemVuItemModel.getNhiemVuCoinsThuong()));
                                    userRef.child(FirebaseAuth.getInstance().getUid()).child("kinhNghiem").setValue(ServerValue.increment(nhiemVuItemModel.getNhiemVuKinhNghiemThuong()));
                                    userRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(2));
                                    Toast.makeText(context, "Chúc mừng! Bạn nhận thưởng: +" + nhiemVuItemModel.getNhiemVuCoinsThuong() + " VND và +" + nhiemVuItemModel.getNhiemVuKinhNghiemThuong() + " kiểm kinh nghiệm!", Toast.LENGTH_LONG).show();
                                    Toast.makeText(context, "Bạn nhận thưởng +2 lượt quay!",Toast.LENGTH_SHORT).show();
                                    nhiemvuRef.child(nhiemVuItemModel.getNhiemVuId()).child("nhiemVuCountNumber").setValue(ServerValue.increment(1));
                                    // After success the button is hidden and stays disabled, so
                                    // this row cannot be completed again until it is rebound.
                                    holder.binding.btnThucHienNhiemVu.setVisibility(View.INVISIBLE);
                                    // This notifies the host with a count of 1 so it can refresh
                                    // its own view.
                                    listener.loadTuiDo(1);
                                }
                                else {
                                    // With too little stock the button is re-enabled so the user
                                    // can retry later.
                                    view.setEnabled(true);
                                    Toast.makeText(context, "Bạn không có đủ số lượng " + nhiemVuItemModel.getNhiemVuCropName(nhiemVuItemModel.getNhiemVuCropId()) + " để hoàn thành nhiệm vụ này!", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            }
                        }

                        // isMissing stays true only when no entry matched, which includes a user
                        // with no crops at all.
                        if(isMissing) {
                            view.setEnabled(true);
                            Toast.makeText(context, "Bạn không có " + nhiemVuItemModel.getNhiemVuCropName(nhiemVuItemModel.getNhiemVuCropId()) + " để hoàn thành nhiệm vụ này!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A failed or cancelled read re-enables the button so the tap can be
                        // retried.
                        view.setEnabled(true);
                    }
                });

            }
        });


    }

    @Override
    public int getItemCount() {
        return nhiemVuItemModels.size();
    }

    /**
     * The holder keeps both the view binding and direct lookups. btnHoanThanhNhiemVu and
     * binding.btnThucHienNhiemVu resolve to the same view id.
     */
    public class NhiemVuViewHolder extends RecyclerView.ViewHolder {
        ImageView nhiemVuAvatar;
        TextView nhiemVuName, btnHoanThanhNhiemVu;
        RowNhiemvuBinding binding;
        public NhiemVuViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowNhiemvuBinding.bind(itemView);
            nhiemVuAvatar = itemView.findViewById(R.id.nhiemVuAvatar);
            nhiemVuName = itemView.findViewById(R.id.nhiemvuName);
            btnHoanThanhNhiemVu = itemView.findViewById(R.id.btnThucHienNhiemVu);
        }

    }

    private String ConvertToDateTime(long value)
    {
        // The text is formatted with the device's default time zone and locale, e.g. "14:05
        // 03/07/2024" style output.
        return new SimpleDateFormat("HH:mm dd/MM/yyyy").format(new Date(value));
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so they follow the row index rather than the task.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    /**
     * The callback lets the host react after a task is completed. The adapter always passes 1.
     */
    public interface EventListener
    {
        void loadTuiDo(int count);
    }
}
