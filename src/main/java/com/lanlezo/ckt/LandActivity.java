/*
 * Shows the signed-in player's animal lands in a one-column list, read once from user_lands/<uid>.
 * loadLand stamps server_time with the server clock and fills a fresh list of UserLand objects,
 * each given its own key as land id. It then attaches a new LandAdapter. The adapter holds this
 * activity as its listener and calls loadLand to rebuild the list after it changes a land.
 */
package com.lanlezo.ckt;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.lanlezo.ckt.databinding.ActivityLandBinding;

import java.util.ArrayList;

/**
 * The animal screen: lists the player's lands, where animals are raised, fed and collected.
 */
public class LandActivity extends AppCompatActivity implements LandAdapter.EventListener {
    ActivityLandBinding binding;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * One child per land; MainActivity creates Land01 to Land04 for a new player.
     */
    DatabaseReference userLandsRef = database.getReference("user_lands");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.landList.setLayoutManager(new GridLayoutManager(this, 1));
        loadLand(0);
    }

    /**
     * Reads the lands once and shows them in a new adapter; the adapter calls this again after
     * every change it makes to a land.
     */
    @Override
    public void loadLand(int load) {
        database.getReference("server_time").setValue(ServerValue.TIMESTAMP);
        ArrayList<UserLand> userLands = new ArrayList<>();
        LandAdapter adapter = new LandAdapter(this, userLands, this);
        // A single read: the list changes only when loadLand runs again.
        userLandsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    UserLand userLand = dataSnapshot.getValue(UserLand.class);
                    // The key is not a field of the stored value, so it is copied in after
                    // deserialising, for example Land02.
                    userLand.setLandId(dataSnapshot.getKey());
                    userLands.add(userLand);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Attached before the read answers, so the list shows empty until the rows arrive.
        binding.landList.setAdapter(adapter);
    }
}
