/*
 * Binds chat messages to row_chat rows in a RecyclerView and reports taps on a row's avatar or
 * sender name to an EventListener. The adapter holds the caller's list itself, so the owner fills
 * or clears that list and then notifies the adapter, and each bind reads it again by position.
 * Each row shows an avatar, the text, the sender name and a formatted send time.
 */
package com.lanlezo.ckt;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanlezo.ckt.databinding.RowChatBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
    Context context;
    ArrayList<ChatItemModel> chatItemModels;
    EventListener listener;

    public ChatAdapter(Context context, ArrayList<ChatItemModel> chatItemModels, EventListener listener) {
        this.context = context;
        this.chatItemModels = chatItemModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_chat, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Text and avatar are set 200 ms after binding, and the lambda reads the list when it
        // runs, not at bind time.
        new Handler().postDelayed(() -> {
            ChatItemModel chatItemModel = chatItemModels.get(position);
            // An empty avatar URL skips the Glide load.
            if (!chatItemModel.getSenderAvatarUrl().isEmpty())
                Glide.with(context).load(chatItemModel.getSenderAvatarUrl()).into(holder.binding.senderAvatar);
            holder.binding.chatMess.setText(chatItemModel.getChatMess());
            holder.binding.senderName.setText(chatItemModel.getSenderName());
            holder.binding.senderTime.setText(ConvertToDateTime(chatItemModel.getsendTimeLong()));
        }, 200);
        // Both click listeners look up the item when tapped, using the position bound here.
        holder.binding.senderAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.fillSanACong(chatItemModels.get(position).getSenderName());
            }
        });
        holder.binding.senderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.showThongTin(chatItemModels.get(position).getSenderId(), chatItemModels.get(position).getSenderName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return chatItemModels.size();
    }

    public class ChatViewHolder extends RecyclerView.ViewHolder {
        RowChatBinding binding;
        ImageView senderAvatar;
        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RowChatBinding.bind(itemView);
            senderAvatar = itemView.findViewById(R.id.senderAvatar);
        }
    }

    /**
     * Formats epoch milliseconds as 24-hour time followed by two-digit day, month and year, in the
     * device's default time zone.
     */
    private String ConvertToDateTime(long milliseconds) {
        return new SimpleDateFormat("HH:mm:ss dd/MM/yy").format(new Date(milliseconds));
    }

    /**
     * Avatar taps call fillSanACong with the sender name, and name taps call showThongTin with the
     * sender id and name.
     */
    public interface EventListener {
        void fillSanACong(String senderName);
        void showThongTin(String UserUUID, String senderName);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so RecyclerView only hands a recycled holder back to
     * the same position; every type still inflates row_chat.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
