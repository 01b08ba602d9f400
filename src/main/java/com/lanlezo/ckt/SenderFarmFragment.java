/*
 * Shows a chat sender's farm as a read-only list, reusing the home screen layout with its extra
 * buttons hidden. A progress dialog opens with the view. After 1000 ms, loadFarm reads the
 * sender's plots from user_farms_new into a SenderFarmAdapter and the dialog closes. After 5000 ms
 * a second task replaces the fragment with ChatFragment, and onDestroyView cancels both tasks and
 * closes the dialog.
 */
package com.lanlezo.ckt;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanlezo.ckt.databinding.FragmentHomeBinding;

import java.util.ArrayList;

public class SenderFarmFragment extends Fragment implements UserFarmAdapter.EventListener {
    FragmentHomeBinding binding;

    User user;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference usersRef = database.getReference("users_new");
    DatabaseReference userFarmsRef = database.getReference("user_farms_new");
    String senderId = "";
    ProgressDialog progressDialog;
    /**
     * handler runs the delayed load and handler2 the return to chat. Both use the looper of the
     * thread that creates the fragment.
     */
    final Handler handler = new Handler(), handler2 = new Handler();

    /** Used when the system re-creates the fragment; the id comes back with its arguments. */
    public SenderFarmFragment() {
    }

    public SenderFarmFragment(String id){
        senderId = id;
        Bundle arguments = new Bundle();
        arguments.putString("senderId", id);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present here. The id constructor sets them, and re-creation by the
        // system restores them.
        senderId = getArguments().getString("senderId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Đang tải, vui lòng chờ..."); // Setting Message
        progressDialog.show(); // Display Progress Dialog

        binding = FragmentHomeBinding.inflate(inflater, container, false);


        // Loading waits 1000 ms, so the dialog shows for at least that long. The plots appear
        // later still, when the read's callback fills the list.
        handler.postDelayed(() -> {
            loadFarm(0);
            progressDialog.dismiss();
        }, 1000);

        // Hides the spin wheel and the four feature buttons of the home layout.
        binding.spinwheel.setVisibility(View.GONE);

        binding.btnNhiemVu.setVisibility(View.GONE);
        binding.btnVuonThu.setVisibility(View.GONE);
        binding.btnKhuRung.setVisibility(View.GONE);
        binding.btnCheBien.setVisibility(View.GONE);

        // The list is disabled, and a click on it shows a notice that this farm can only be
        // viewed.
        binding.categoryList.setEnabled(false);
        binding.categoryList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Bạn chỉ được quyền xem Nông trại của người này thôi ạ!", Toast.LENGTH_LONG).show();
            }
        });


        // After 5000 ms the screen goes back to ChatFragment, also when the app is in the background
        // by then. Leaving the fragment earlier cancels both delayed tasks and closes the dialog.
        handler2.postDelayed(() -> {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content, new ChatFragment());
            fragmentTransaction.commitAllowingStateLoss();
        }, 5000);


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        handler2.removeCallbacksAndMessages(null);
        // The load task may already have dismissed the dialog; dismissing a dialog that is no
        // longer showing has no effect.
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void loadFarm(int pos){
        try {
            ArrayList<UserFarm> userFarms = new ArrayList<>();
            // The adapter holds the same list the callback fills, so notifyDataSetChanged is
            // enough to show the plots.
            SenderFarmAdapter adapter = new SenderFarmAdapter(getContext(), userFarms);

            userFarmsRef.child(senderId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The read may finish after the fragment has left its activity; then the list
                    // stays empty.
                    if(getActivity() == null || !isAdded()) return;
                    for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                        UserFarm userFarm = dataSnapshot.getValue(UserFarm.class);
                        // The child key is kept as the plot's farm id.
                        userFarm.setFarmId(dataSnapshot.getKey());
                        userFarms.add(userFarm);
                    }
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
            // The adapter is attached at once, so the one-column grid starts empty and fills when
            // the callback runs.
            binding.categoryList.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.categoryList.setAdapter(adapter);
        } catch (Exception e){ }
    }
}
