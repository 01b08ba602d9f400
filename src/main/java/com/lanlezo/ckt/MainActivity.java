package com.lanlezo.ckt;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.lanlezo.ckt.databinding.ActivityMainBinding;

/**
 * The start: shows the farm in R.id.content, where the bottom bar swaps in the farm, the chat room
 * and the profile. A player without records gets them here.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * A new player gets six plots (Farm01 to Farm06) and four lands (Land01 to Land04).
     */
    static final int SO_O_DAT = 6, SO_VUNG_DAT = 4;
    ActivityMainBinding binding;
    FirebaseDatabase database = FirebaseDatabase.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Growth, hunger and deadlines are judged by the server's time.
        database.getReference("server_time").setValue(ServerValue.TIMESTAMP);
        taoNguoiChoiMoi();

        showScreen(new HomeFragment());
        binding.bottomBar.setOnItemSelectedListener(pos -> {
            // Position 1 is the chat room, 2 the profile, any other the farm. Each tap builds a
            // new fragment, so a screen keeps no state between visits.
            if (pos == 1) showScreen(new ChatFragment());
            else if (pos == 2) showScreen(new ProfileFragment());
            else showScreen(new HomeFragment());
            return true;
        });
    }

    private void showScreen(Fragment fragment) {
        // replace, so R.id.content only ever holds the one screen just chosen.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    /**
     * Creates the signed-in player's profile, empty plots and empty lands when the profile does not
     * exist yet; an existing player's records stay as they are.
     */
    private void taoNguoiChoiMoi() {
        String uid = FirebaseAuth.getInstance().getUid();
        database.getReference("users_new").child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Any stored value counts as an existing player; records are only written when
                // users_new/uid is absent.
                if (snapshot.getValue() != null) return;
                FirebaseUser account = FirebaseAuth.getInstance().getCurrentUser();
                // An account without a photo stores an empty string.
                Uri photoUrl = account.getPhotoUrl();
                database.getReference("users_new").child(uid).setValue(new User(account.getDisplayName(), 0, 1,
                        photoUrl != null ? photoUrl.toString() : "", BuildConfig.VERSION_NAME));
                for (int i = 1; i <= SO_O_DAT; i++) {
                    // Ids stay two digits only while SO_O_DAT is at most 9; i = 10 would give
                    // "Farm010".
                    String farmId = "Farm0" + i;
                    // Crop000 marks an empty plot, as Pet000 below marks an empty land.
                    database.getReference("user_farms_new").child(uid).child(farmId).setValue(new UserFarm(farmId, "Crop000", 0));
                }
                for (int i = 1; i <= SO_VUNG_DAT; i++) {
                    String landId = "Land0" + i;
                    database.getReference("user_lands").child(uid).child(landId).setValue(new UserLand(landId, "Pet000", 0));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
