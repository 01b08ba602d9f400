/*
 * Shows a user's pet plots in a RecyclerView and drives the pet-raising game stored in Firebase
 * Realtime Database. Binding a row waits 800 ms, reads the server clock, the user's lands and the
 * pet's grow time, works out growth phase, hunger and death, draws them and writes landPhase,
 * landStatusHungry and isDaSetHungry back. Click handlers on the same row release a random pet
 * onto an empty plot, feed a hungry pet from the user's crops, harvest a grown pet for experience,
 * coins and a product, or clear a plot back to Pet000. Every per-user write goes under the
 * signed-in uid, and the host is told through EventListener.loadLand after release, harvest and
 * delete.
 */
package com.lanlezo.ckt;

import android.content.Context;
import android.os.Handler;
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
import com.lanlezo.ckt.databinding.RowLandBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * Reads the caller's plot list by position on every bind and keeps no copy of it. The database
 * references are created once per adapter instance and are shared by all rows and click handlers.
 */
public class LandAdapter extends RecyclerView.Adapter<LandAdapter.LandViewHolder> {
    Context context;
    ArrayList<UserLand> userLandItemModels;
    LandAdapter.EventListener listener;
    User user;
    /**
     * One scratch crop shared by every row and every feed tap, so each feed scan overwrites
     * whatever an earlier scan left in it.
     */
    UserCrop userCrop = new UserCrop();
    UserLand userLand;
    /**
     * Four roots: users_new holds per-user totals (kinhNghiem, coins, spinTurns, shareFacebook),
     * user_crops_new holds per-user crop counts, user_lands holds per-user plots keyed by land id,
     * and pets holds per-pet settings read as strings (timeToGrowUp, petFood, exp, petCoin).
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference usersRef = database.getReference("users_new"),
            userCropsRef = database.getReference("user_crops_new"),
            userLandRef = database.getReference("user_lands"),
            petsRef = database.getReference("pets");

    /**
     * Callback to the hosting screen. The adapter passes 0 after a release and 1 after a harvest
     * or delete, and leaves the meaning of the value to the implementer.
     */
    public interface EventListener{
        public void loadLand(int load);
    }

    /**
     * Keeps the given list by reference, so getItemCount and every bind see the caller's current
     * contents.
     */
    public LandAdapter(Context context, ArrayList<UserLand> userLandItemModels, EventListener listener) {
        this.context = context;
        this.userLandItemModels = userLandItemModels;
        this.listener = listener;
    }

    /**
     * Looks up the row's views once when the holder is created, so binds and click handlers reuse
     * them. The binding object is kept alongside the direct lookups.
     */
    public class LandViewHolder extends RecyclerView.ViewHolder {
        RowLandBinding binding;
        ImageView imageView, imvThuHoach, imvFeed, imvXoa;
        TextView txtPetName, txtConMayPhutNuaThuHoach, txtTrangThai;
        public LandViewHolder (View itemView) {
            super(itemView);
            binding = RowLandBinding.bind(itemView);
            imageView = itemView.findViewById(R.id.image);
            imvThuHoach = itemView.findViewById(R.id.btnThuHoach);
            imvFeed = itemView.findViewById(R.id.btnFeed);
            imvXoa = itemView.findViewById(R.id.btnXoa);
            txtPetName = itemView.findViewById(R.id.txtPetName);
            txtConMayPhutNuaThuHoach = itemView.findViewById(R.id.txtConMayPhutNuaThuHoach);
            txtTrangThai = itemView.findViewById(R.id.txtTrangThai);
        }
    }

