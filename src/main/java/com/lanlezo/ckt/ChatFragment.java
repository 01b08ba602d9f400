/*
 * Runs the chat room screen: it follows the newest messages under chats_new in Firebase Realtime
 * Database and shows them through ChatAdapter, wrapped in a MoPub recycler adapter that mixes in
 * native ads. The signed-in user can post new messages. Sending reads the user's record under
 * users_new, pushes a ChatItemModel whose sendTime the server fills, then locks the send button
 * for 9 seconds. The value listener and the ad adapter are kept in fields so onDestroyView can
 * remove and destroy them. The fragment also implements ChatAdapter's row callbacks, for
 * mentioning a sender or opening their page.
 */
package com.lanlezo.ckt;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.lanlezo.ckt.databinding.FragmentChatBinding;

import java.util.ArrayList;
import java.util.Random;

public class ChatFragment extends Fragment implements ChatAdapter.EventListener {
    FragmentChatBinding binding;
    /**
     * Both references are built when the fragment is constructed and point at the chats_new and
     * users_new nodes at the database root.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference chatsRef = database.getReference("chats_new");
    DatabaseReference usersRef = database.getReference("users_new");
    User user;
    ProgressDialog progressDialog;
    /**
     * Kept so that onDestroyView can detach exactly the listener registered in loadChat.
     */
    Query chatQuery;
    ValueEventListener chatListener;
    MoPubRecyclerAdapter moPubRecyclerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        // Any exception thrown while setting up the screen sends the user to MainActivity instead,
        // and the inflated root is still returned.
        try {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Đang tải phòng Chat, vui lòng chờ...");
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            // This list is shared: loadChat's listener refills it, and the adapter reads it on
            // each bind.
            ArrayList<ChatItemModel> chatItemModels = new ArrayList<>();
            ChatAdapter adapter = new ChatAdapter(getContext(), chatItemModels, this);
            RecyclerView chatList = binding.chatList;
            // The adapter and layout manager set here are replaced inside loadChat by a one-column
            // grid and the MoPub wrapper.
            chatList.setAdapter(adapter);
            chatList.setLayoutManager(new LinearLayoutManager(getContext()));
            loadChat(chatItemModels, adapter, 11);
            // The dialog closes after a fixed 2.5 seconds, whether or not messages have arrived.
            new Handler().postDelayed(() -> progressDialog.dismiss(), 2500);
            binding.sendChatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String textTemp = binding.chatBox.getText().toString();
                    // Length is checked on the trimmed text and 2 to 100 characters pass: " a "
                    // trims to length 1 and gets the at-least-2 toast, and 101 characters get the
                    // maximum toast.
                    if (textTemp.trim().length() >= 2 && textTemp.trim().length() <= 100) {
                        // The user's name and avatar are read once from users_new/<uid> on each
                        // send, so a changed profile shows on later messages.
                        usersRef.child(FirebaseAuth.getInstance().getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(@NonNull DataSnapshot snapshot) {
                                user = snapshot.getValue(User.class);
                                // The text sent is the one that was checked at the tap.
                                ChatItemModel chatItemModel = new ChatItemModel(textTemp, user.getName(), user.getAvatarUrl());
                                chatItemModel.setSenderId(FirebaseAuth.getInstance().getUid());
                                // push() creates a new key under chats_new, and the value listener
                                // in loadChat then sees the write and redraws the list with it.
                                chatsRef.push().setValue(chatItemModel);
                                binding.chatBox.setText("");
                                // The button is hidden and disabled right after sending and
                                // restored 9000 ms later, which allows one message per 9 seconds
                                // from this screen.
                                binding.sendChatButton.setEnabled(false);
                                binding.sendChatButton.setVisibility(View.INVISIBLE);
                                binding.chatBox.setHint("10 giây nữa mới gửi tiếp được...");
                                // adapter.getItemCount() is read when the delayed scroll runs, 200
                                // ms later, not at send time.
                                new Handler().postDelayed(() -> binding.chatList.smoothScrollToPosition(adapter.getItemCount()), 200);
                                new Handler().postDelayed(() -> {
                                    binding.sendChatButton.setEnabled(true);
                                    binding.sendChatButton.setVisibility(View.VISIBLE);
                                    binding.chatBox.setHint("Nhập nội dung rồi Gửi. Tối đa 100 ký tự.");
                                }, 9000);
                                Random random = new Random();
                                // Only 13 sets the flag, a 1-in-14 chance for each sent message.
                                int mayMan = random.nextInt(14); //0 -> 13
                                if (mayMan == 13)
                                    usersRef.child(FirebaseAuth.getInstance().getUid()).child("mayMan").setValue(1);
                            }

                            @Override
                            public void onCancelled(@NonNull DatabaseError error) {

                            }
                        });
                    } else if (textTemp.trim().length() > 100) {
                        Toast.makeText(getContext(), "Tối đa 100 ký tự thôi bạn nhé!", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getContext(), "Hãy nhập ít nhất 2 ký tự...", Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e) {
            startActivity(new Intent(getContext(), MainActivity.class));
        }
        return binding.getRoot();
    }

