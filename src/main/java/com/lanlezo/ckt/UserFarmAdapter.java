/*
 * Binds the signed-in user's farm plots to a RecyclerView and runs the farming game actions on
 * each row. Each bind reads the server clock, then the user's farm node, then the crop's harvest
 * time, each read started from the previous one's callback. From the elapsed minutes it picks a
 * growth phase, shows it and writes it back as farmPhase, and once per planting it rolls the times
 * at which the plot will need water, fertilizer or pesticide. Taps plant a random crop on an empty
 * plot, harvest for experience, coins and a crop count, clear a care need for a small coin cost,
 * or reset a dead plot. Every write goes under the current user's uid, and the random rolls and
 * care taps also change the UserFarm objects in the list.
 */
package com.lanlezo.ckt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * Rows come from the list passed to the constructor, which is used as is rather than copied, so
 * the caller and the adapter share the same UserFarm objects.
 */
public class UserFarmAdapter extends RecyclerView.Adapter<UserFarmAdapter.UserFarmViewHolder> {

    ArrayList<UserFarm> userFarmModels;
    Context context;
    User user;

    /**
     * Database handles resolved once per adapter. crops holds per-crop settings, all read as
     * strings (timeHarvest, exp, maxPrice), while users_new, user_farms_new and user_crops_new are
     * keyed first by the signed-in user's uid.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference cropsRef = database.getReference("crops");
    DatabaseReference usersRef = database.getReference("users_new");
    DatabaseReference userFarmsRef = database.getReference("user_farms_new");
    DatabaseReference userCropsRef = database.getReference("user_crops_new");
    /**
     * Must not be null: the plant, harvest and delete handlers call it directly.
     */
    EventListener listener;

    /**
     * The context inflates rows and is also used later, inside database callbacks, to look up
     * strings and colors.
     */
    public UserFarmAdapter(Context context, ArrayList<UserFarm> userFarmModels, EventListener listener) {
        this.context = context;
        this.userFarmModels = userFarmModels;
        this.listener=listener;
    }

    /**
     * Lets the host react after a plot changes: planting passes 0, and harvesting or deleting
     * passes 1.
     */
    public interface EventListener{
        public void loadFarm(final int pos);
    }
    @NonNull
    @Override
    public UserFarmAdapter.UserFarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_category. The ViewHolder looks up its views once here rather than
        // on every bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);