    @Override
    public LandAdapter.LandViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. Since
        // getItemViewType returns the position, i is also the position this holder is first made
        // for.
        View view = LayoutInflater.from(context).inflate(R.layout.row_land, viewGroup, false);
        return new LandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LandViewHolder holder, int position) {
        // Doi tuong userLandItemModel luon lay dungdoi tuong o trong ArrayList
        // vi position luon thay doi
        UserLand userLandItemModel = userLandItemModels.get(position);
        // Status work starts 800 ms after binding. It chains three single reads in order:
        // server_time, the user's user_lands node, then the pet's timeToGrowUp. Each read starts
        // inside the previous callback, so serverTime is known when the phase is computed. Every
        // onCancelled is empty, so a failed read leaves the row as it was before.
        new Handler().postDelayed(() -> {
            holder.imageView.setImageResource(userLandItemModel.getLandImage(userLandItemModel.getPetId()));
            database.getReference().child("server_time").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // server_time is cast straight to Long and treated as milliseconds, like
                    // landCreationDate, since the differences below are divided by 60000 to get
                    // minutes.
                    long serverTime = (Long) snapshot.getValue();
                    userLandRef.child(FirebaseAuth.getInstance().getUid()).
                            addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    user = snapshot.getValue(User.class);
                                    petsRef.child(userLandItemModel.getPetId()).child("timeToGrowUp").addListenerForSingleValueEvent(new ValueEventListener() {
                                        @Override
                                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                                            // The name is set for every plot. The growth logic
                                            // runs only when the pet id does not contain Pet000,
                                            // the empty-plot id.
                                            holder.txtPetName.setText(userLandItemModel.getLandName(userLandItemModel.getPetId()));
                                            if(!userLandItemModel.getPetId().contains("Pet000")){
                                                // timeToGrowUp is stored as a string of minutes.
                                                // Remaining minutes are max minus whole minutes
                                                // since creation: max 90 with creation 40 minutes
                                                // ago gives 50. The int cast applies to the
                                                // millisecond difference before the division.
                                                int maxThoiGianSongCuaBeVat = Integer.valueOf((String) snapshot.getValue()),
                                                        thoiGianSongCuaBeVat = maxThoiGianSongCuaBeVat
                                                                - ((int)(serverTime - userLandItemModel.getlandCreationDateLong()) / 60000);

                                                // A hunger moment is picked only when none is stored
                                                // and the flag is still 0. The random offset lies in
                                                // [0, max×60000) ms, so with max 90 the pet turns
                                                // hungry at some point within its first 90 minutes.
                                                if(userLandItemModel.getLandStatusHungry() == 0 && userLandItemModel.getIsDaSetHungry() == 0){
                                                    int randomTimeHungry = new Random().nextInt(maxThoiGianSongCuaBeVat * 60000);
                                                    long landStatusHungry = userLandItemModel.getlandCreationDateLong() + randomTimeHungry;
                                                    userLandItemModel.setLandStatusHungry(landStatusHungry);
                                                    userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId())
                                                            .child("landStatusHungry").setValue(landStatusHungry);
                                                }
                                                // The flag is set to 1 on every bind, both locally
                                                // and in the database. The pick above therefore
                                                // happens at most once, until the delete handler
                                                // writes 0 to both fields.
                                                userLandItemModel.setIsDaSetHungry(1);
                                                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId())
                                                        .child("isDaSetHungry").setValue(1);

                                                // gio server chua toi thoi diem tha nuoi
                                                if(serverTime < userLandItemModel.getlandCreationDateLong()){
                                                    // A server clock earlier than the creation date
                                                    // makes the elapsed time negative. A loading message
                                                    // is shown, phase 0 is stored and delete is hidden.
                                                    holder.txtTrangThai.setText("Đang tải dữ liệu, quay lại sau nhé!");
                                                    holder.txtConMayPhutNuaThuHoach.setText("Đang tải dữ liệu, quay lại sau nhé!");
                                                    userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                                                            .setValue(0);
                                                    holder.imvXoa.setVisibility(View.INVISIBLE);
                                                }

                                                // chet roi con dau
                                                if(serverTime - userLandItemModel.getlandCreationDateLong() >= (960 * 60000)){
                                                    // The pet is dead once 960 minutes (16 hours) have
                                                    // passed since creation, whatever its grow time.
                                                    // Only delete stays visible and phase 3 is stored.
                                                    // The phase bands and the hunger check in the else
                                                    // branch are skipped.
                                                    holder.txtTrangThai.setText(LandAdapter.this.context.getString(R.string.chet_roi_con_dau));
                                                    holder.txtTrangThai.setTextColor(LandAdapter.this.context.getResources().getColor(R.color.light_grey));
                                                    holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                                    holder.imvFeed.setVisibility(View.INVISIBLE);
                                                    holder.imvXoa.setVisibility(View.VISIBLE);
                                                    userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                                                            .setValue(3);
                                                } else {
                                                    // vua tha nuoi
                                                    if(thoiGianSongCuaBeVat <= maxThoiGianSongCuaBeVat && thoiGianSongCuaBeVat > maxThoiGianSongCuaBeVat/3*2){
                                                        // Four bands on remaining minutes, using integer
                                                        // thirds. With max 90 the cut points are 60 and 30:
                                                        // 61–90 gives phase 0, 31–60 phase 1, 1–30 phase 2,
                                                        // and 0 or less phase 3. A remaining value above
                                                        // max, which comes from a future creation date,
                                                        // matches no band.
                                                        holder.txtTrangThai.setText(LandAdapter.this.context.getString(R.string.vua_tha_nuoi));
                                                        userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                                                                .setValue(0);
                                                        // van con non not
                                                    } else if(thoiGianSongCuaBeVat <= maxThoiGianSongCuaBeVat/3*2 && thoiGianSongCuaBeVat > maxThoiGianSongCuaBeVat/3){
                                                        holder.txtTrangThai.setText(LandAdapter.this.context.getString(R.string.van_con_non_not));
                                                        holder.txtTrangThai.setTextColor(LandAdapter.this.context.getResources().getColor(R.color.com_facebook_messenger_blue));
                                                        userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                                                                .setValue(1);
                                                        // dang lon dan len
                                                    } else if(thoiGianSongCuaBeVat <= maxThoiGianSongCuaBeVat/3 && thoiGianSongCuaBeVat > 0){
                                                        holder.txtTrangThai.setText(LandAdapter.this.context.getString(R.string.dang_lon_dan_len));
                                                        holder.txtTrangThai.setTextColor(LandAdapter.this.context.getResources().getColor(R.color.com_facebook_blue));
                                                        userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                                                                .setValue(2);
                                                        // san sang thu hoach
                                                    } else if(thoiGianSongCuaBeVat <= 0){
                                                        // Ready to harvest: the harvest button is shown and
                                                        // the countdown is hidden. Phase 3 is also the value
                                                        // the feed handler checks before bringing the
                                                        // harvest button back.
                                                        holder.txtTrangThai.setText(LandAdapter.this.context.getString(R.string.san_sang_thu_hoach));
                                                        holder.txtTrangThai.setTextColor(LandAdapter.this.context.getResources().getColor(R.color.colorPrimaryDark));
                                                        userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                                                                .setValue(3);
                                                        holder.imvThuHoach.setVisibility(View.VISIBLE);
                                                        holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                                                    }
                                                    //cho an an an
                                                    if(userLandItemModel.getLandStatusHungry() <= serverTime && userLandItemModel.getLandStatusHungry() != 0){
                                                        // The pet is hungry once the stored moment is
                                                        // non-zero and not after the server time. Feed
                                                        // replaces harvest, and the fixed suffix added here
                                                        // is removed by exact text in the feed handler.
                                                        holder.imvFeed.setVisibility(View.VISIBLE);
                                                        holder.imvThuHoach.setVisibility(View.INVISIBLE);
                                                        holder.txtTrangThai.setText(holder.txtTrangThai.getText() + " Đang đói bụng, cho ăn đi mà!");
                                                    }
                                                    // The countdown shows the remaining minutes. In the
                                                    // ready state this view is already hidden, so the
                                                    // number is not seen.
                                                    holder.txtConMayPhutNuaThuHoach.setText(LandAdapter.this.context.getString(R.string.truong_thanh_sau, thoiGianSongCuaBeVat));
                                                }
                                            }
                                            // Runs for empty and occupied plots alike, after the
                                            // status work is done.
                                            holder.imageView.setImageResource(userLandItemModel.getLandImage(userLandItemModel.getPetId()));
                                        }
                                        @Override public void onCancelled(@NonNull DatabaseError error) { }

                                    });
                                }
                                @Override public void onCancelled(@NonNull DatabaseError error) { }
                            });
                }
                @Override public void onCancelled(@NonNull DatabaseError error) { }
            });
        }, 800);
        // click imageView: thả nuôi pet và ghi pet record mới trong user_lands trên Firebase Realtime DB
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            // Only empty plots react. Tapping an occupied plot's image does nothing.
            @Override
            public void onClick(View v) {
                // nếu đất trống thì thả nuôi
                if(userLandItemModel.getPetId().contains("Pet000")){
                    // nextInt(7) gives 0–6 with equal odds. Values 1–6 map to Pet002–Pet007, and 0
                    // falls to the default, Pet001. Each of the seven pets therefore has a 1 in 7
                    // chance, and the initial values match the default case.
                    String petId = "Pet001", petName = "Chuột";
                    int random = new Random().nextInt(7);
                    switch (random){
                        case 1:
                            petId = "Pet002";
                            petName = "Chim";
                            break;
                        case 2:
                            petId = "Pet003";
                            petName = "Gà";
                            break;
                        case 3:
                            petId = "Pet004";
                            petName = "Gà";
                            break;
                        case 4:
                            petId = "Pet005";
                            petName = "Vịt";
                            break;
                        case 5:
                            petId = "Pet006";
                            petName = "Mèo";
                            break;
                        case 6:
                            petId = "Pet007";
                            petName = "Chó";
                            break;
                        default:
                            petId = "Pet001";
                            petName = "Chuột";
                            break;
                    }
                    // The toast and the view updates below do not wait for the database. The whole
                    // plot record is replaced with a new UserLand holding the same land id and the
                    // chosen pet.
                    Toast.makeText(v.getContext(), "Thả nuôi " + petName + " thành công!",
                            Toast.LENGTH_LONG).show();
                    // ghi đè pet record của land_id tương ứng với holder.imageView
                    userLandRef.child(FirebaseAuth.getInstance().getUid())
                            .child(userLandItemModel.getLandId())
                            .setValue(new UserLand(userLandItemModel.getLandId(), petId, 0));
                    holder.imageView.setImageResource(userLandItemModel.getLandImage(petId));
                    holder.txtPetName.setText(petName);
                    holder.txtTrangThai.setVisibility(View.VISIBLE);
                    holder.txtConMayPhutNuaThuHoach.setVisibility(View.VISIBLE);
                    // The row is updated in place without a fresh bind, and then the host is
                    // notified with 0.
                    LandAdapter.this.listener.loadLand(0);
                    // Thả nuôi có 2% được share FB
                    if(new Random().nextInt(50) == 49){
                        usersRef.child(FirebaseAuth.getInstance().getUid())
                                .child("shareFacebook").setValue(1);
                    }
                }
            }
        });
        // cho pet(tru pet trong) an
        holder.imvFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are turned off for the rest of this tap's work. setOnClickListener turns
                // clicking back on, and that happens the next time the row is bound.
                holder.imvFeed.setClickable(false);
                // The plot is read through the position captured at bind time, not the holder's
                // current adapter position.
                UserLand land = userLandItemModels.get(position);
                holder.imageView.setImageResource(land.getLandImage(land.getPetId()));
                // Same read chain as the bind: server_time, user_lands, then the pet's petFood.
                // Nothing is spent until the user's crops have been read.
                database.getReference().child("server_time").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        long serverTime = (Long) snapshot.getValue();
                        userLandRef.child(FirebaseAuth.getInstance().getUid()).
                                addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                user = snapshot.getValue(User.class);
                                petsRef.child(land.getPetId()).child("petFood").addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                                        // Empty plots have no food list, so they are skipped. The
                                        // image is still redrawn below.
                                        if(!land.getPetId().contains("Pet000")) {
                                            // petFood is a comma-separated list of food ids, split
                                            // in stored order. The match below is a substring test
                                            // on cropId, so a food id contained in a longer crop
                                            // id also counts.
                                            String[] petFoodArray = ((String) snapshot.getValue()).split(",");
                                            userCropsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                                                @Override
                                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                                    boolean isFed = false;
                                                    // The outer loop follows food preference, and the
                                                    // inner loop scans the user's crops. The first crop
                                                    // whose id contains the food id and has at least 1
                                                    // unit is spent. Then break exits the inner loop and
                                                    // isFed exits the outer one, so exactly one unit
                                                    // is consumed per tap.
                                                    for(String item: petFoodArray) {
                                                        for (DataSnapshot ds : snapshot.getChildren()) {
                                                            userCrop = ds.getValue(UserCrop.class);
                                                            if (userCrop.getCropId().contains(item) && userCrop.getCropNumber() >= 1) {
                                                                isFed = true;
                                                                // The count is lowered with a server-side increment
                                                                // of -1, so concurrent changes combine instead of
                                                                // overwriting. The check for at least 1 used the
                                                                // value just read.
                                                                userCropsRef.child(FirebaseAuth.getInstance().getUid()).child(ds.getKey())
                                                                        .child("cropNumber").setValue(ServerValue.increment(-1));
                                                                Toast.makeText(context, "Bạn vừa cho " + land.getLandName(land.getPetId()) + " ăn 1 "
                                                                        + userCrop.getCropName(userCrop.getCropId()), Toast.LENGTH_LONG).show();
                                                                // The next hunger moment falls 720000 to 1559999 ms
                                                                // after the server time, that is, from 12 to just
                                                                // under 26 minutes later.
                                                                long landStatusHungry = serverTime + (new Random().nextInt(840000) + 720000);
                                                                land.setLandStatusHungry(landStatusHungry);
                                                                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(land.getLandId())
                                                                        .child("landStatusHungry").setValue(landStatusHungry);
                                                                // Keeping the flag at 1 stops the next bind from
                                                                // replacing this hunger moment with a random one.
                                                                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(land.getLandId())
                                                                        .child("isDaSetHungry").setValue(1);
                                                                // Each successful feed gives 1 experience point.
                                                                usersRef.child(FirebaseAuth.getInstance().getUid()).child("kinhNghiem")
                                                                        .setValue(ServerValue.increment(1));
                                                                holder.imvFeed.setVisibility(View.INVISIBLE);
                                                                // Removes the hunger suffix by exact text, so it
                                                                // must stay identical to the one appended during
                                                                // bind.
                                                                holder.txtTrangThai.setText(holder.txtTrangThai.getText().toString().replace(" Đang đói bụng, cho ăn đi mà!", ""));
                                                                // The harvest button and its status come back only if
                                                                // the locally held phase is 3. The stored landPhase is
                                                                // not re-read here.
                                                                if (land.getLandPhase() == 3) {
                                                                    holder.imvThuHoach.setVisibility(View.VISIBLE);
                                                                    holder.txtTrangThai.setText(LandAdapter.this.context.getString(R.string.san_sang_thu_hoach) + " Thu hoạch đi bạn ơi!");
                                                                }
                                                                break;
                                                            }
                                                        }
                                                        if(isFed){
                                                            break;
                                                        }
                                                    }
                                                    // When nothing matches, one toast is shown per food
                                                    // id, named through the last crop read in the scan,
                                                    // or the adapter's empty one when the store is empty.
                                                    if(!isFed) {
                                                        for (String item: petFoodArray) {
                                                            Toast.makeText(context, "Ôi không! Bạn không có hạt "
                                                                    + userCrop.getCropName(item) + " để cho "
                                                                    + land.getLandName(land.getPetId()) + " ăn!",
                                                                    Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }
                                                @Override
                                                public void onCancelled(@NonNull DatabaseError error) { }
                                            });
                                        }
                                        // Runs once petFood arrives, for empty and occupied plots
                                        // alike.
                                        holder.imageView.setImageResource(land.getLandImage(land.getPetId()));
                                    }
                                    @Override
                                    public void onCancelled(@NonNull DatabaseError error) { }
                                });
                            }
                            @Override
                            public void onCancelled(@NonNull DatabaseError error) { }
                        });
                    }
                    @Override public void onCancelled(@NonNull DatabaseError error) { }
                });
                // These bonus rolls run right at tap time, outside the read chain, so they happen
                // whether or not a crop is spent: 1 in 40 for a spin turn and, separately, 1 in 30
                // for the share flag.
                if(new Random().nextInt(40) == 5){
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns")
                            .setValue(ServerValue.increment(1));
                    Toast.makeText(view.getContext(), "Chúc mừng! Bạn vừa nhận +1 lượt quay may mắn!", Toast.LENGTH_SHORT).show();
                }
                if(new Random().nextInt(30) == 9){
                    usersRef.child(FirebaseAuth.getInstance().getUid())
                            .child("shareFacebook").setValue(1);
                }
            }
        });
        // click btn Thu hoach: them item tuong ung voi pet_id cung cap vao user_crop:
        // crop_id = pet_id, crop_number += 1, update exp
        // landPhase = 0, landCreationDate = server time
        holder.imvThuHoach.setOnClickListener(new View.OnClickListener() {
            // Rewards arrive asynchronously: exp is read first, then petCoin inside its callback.
            // The plot reset further down runs immediately, before either read returns.
            @Override
            public void onClick(View v) {
                // update exp
                petsRef.child(userLandItemModel.getPetId()).child("exp").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // exp and petCoin are stored as strings and parsed with Integer.valueOf.
                        // Experience is then added with a server-side increment.
                        int exp = Integer.valueOf((String) snapshot.getValue());
                        usersRef.child(FirebaseAuth.getInstance().getUid())
                                .child("kinhNghiem").setValue(ServerValue.increment(exp));
                        petsRef.child(userLandItemModel.getPetId()).child("petCoin").addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                // The user gets half the pet's coins by integer division: petCoin
                                // 15 gives 7, and 1 gives 0. The toast shows the same halved
                                // amount.
                                int coins = Integer.valueOf((String) snapshot.getValue());
                                usersRef.child(FirebaseAuth.getInstance().getUid())
                                        .child("coins").setValue(ServerValue.increment(coins / 2));
                                // The product is stored in user_crops_new under a key equal to the
                                // pet id, with cropId set to that id, so a later feed scan can
                                // match it. An increment on a missing count starts from 0.
                                userCropsRef.child(FirebaseAuth.getInstance().getUid())
                                        .child(userLandItemModel.getPetId()).child("cropId").setValue(userLandItemModel.getPetId());
                                userCropsRef.child(FirebaseAuth.getInstance().getUid())
                                        .child(userLandItemModel.getPetId()).child("cropNumber").setValue(ServerValue.increment(1));
                                Toast.makeText(v.getContext(), "Thu hoạch thành công! Nhận +1 sản phẩm từ "
                                                + userLandItemModel.getLandName(userLandItemModel.getPetId())
                                                + "! Bạn nhận thưởng " + exp + " kinh nghiệm và +" + coins/2 + " VND!",
                                        Toast.LENGTH_LONG).show();
                                // Thu hoạch có 10% được share FB
                                if(new Random().nextInt(10) == 9){
                                    usersRef.child(FirebaseAuth.getInstance().getUid())
                                            .child("shareFacebook").setValue(1);
                                }
                            }
                            @Override public void onCancelled(@NonNull DatabaseError error) { }
                        });
                    }
                    @Override public void onCancelled(@NonNull DatabaseError error) { }
                });
                // Plot reset: phase 0, and landCreationDate set to the server's timestamp. The
                // next bind then sees zero elapsed minutes, and the same pet starts a new growth
                // cycle. landStatusHungry and isDaSetHungry are left as they are.
                holder.imvThuHoach.setVisibility(View.INVISIBLE);
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                        .setValue(0);
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landCreationDate")
                        .setValue(ServerValue.TIMESTAMP);
                holder.txtTrangThai.setVisibility(View.INVISIBLE);
                holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                holder.imvFeed.setVisibility(View.INVISIBLE);
                LandAdapter.this.listener.loadLand(1);
                // Separate from the 10% share roll inside the callback. A spin turn is awarded 1
                // time in 30, rolled once per tap.
                if(new Random().nextInt(30) == 5){
                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("spinTurns")
                            .setValue(ServerValue.increment(1));
                    Toast.makeText(v.getContext(), "Chúc mừng! Bạn vừa nhận +1 lượt quay may mắn!", Toast.LENGTH_SHORT).show();
                }
                // Thu hoạch 1 hạt thì có 3,33% được cộng 1 lượt quay cầu may
            }
        });
        // click btn Xoa: xoa pet record hien tai, khoi tao pet record moi
        holder.imvXoa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is written separately back to its empty-plot value. With
                // landStatusHungry and isDaSetHungry both 0, the bind condition for picking a
                // hunger moment holds again.
                Toast.makeText(view.getContext(), "Xóa thành công!", Toast.LENGTH_SHORT).show();
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("petId")
                        .setValue("Pet000");
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landPhase")
                        .setValue(0);
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landStatusHungry")
                        .setValue(0);
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("landCreationDate")
                        .setValue(0);
                userLandRef.child(FirebaseAuth.getInstance().getUid()).child(userLandItemModel.getLandId()).child("isDaSetHungry")
                        .setValue(0);
                // The row is redrawn as empty locally, and then the host is notified with 1.
                holder.imageView.setImageResource(userLandItemModel.getLandImage("Pet000"));
                holder.txtPetName.setText("Vùng Đất Trống");
                holder.txtTrangThai.setVisibility(View.INVISIBLE);
                holder.txtConMayPhutNuaThuHoach.setVisibility(View.INVISIBLE);
                holder.imvFeed.setVisibility(View.INVISIBLE);
                LandAdapter.this.listener.loadLand(1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list at the time of the call.
        return userLandItemModels.size();
    }
    /**
     * Formats epoch milliseconds as HH:mm:ss dd/MM/yyyy in the device's default time zone and
     * locale.
     */
    private String ConvertToDateTime(long time) {
        return new SimpleDateFormat("HH:mm:ss dd/MM/yyyy").format(new Date(time));
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so an item's id changes when items before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, and RecyclerView pools holders by type. A holder
        // is therefore reused only for the position it was created for.
        return position;
    }
}