    private void loadChat(ArrayList<ChatItemModel> chatItemModels, ChatAdapter adapter, int limit) {
        // The room is followed until the view goes.
        chatQuery = chatsRef.orderByChild("sendTime").limitToLast(limit);
        chatListener = chatQuery.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Every change delivers the whole window again, so the list is cleared and rebuilt
                // rather than updated in place.
                chatItemModels.clear();
                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                    ChatItemModel model = dataSnapshot.getValue(ChatItemModel.class);
                    model.setChatItemId(dataSnapshot.getKey());
                    chatItemModels.add(model);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        RecyclerView rv = binding.chatList;
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rv.setAdapter(adapter);
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopubnative)
                .titleId(R.id.mopub_native_ad_title)
                .textId(R.id.mopub_native_ad_text)
                .mainImageId(R.id.mopub_native_ad_main_imageview)
                .iconImageId(R.id.mopub_native_ad_icon)
                .callToActionId(R.id.mopub_native_ad_cta)
                .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                .build();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        // MoPubRecyclerAdapter wraps the chat adapter and inserts native ad rows among its items;
        // from here on the RecyclerView shows the wrapper, not the chat adapter.
        moPubRecyclerAdapter = new MoPubRecyclerAdapter(getActivity(), adapter);
        moPubRecyclerAdapter.registerAdRenderer(moPubStaticNativeAdRenderer);
        rv.setAdapter(moPubRecyclerAdapter);
        moPubRecyclerAdapter.loadAds("YOUR_MOPUB_CHAT_AD_UNIT_ID");
        /* FACEBOOK NATIVE */
        final FacebookAdRenderer.FacebookViewBinder viewBinderFbNative = new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.facebooknative)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_body)
                .mediaViewId(R.id.native_ad_media)
                .adIconViewId(R.id.native_ad_icon)
                .adChoicesRelativeLayoutId(R.id.ad_choices_container)
                .advertiserNameId(R.id.native_ad_sponsored_label)
                .callToActionId(R.id.native_ad_call_to_action)
                .build();
        // A second renderer is registered on the same wrapper, for ads served in Facebook's native
        // format.
        final FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(viewBinderFbNative);
        moPubRecyclerAdapter.registerAdRenderer(facebookAdRenderer);
        // Sau 1 giây thì cuộn xuống cuối cùng
        new Handler().postDelayed(() -> binding.chatList.smoothScrollToPosition(adapter.getItemCount() + 2), 1000);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener and destroying the ad wrapper stops callbacks that would touch the
        // binding after the view is gone.
        if (chatQuery != null) chatQuery.removeEventListener(chatListener);
        if (moPubRecyclerAdapter != null) moPubRecyclerAdapter.destroy();
        progressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void fillSanACong(String senderName) {
        // Appends a mention at the end of the box: the text "hi" and sender X become "hi @X ", and
        // the cursor moves after the trailing space.
        binding.chatBox.setText(binding.chatBox.getText() + " @" + senderName + " ");
        Selection.setSelection(binding.chatBox.getText(), binding.chatBox.length());
    }

    @Override
    public void showThongTin(String UserUUID, String senderName) {
        Toast.makeText(getContext(), "Bạn đang xem trang cá nhân của " + senderName + ". Khoảng 3 giây nữa sẽ xem trang Nông Trại của họ...", Toast.LENGTH_LONG).show();
        // The sender's page replaces this fragment in the R.id.content container, and the
        // transaction is committed without addToBackStack.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.content, new SenderChatFragment(UserUUID));
        ft.commit();
    }
}
