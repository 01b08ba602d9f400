/*
 * Shows the signed-in player's plots in a one-column list and sends three buttons to the order,
 * forest and animal screens. Each loadFarm call does three things. It stamps server_time with the
 * server clock, reads user_farms_new/<uid> once, and attaches a new UserFarmAdapter over a fresh
 * list that the read fills. The adapter gets this fragment as its EventListener and calls loadFarm
 * to reload. binding is shared by both methods, so loadFarm must only run after onCreateView has
 * set it.
 */
package com.lanlezo.ckt;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.lanlezo.ckt.databinding.FragmentHomeBinding;

import java.util.ArrayList;

/**
 * The player's farm: lists their plots and opens the orders, the forest and the animals.
 */
public class HomeFragment extends Fragment implements UserFarmAdapter.EventListener {
    FragmentHomeBinding binding;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * One child per plot, keyed by its farm id; MainActivity creates Farm01 to Farm06 for a new
     * player.
     */
    DatabaseReference userFarmsRef = database.getReference("user_farms_new");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // The spin wheel and processing have no screen yet.
        binding.spinwheel.setVisibility(View.GONE);
        binding.btnCheBien.setVisibility(View.GONE);

        binding.btnNhiemVu.setOnClickListener(v -> startActivity(new Intent(getContext(), NhiemVuActivity.class)));
        binding.btnKhuRung.setOnClickListener(v -> startActivity(new Intent(getContext(), FindPetActivity.class)));
        binding.btnVuonThu.setOnClickListener(v -> startActivity(new Intent(getContext(), LandActivity.class)));

        binding.categoryList.setLayoutManager(new GridLayoutManager(getContext(), 1));
        loadFarm(0);
        return binding.getRoot();
    }

    /**
     * Reads the plots once and shows them in a new adapter; the adapter calls this again after
     * every change it makes to a plot.
     */
    @Override
    public void loadFarm(int pos) {
        // Refreshes the stamp on every reload, not only when the app starts.
        database.getReference("server_time").setValue(ServerValue.TIMESTAMP);
        ArrayList<UserFarm> userFarms = new ArrayList<>();
        UserFarmAdapter adapter = new UserFarmAdapter(getContext(), userFarms, this);
        // A single read: changes made elsewhere show up only on the next loadFarm call.
        userFarmsRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The answer may arrive after the bottom bar has swapped this fragment out; the
                // list is not filled then.
                if (getActivity() == null || !isAdded()) return;
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    UserFarm userFarm = dataSnapshot.getValue(UserFarm.class);
                    // The key is not a field of the stored value, so it is copied in here, for
                    // example Farm03.
                    userFarm.setFarmId(dataSnapshot.getKey());
                    userFarms.add(userFarm);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        // Set before the read answers, so the list stays empty until notifyDataSetChanged runs.
        binding.categoryList.setAdapter(adapter);
    }
}
