/*
 * Binds one row per plot of another user's farm, showing the crop name, image, growth stage, needs
 * and minutes left, with the action buttons of timed plots hidden. Each bind runs three chained
 * single reads: the server clock, the signed-in user's user_farms_new node, then the crop's
 * harvest duration. Only the last callback touches the row. Timing is measured against
 * server_time, not the device clock, and the stage comes from minutes left through a chain of
 * ranges tested in order.
 */
package com.lanlezo.ckt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class SenderFarmAdapter extends RecyclerView.Adapter<SenderFarmAdapter.SenderFarmViewHolder> {

    Context context;
    /**
     * The list is held by reference. The fragment fills it after construction and calls
     * notifyDataSetChanged, and getItemCount follows its size.
     */
    ArrayList<UserFarm> userFarmModels;

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference cropsRef = database.getReference("crops");

    /**
     * Set by each bind's second read and overwritten by every later bind.
     */
    User user;
    DatabaseReference userFarmsRef = database.getReference("user_farms_new");

    public SenderFarmAdapter(Context context, ArrayList<UserFarm> userFarmModels) {
        this.context = context;
        this.userFarmModels = userFarmModels;
    }

    @NonNull
    @Override
    public SenderFarmAdapter.SenderFarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_category once, and the holder caches its views so that binding
        // only sets values.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new SenderFarmAdapter.SenderFarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SenderFarmAdapter.SenderFarmViewHolder holder, int position) {
        UserFarm model = userFarmModels.get(position);
        // A recycled row starts again from the layout's state, not from its last plot's.
        holder.txtTrangThai.setText("");
        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtConMayPhutNuaThuHoach.setVisibility(View.VISIBLE);

        database.getReference().child("server_time").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot0) {
                // The server_time value must be a whole number for this cast. It is the clock
                // every later comparison uses, in the milliseconds that the division by 60000
                // below turns into minutes.
                long serverTime = (long) snapshot0.getValue();

                // Reads the signed-in user's node, not the sender's. getUid() must return an id,
                // so a user has to be signed in.
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot1) {
                        user = snapshot1.getValue(User.class);

                        // The harvest duration is stored as a string of minutes. Parsing it below
                        // throws if the value is not a numeric string.
                        cropsRef.child(model.getCropId()).child("timeHarvest").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // A holder bound again meanwhile belongs to another plot now.
                                if (holder.getLayoutPosition() != position) return;
                                holder.txtCropName.setText(model.getFarmName(model.getCropId()));


                                // Plots whose crop id contains Crop000 skip all timing and get
                                // only their name and image. Their status stays as it was cleared
                                // at the start of the bind.
                                if (!model.getCropId().contains("Crop000")) {
                                    int timeHarvest = Integer.valueOf((String) snapshot.getValue());
                                    // Minutes elapsed since planting and minutes left until harvest
                                    int minutesElapsed = (int) ((serverTime - model.getfarmCreationDateLong()) / 60000);
                                    int minutesLeft = timeHarvest - minutesElapsed;

                                    // With a creation time later than the server time, elapsed is
                                    // negative and minutesLeft exceeds timeHarvest. None of the
                                    // stage ranges below then match, so this loading text stays.
                                    if (serverTime < model.getfarmCreationDateLong()) {
                                        holder.txtTrangThai.setText("Đang tải dữ liệu, quay lại sau nhé!");
                                        holder.txtConMayPhutNuaThuHoach.setText("Đang tải dữ liệu, quay lại sau nhé!");
                                    }

                                    // The growth stage follows thirds of the total time. With
                                    // timeHarvest = 60: more than 40 left is just sown, 21 to 40 is
                                    // young, and 1 to 20 is growing.
                                    if (minutesLeft <= timeHarvest && minutesLeft > timeHarvest / 3 * 2) {
                                        holder.txtTrangThai.setText(context.getString(R.string.vua_gieo_hat));
                                    } else if (minutesLeft <= timeHarvest / 3 * 2  && minutesLeft > timeHarvest / 3) {
                                        holder.txtTrangThai.setText(context.getString(R.string.van_con_non_not));
                                        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.com_facebook_messenger_blue));
                                    } else if (minutesLeft <= timeHarvest / 3 && minutesLeft > 0) {
                                        holder.txtTrangThai.setText(context.getString(R.string.dang_lon_dan_len));
                                        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.com_facebook_blue));
                                    } else if (minutesLeft <= 0 && minutesLeft >= -12*60) {
                                        holder.txtTrangThai.setText(context.getString(R.string.san_sang_thu_hoach));
                                        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                        holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                    } else if (minutesLeft < -12*60 && minutesLeft >= -24*60+37) {
                                        holder.txtTrangThai.setText(context.getString(R.string.dang_heo_ua_dan));
                                        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                        holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                    } else if (minutesLeft < -24*60*1000 || (serverTime-model.getfarmCreationDateLong())/60000 > 24*60) {
                                        holder.txtTrangThai.setText(context.getString(R.string.chet_roi_con_dau));
                                        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.light_grey));
                                        holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                    }

                                    // Each need is a timestamp when it becomes due, and 0 means it
                                    // is not set. The texts are appended after the stage's, so
                                    // several needs can show at once.
                                    if (model.getFarmStatusNuoc() <= serverTime && model.getFarmStatusNuoc() != 0) {
                                        holder.txtTrangThai.setText(holder.txtTrangThai.getText() + " Thiếu nước!");
                                    }

                                    if (model.getFarmStatusPhanBon() <= serverTime && model.getFarmStatusPhanBon() != 0) {
                                        holder.txtTrangThai.setText(holder.txtTrangThai.getText() + " Thiếu phân bón!");
                                    }

                                    if (model.getFarmStatusThuocTruSau() <= serverTime && model.getFarmStatusThuocTruSau() != 0) {
                                        holder.txtTrangThai.setText(holder.txtTrangThai.getText() + " Bị sâu!");
                                    }

                                    // Minutes left are formatted even when this text is hidden,
                                    // and the value can be negative after the harvest time.
                                    holder.txtConMayPhutNuaThuHoach.setText(context.getString(R.string.co_the_thu_hoach, minutesLeft));

                                    // All five action buttons are hidden for timed plots, so these
                                    // rows offer no actions on this farm.
                                    holder.imvNuoc.setVisibility(View.INVISIBLE);
                                    holder.imvPhanBon.setVisibility(View.INVISIBLE);
                                    holder.imvThuoc.setVisibility(View.INVISIBLE);

                                    holder.imvThuHoach.setVisibility(View.INVISIBLE);
                                    holder.imvXoa.setVisibility(View.INVISIBLE);
                                }

                                // Runs for every plot, including the Crop000 ones.
                                holder.imageView.setImageResource(model.getFarmImage(model.getCropId()));
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return userFarmModels.size();
    }

    /**
     * Looks up a row's views once per inflated item, so later binds reuse the cached references.
     */
    public class SenderFarmViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageView imvThuHoach;
        ImageView imvNuoc;
        ImageView imvPhanBon;
        ImageView imvThuoc;
        ImageView imvXoa;
        TextView txtCropName;
        TextView txtConMayPhutNuaThuHoach;
        TextView txtTrangThai;

        public SenderFarmViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);

            imvThuHoach = itemView.findViewById(R.id.btnThuHoach);
            imvNuoc =  itemView.findViewById(R.id.btnNuoc);
            imvPhanBon =  itemView.findViewById(R.id.btnPhanBon);
            imvThuoc =  itemView.findViewById(R.id.btnThuoc);
            imvXoa =  itemView.findViewById(R.id.btnXoa);

            txtCropName = itemView.findViewById(R.id.txtCropName);

            txtConMayPhutNuaThuHoach = itemView.findViewById(R.id.txtConMayPhutNuaThuHoach);
            txtTrangThai = itemView.findViewById(R.id.txtTrangThai);
        }
    }
}