        return  new UserFarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final UserFarmViewHolder holder, int position) {
        // Captured as final so the async callbacks and the click handlers below act on this plot's
        // model.
        final UserFarm model=userFarmModels.get(position);
        // A recycled row starts again from the layout's state, not from its last plot's.
        holder.txtTrangThai.setText("");
        holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        holder.txtTrangThai.setVisibility(View.VISIBLE);
        holder.txtConMayPhutNuaThuHoach.setVisibility(View.VISIBLE);
        holder.imvNuoc.setVisibility(View.INVISIBLE);
        holder.imvPhanBon.setVisibility(View.INVISIBLE);
        holder.imvThuoc.setVisibility(View.INVISIBLE);
        holder.imvThuHoach.setVisibility(View.INVISIBLE);
        holder.imvXoa.setVisibility(View.INVISIBLE);

        // The three reads run one inside another: server_time, then the user's farm node, then
        // this crop's timeHarvest. If any read is cancelled, the row stays as it was reset above,
        // because every onCancelled here is empty.
        FirebaseDatabase.getInstance().getReference().child("server_time").addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The node must hold a whole number. A missing node gives null, and the unboxing
                // cast then throws.
                final long server_time=(long) snapshot.getValue();
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        user=snapshot.getValue(User.class);
                        // Runs for empty plots too. The value is only parsed when the plot holds a
                        // real crop.
                        cropsRef.child(model.getCropId()).child("timeHarvest").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    // A holder bound again meanwhile belongs to another plot now.
                                    if (holder.getLayoutPosition() != position) return;

                                    // Set for every plot, empty or planted, before the branch
                                    // below.
                                    holder.txtCropName.setText(model.getFarmName(model.getCropId()));

                                    // A crop id containing Crop000 marks an empty plot. It gets
                                    // only a name and an image, with no phase, care needs or
                                    // countdown.
                                    if(!model.getCropId().contains("Crop000"))
                                    {

                                        // timeHarvest is stored as a string of whole minutes. A
                                        // missing or non-numeric value makes this throw inside the
                                        // callback.
                                        int timeHarvest=Integer.valueOf((String)snapshot.getValue());
                                        // minutes left until harvest
                                        int minutesLeft=timeHarvest-(int)(server_time-model.getfarmCreationDateLong())/(1000*60);
                                        // A need is rolled only while its status and
                                        // isDaSetBenhTat are both 0, with a one-in-three chance (1
                                        // out of 0, 1, 2). A rolled status is an absolute time:
                                        // creation time plus a random offset shorter than the full
                                        // growth time, so the need appears at some point during
                                        // growth.
                                        if(model.getFarmStatusNuoc()==0 && model.getIsDaSetBenhTat()==0 && new Random().nextInt(3)==1)
                                        {
                                            // nextInt needs a positive bound, so timeHarvest must
                                            // be above zero. For 60 minutes the offset falls
                                            // between 0 and 3,599,999 ms.
                                            int nuoc_roi_time=new Random().nextInt(timeHarvest*1000*60);
                                            long status_nuoc = model.getfarmCreationDateLong() + nuoc_roi_time;
                                            model.setFarmStatusNuoc(status_nuoc);
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusNuoc").setValue(status_nuoc);
                                        }

                                        // Rolled independently of the water need, so a plot ends
                                        // up with anywhere from zero to three needs.
                                        if(model.getFarmStatusThuocTruSau()==0 && model.getIsDaSetBenhTat()==0 && new Random().nextInt(3)==1)
                                        {
                                            int thuoc_roi_time=new Random().nextInt(timeHarvest*1000*60);
                                            long status_thuoc = model.getfarmCreationDateLong() + thuoc_roi_time;
                                            model.setFarmStatusThuocTruSau(status_thuoc);
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusThuocTruSau").setValue(status_thuoc);
                                        }

                                        // The same independent roll, for fertilizer.
                                        if(model.getFarmStatusPhanBon()==0 && model.getIsDaSetBenhTat()==0 && new Random().nextInt(3)==1)
                                        {
                                            int phan_bon_roi_time=new Random().nextInt(timeHarvest*1000*60);
                                            long status_phan_bon = model.getfarmCreationDateLong() + phan_bon_roi_time;
                                            model.setFarmStatusPhanBon(status_phan_bon);
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusPhanBon").setValue(status_phan_bon);
                                        }

                                        // Marks the rolls as done, both locally and in the
                                        // database, whether or not any need was set. This stops
                                        // later binds of this planting from rolling again; harvest
                                        // and delete write it back to 0.
                                        model.setIsDaSetBenhTat(1);
                                        userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("isDaSetBenhTat").setValue(1);

                                        // When the server clock is behind the creation time,
                                        // elapsed time is negative and minutesLeft exceeds
                                        // timeHarvest. None of the phase branches below then
                                        // match, so this text stays on the status line.
                                        if(server_time<model.getfarmCreationDateLong())
                                        {
                                            holder.txtTrangThai.setText("Đang tải dữ liệu, quay lại sau nhé!");
                                            holder.txtConMayPhutNuaThuHoach.setText("Đang tải dữ liệu, quay lại sau nhé!");
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(0);
                                            holder.imvXoa.setVisibility(View.INVISIBLE);
                                        }
                                        // Checked on raw elapsed time rather than on minutesLeft.
                                        // At 86,400,000 ms or more since creation the plant counts
                                        // as dead: only the delete button shows, and phase 4 is
                                        // written. A dead plot also skips the care checks and the
                                        // countdown text, which sit in the else branch.
                                        if(server_time-model.getfarmCreationDateLong()>=24*60*60*1000) //24h == old (chết luôn)
                                        {
                                            holder.txtTrangThai.setText(context.getString(R.string.chet_roi_con_dau));
                                            holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.light_grey));
                                            holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                            holder.imvNuoc.setVisibility(View.INVISIBLE);
                                            holder.imvPhanBon.setVisibility(View.INVISIBLE);
                                            holder.imvThuoc.setVisibility(View.INVISIBLE);
                                            holder.imvXoa.setVisibility(View.VISIBLE);
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(4);
                                        }
                                        else
                                        {
                                        // Phases split timeHarvest into thirds using integer
                                        // division, so the cut points are timeHarvest/3*2 and
                                        // timeHarvest/3; for 60 minutes they are 40 and 20. Here,
                                        // 41 to 60 minutes left means just sown, which is phase 0.
                                        if(minutesLeft<=timeHarvest && minutesLeft>timeHarvest/3*2)//new -- mới ươm tối đa 1/3
                                        {
                                            holder.txtTrangThai.setText(context.getString(R.string.vua_gieo_hat));
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(0);
                                        }
                                        else if(minutesLeft<=timeHarvest/3*2 && minutesLeft>timeHarvest/3)//non -- sản xuất trong khoảng 1/3 tới 2/3
                                        {
                                            // In the 60-minute example, 21 to 40 minutes left
                                            // gives phase 1.
                                            holder.txtTrangThai.setText(context.getString(R.string.van_con_non_not));
                                            holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.com_facebook_messenger_blue));
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(1);
                                        }
                                        else if(minutesLeft<=timeHarvest/3 && minutesLeft>0)//young -- sản xuất trong khoảng cuối 1/3 tới 0
                                        {
                                            // 1 to 20 minutes left gives phase 2. Exactly zero
                                            // minutes already belongs to the ready branch below.
                                            holder.txtTrangThai.setText(context.getString(R.string.dang_lon_dan_len));
                                            holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.com_facebook_blue));
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(2);
                                        }
                                        else if(minutesLeft<=0 && minutesLeft>=-720) //old -- gia đoạn này tới 12h
                                        {
                                            // From 0 down to -720 minutes, the first twelve hours
                                            // after the countdown ends, the plot is ready: phase
                                            // 3, harvest button shown, countdown hidden.
                                            holder.txtTrangThai.setText(context.getString(R.string.san_sang_thu_hoach));
                                            holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(3);
                                            holder.imvThuHoach.setVisibility(View.VISIBLE);
                                            holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                        }
                                        else if(minutesLeft<-720 && minutesLeft>=-1403) //new thu hoạch quá 12h, giá đoạn này tới 12h tiếp
                                        {

                                            // From 721 to 1403 minutes past due the plot can still
                                            // be harvested and is still written as phase 3, only
                                            // with a different message and color. Values below
                                            // -1403 reached before the 24-hour mark match no
                                            // branch, so the status keeps the empty text set at
                                            // the top.
                                            holder.txtTrangThai.setText(context.getString(R.string.dang_heo_ua_dan));
                                            holder.txtTrangThai.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
                                            userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(3);
                                            holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                            holder.imvThuHoach.setVisibility(View.VISIBLE);
                                        }


                                        // A need shows once its scheduled time has passed on the
                                        // server clock; 0 means no need. The phase test reads the
                                        // farmPhase the model was loaded with, not the value
                                        // written just above.
                                        if(model.getFarmStatusNuoc()<=server_time && model.getFarmStatusNuoc()!=0 && model.getFarmPhase()<=3)
                                        {
                                            holder.imvNuoc.setVisibility(View.VISIBLE);

                                            // Messages are appended, so a plot with several needs
                                            // lists each one after the phase text.
                                            holder.txtTrangThai.setText(holder.txtTrangThai.getText()+" Thiếu nước!");
                                        }
                                        if(model.getFarmStatusPhanBon()<=server_time && model.getFarmStatusPhanBon()!=0 && model.getFarmPhase()<=3)
                                        {
                                            holder.imvPhanBon.setVisibility(View.VISIBLE);

                                            holder.txtTrangThai.setText(holder.txtTrangThai.getText()+" Thiếu phân bón!");
                                        }
                                        if(model.getFarmStatusThuocTruSau()<=server_time && model.getFarmStatusThuocTruSau()!=0 && model.getFarmPhase()<=3)
                                        {
                                            holder.imvThuoc.setVisibility(View.VISIBLE);

                                            holder.txtTrangThai.setText(holder.txtTrangThai.getText()+" Bị sâu!");
                                        }

                                        // Gets minutesLeft even when it is zero or negative. In
                                        // both ready branches this text is hidden.
                                        holder.txtConMayPhutNuaThuHoach.setText(context.getString(R.string.co_the_thu_hoach,minutesLeft));
                                        }

                                    }
                                    // Reached only when all three reads succeed and the holder
                                    // still shows this position. It is set for empty and planted
                                    // plots alike.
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



        // Planting: only an empty plot reacts to a tap on its image. For a planted plot this
        // handler does nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    if(model.getCropId().contains("Crop000"))
                    {

                        //gieo hat: ngau nhien cay trong
                        String ckt_rand_crop_name=" ";
                        String ckt_crop_id=" ";
                        // nextInt(28) yields 0 to 27. Values 2 to 26 pick Crop002 to Crop026, and
                        // 0, 1 and 27 fall to the default. Crop001 therefore has a 3/28 chance and
                        // each other crop 1/28.
                        int ckt_rand=new Random().nextInt(28);
                        switch (ckt_rand)
                        {
                            case 2:
                                ckt_crop_id="Crop002";
                                ckt_rand_crop_name="Bắp Ngô";
                                break;
                            case 3:
                                ckt_crop_id="Crop003";
                                ckt_rand_crop_name="Đậu Nành";
                                break;
                            case 4:
                                ckt_crop_id="Crop004";
                                ckt_rand_crop_name="Mía Lau";
                                break;
                            case 5:
                                ckt_crop_id="Crop005";
                                ckt_rand_crop_name="Cà Rốt";
                                break;
                            case 6:
                                ckt_crop_id="Crop006";
                                ckt_rand_crop_name="Bông Chàm";
                                break;
                            case 7:
                                ckt_crop_id="Crop007";
                                ckt_rand_crop_name="Táo Đỏ";
                                break;
                            case 8:
                                ckt_crop_id="Crop008";
                                ckt_rand_crop_name="Bí Đỏ";
                                break;
                            case 9:
                                ckt_crop_id="Crop009";
                                ckt_rand_crop_name="Bông Vải";
                                break;
                            case 10:
                                ckt_crop_id="Crop010";
                                ckt_rand_crop_name="Mâm Xôi Đỏ";
                                break;
                            case 11:
                                ckt_crop_id="Crop011";
                                ckt_rand_crop_name="Anh Đào";
                                break;
                            case 12:
                                ckt_crop_id="Crop012";
                                ckt_rand_crop_name="Ớt Hiểm";
                                break;
                            case 13:
                                ckt_crop_id="Crop013";
                                ckt_rand_crop_name="Mâm Xôi Đen";
                                break;
                            case 14:
                                ckt_crop_id="Crop014";
                                ckt_rand_crop_name="Cà Chua";
                                break;
                            case 15:
                                ckt_crop_id="Crop015";
                                ckt_rand_crop_name="Dâu Tây";
                                break;
                            case 16:
                                ckt_crop_id="Crop016";
                                ckt_rand_crop_name="Khoai Tây";
                                break;
                            case 17:
                                ckt_crop_id="Crop017";
                                ckt_rand_crop_name="Ca Cao";
                                break;
                            case 18:
                                ckt_crop_id="Crop018";
                                ckt_rand_crop_name="Cà Phê";
                                break;
                            case 19:
                                ckt_crop_id="Crop019";
                                ckt_rand_crop_name="Lúa Gạo";
                                break;
                            case 20:
                                ckt_crop_id="Crop020";
                                ckt_rand_crop_name="Ô Liu";
                                break;
                            case 21:
                                ckt_crop_id="Crop021";
                                ckt_rand_crop_name="Xà Lách";
                                break;
                            case 22:
                                ckt_crop_id="Crop022";
                                ckt_rand_crop_name="Hành Tây";
                                break;
                            case 23:
                                ckt_crop_id="Crop023";
                                ckt_rand_crop_name="Trà Xanh";
                                break;
                            case 24:
                                ckt_crop_id="Crop024";
                                ckt_rand_crop_name="Hoa Mẫu Đơn";
                                break;
                            case 25:
                                ckt_crop_id="Crop025";
                                ckt_rand_crop_name="Nho";
                                break;
                            case 26:
                                ckt_crop_id="Crop026";
                                ckt_rand_crop_name="Chuối";
                                break;

                            default:
                                ckt_crop_id="Crop001";
                                ckt_rand_crop_name="Lúa Mì";
                                break;
                        }
                        Toast.makeText(v.getContext(), "Gieo hạt "+ckt_rand_crop_name+" thành công!", Toast.LENGTH_SHORT).show();

                        // Overwrites the whole plot node with what this new UserFarm serializes
                        // to, rather than updating single fields. The local model is left
                        // unchanged; the row is updated by hand below, and then loadFarm(0) is
                        // called.
                        userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).setValue(new UserFarm(model.getFarmId(),ckt_crop_id, 0));
                        holder.imageView.setImageResource(model.getFarmImage(ckt_crop_id));
                        holder.txtCropName.setText(ckt_rand_crop_name);
                        holder.txtTrangThai.setVisibility(View.VISIBLE);
                        holder.txtConMayPhutNuaThuHoach.setVisibility(View.VISIBLE);
                        listener.loadFarm(0);

                        // A one-in-fifty roll (only 49 out of 0 to 49) sets the user's
                        // shareFacebook flag to 1.
                        if(new Random().nextInt(50)==49)
                        {
                            FirebaseDatabase.getInstance().getReference("users_new").child(FirebaseAuth.getInstance().getUid()).child("shareFacebook").setValue(1);
                        }
                    }

            }
        });

        // Harvest: rewards are read and granted in two nested callbacks. The plot reset after them
        // is written at once, before either read returns.
        holder.imvThuHoach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callbacks read the crop id and care statuses from the local model. The
                // database reset below does not change the model, so they still see the harvested
                // crop.
                cropsRef.child(model.getCropId()).child("exp").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // exp is stored as a string and is granted on every harvest, healthy or
                        // not.
                        final int exp=Integer.valueOf((String) snapshot.getValue());

                        // ServerValue.increment adds on the server, so the write does not replace
                        // kinhNghiem with a value read earlier on this device.
                        usersRef.child(FirebaseAuth.getInstance().getUid()).child("kinhNghiem").setValue(ServerValue.increment(exp));


                        cropsRef.child(model.getCropId()).child("maxPrice").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // Penalty taken off maxPrice when a care need is still set.
                                int soLuotBiTru=3;
                                int maxPrice=Integer.valueOf((String) snapshot.getValue());

                                // Any nonzero status counts, including one scheduled for a time
                                // that has not come yet. With maxPrice 20, a healthy harvest pays
                                // 20/2 = 10 coins; otherwise it pays (20 - 3)/2 = 8 coins and adds
                                // no crop.
                                if(model.getFarmStatusNuoc()!=0 || model.getFarmStatusThuocTruSau()!=0 || model.getFarmStatusPhanBon()!=0)
                                {

                                    maxPrice=maxPrice-soLuotBiTru;
                                    Toast.makeText(v.getContext(), "Thu hoạch 0 hạt "+model.getFarmName(model.getCropId())+" vì cây còn bệnh, chưa dc chăm sóc! Bạn chỉ nhận +"+exp+" kinh nghiệm và +"+maxPrice/2+" VND!", Toast.LENGTH_LONG).show();

                                }
                                else
                                {
                                    // Healthy harvest: writes the crop id and raises its count by
                                    // one on the server. A missing count is treated as 0, so the
                                    // first harvest stores 1.
                                    userCropsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getCropId()).child("cropId").setValue(model.getCropId());
                                    userCropsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getCropId()).child("cropNumber").setValue(ServerValue.increment(1));
                                    Toast.makeText(v.getContext(), "Thu hoạch thành công! + 1 hạt "+model.getFarmName(model.getCropId())+" và +"+exp+" kinh nghiệm và +"+maxPrice/2+" VND!", Toast.LENGTH_LONG).show();
                                }

                                // Coins are half of the maxPrice, possibly reduced, rounded down
                                // by integer division.
                                usersRef.child(FirebaseAuth.getInstance().getUid()).child("coins").setValue(ServerValue.increment(maxPrice/2));
                                // One-in-ten chance (9 out of 0 to 9) to set shareFacebook.
                                if(new Random().nextInt(10)==9)
                                {
                                    FirebaseDatabase.getInstance().getReference("users_new").child(FirebaseAuth.getInstance().getUid()).child("shareFacebook").setValue(1);
                                }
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



                // The reset writes the same fields as the delete handler: crop back to Crop000,
                // phase and all three statuses to 0, and isDaSetBenhTat to 0 so the next planting
                // rolls its needs again.
                holder.imvThuHoach.setVisibility(View.INVISIBLE);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("cropId").setValue("Crop000");
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusNuoc").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusThuocTruSau").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusPhanBon").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("isDaSetBenhTat").setValue(0);

                // Switches the row to the empty look by hand rather than waiting for a rebind.
                holder.imageView.setImageResource(model.getFarmImage("Crop000"));
                holder.txtCropName.setText("Ô Đất Trống");
                holder.txtTrangThai.setVisibility(View.INVISIBLE);
                holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                holder.imvNuoc.setVisibility(View.INVISIBLE);
                holder.imvPhanBon.setVisibility(View.INVISIBLE);
                holder.imvThuoc.setVisibility(View.INVISIBLE);
                listener.loadFarm(1);

                // 1/30 chance: tang them 1 luot vong quay may man
                if(new Random().nextInt(30)==5)
                {
                    // A one-in-thirty chance (only 5 out of 0 to 29) of a spin turn, whether or
                    // not the harvest was healthy.
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(1));
                    Toast.makeText(v.getContext(), "Chúc mừng! Bạn vừa nhận +1 lượt quay may mắn!", Toast.LENGTH_SHORT).show();
                }



            }
        });

        // Watering: grants 1 experience and costs 1 or 2 coins (nextInt(2)+1). It clears the need
        // in both the model and the database, so a later bind does not show it again.
        holder.imvNuoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usersRef.child(FirebaseAuth.getInstance().getUid()).child("kinhNghiem").setValue(ServerValue.increment(1));
                int chiPhi=new Random().nextInt(2)+1;
                usersRef.child(FirebaseAuth.getInstance().getUid()).child("coins").setValue(ServerValue.increment(-chiPhi));

                holder.imvNuoc.setVisibility(View.INVISIBLE);
                model.setFarmStatusNuoc(0);
                Toast.makeText(v.getContext(), "Tưới nước thành công! +1 kinh nghiệm và -"+chiPhi+" VND!", Toast.LENGTH_SHORT).show();

                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusNuoc").setValue(0);
                holder.imvNuoc.setVisibility(View.INVISIBLE);

                // One-in-forty chance of a spin turn, and separately a one-in-thirty chance to set
                // shareFacebook. Both can succeed on the same tap.
                if(new Random().nextInt(40)==5)
                {
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(1));
                    Toast.makeText(v.getContext(), "Chúc mừng! Bạn vừa nhận +1 lượt quay may mắn!", Toast.LENGTH_SHORT).show();
                }
                if(new Random().nextInt(30)==9)
                {
                    FirebaseDatabase.getInstance().getReference("users_new").child(FirebaseAuth.getInstance().getUid()).child("shareFacebook").setValue(1);
                }

            }
        });

        // Fertilizing follows the same steps as watering, for the fertilizer status.
        holder.imvPhanBon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usersRef.child(FirebaseAuth.getInstance().getUid()).child("kinhNghiem").setValue(ServerValue.increment(1));
                int chiPhi=new Random().nextInt(2)+1;
                usersRef.child(FirebaseAuth.getInstance().getUid()).child("coins").setValue(ServerValue.increment(-chiPhi));

                holder.imvPhanBon.setVisibility(View.INVISIBLE);
                model.setFarmStatusPhanBon(0);
                Toast.makeText(v.getContext(), "Bón phân thành công! +1 kinh nghiệm và -"+chiPhi+" VND!", Toast.LENGTH_SHORT).show();

                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusPhanBon").setValue(0);
                holder.imvPhanBon.setVisibility(View.INVISIBLE);
                if(new Random().nextInt(40)==5)
                {
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(1));
                    Toast.makeText(v.getContext(), "Chúc mừng! Bạn vừa nhận +1 lượt quay may mắn!", Toast.LENGTH_SHORT).show();
                }
                if(new Random().nextInt(30)==9)
                {
                    FirebaseDatabase.getInstance().getReference("users_new").child(FirebaseAuth.getInstance().getUid()).child("shareFacebook").setValue(1);
                }

            }
        });

        // Spraying follows the same steps as watering, for the pesticide status.
        holder.imvThuoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usersRef.child(FirebaseAuth.getInstance().getUid()).child("kinhNghiem").setValue(ServerValue.increment(1));
                int chiPhi=new Random().nextInt(2)+1;
                usersRef.child(FirebaseAuth.getInstance().getUid()).child("coins").setValue(ServerValue.increment(-chiPhi));

                holder.imvThuoc.setVisibility(View.INVISIBLE);
                model.setFarmStatusThuocTruSau(0);
                Toast.makeText(v.getContext(), "Phun thuốc thành công! +1 kinh nghiệm và -"+chiPhi+" VND!", Toast.LENGTH_SHORT).show();

                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusThuocTruSau").setValue(0);
                holder.imvThuoc.setVisibility(View.INVISIBLE);
                if(new Random().nextInt(40)==5)
                {
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns").setValue(ServerValue.increment(1));
                    Toast.makeText(v.getContext(), "Chúc mừng! Bạn vừa nhận +1 lượt quay may mắn!", Toast.LENGTH_SHORT).show();
                }
                if(new Random().nextInt(30)==9)
                {
                    FirebaseDatabase.getInstance().getReference("users_new").child(FirebaseAuth.getInstance().getUid()).child("shareFacebook").setValue(1);
                }

            }
        });

        // The delete button is made visible only on a dead plot, 24 hours or older. It writes the
        // same reset as a harvest but grants nothing.
        holder.imvXoa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(v.getContext(), "Xóa cây thành công!", Toast.LENGTH_SHORT).show();

               userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("cropId").setValue("Crop000");
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmPhase").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusNuoc").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusThuocTruSau").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("farmStatusPhanBon").setValue(0);
                userFarmsRef.child(FirebaseAuth.getInstance().getUid()).child(model.getFarmId()).child("isDaSetBenhTat").setValue(0);

                holder.imageView.setImageResource(model.getFarmImage("Crop000"));
                holder.txtCropName.setText("Ô Đất Trống");
                holder.txtTrangThai.setVisibility(View.INVISIBLE);
                holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                holder.imvNuoc.setVisibility(View.INVISIBLE);
                holder.imvPhanBon.setVisibility(View.INVISIBLE);
                holder.imvThuoc.setVisibility(View.INVISIBLE);
                // Calls loadFarm(1), as after a harvest.
                listener.loadFarm(1);




            }
        });

        // Taps on the row itself, outside the image and buttons, do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Counts the shared list directly, so it follows whatever the caller has put in it.
     */
    @Override
    public int getItemCount() {
        return userFarmModels.size();
    }

    /**
     * Holds a row's views: the crop image (tap to plant), five action icons (harvest, water,
     * fertilizer, pesticide, delete), and the name, countdown and status texts.
     */
    public class UserFarmViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imvThuHoach, imvNuoc, imvPhanBon, imvThuoc,imvXoa;
        TextView txtCropName, txtConMayPhutNuaThuHoach, txtTrangThai;

        /**
         * Every id must exist in item_category, because the bind code uses these fields without
         * null checks.
         */
        public UserFarmViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imvThuHoach = itemView.findViewById(R.id.btnThuHoach);
            imvNuoc = itemView.findViewById(R.id.btnNuoc);
            imvPhanBon = itemView.findViewById(R.id.btnPhanBon);
            imvThuoc = itemView.findViewById(R.id.btnThuoc);
            imvXoa = itemView.findViewById(R.id.btnXoa);
            txtCropName = itemView.findViewById(R.id.txtCropName);
            txtConMayPhutNuaThuHoach = itemView.findViewById(R.id.txtConMayPhutNuaThuHoach);
            txtTrangThai = itemView.findViewById(R.id.txtTrangThai);



        }
    }

}
