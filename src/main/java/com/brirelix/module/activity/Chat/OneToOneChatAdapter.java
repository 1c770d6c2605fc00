package com.brirelix.module.activity.Chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirelix.R;

import java.util.ArrayList;

/**
 * Shows one conversation. Each row holds both an incoming and an outgoing bubble and shows one
 * according to the message flag.
 */
public class OneToOneChatAdapter extends RecyclerView.Adapter<OneToOneChatAdapter.ChatViewHolder> {

  ArrayList<Chat> chats;
  MessageBindListener listener;
  /**
   * Once true, it stays true for this adapter. A new adapter is built on every reload, which
   * starts it at false again.
   */
  private boolean readNotified = false;

  public OneToOneChatAdapter(Context context, ArrayList<Chat> chatList, MessageBindListener listener) {
    chats = chatList;
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(ChatViewHolder holder, int position) {
    Chat chat = chats.get(position);

    // A flag that is neither "RECEIVED" nor "SENT" leaves the row's bubbles as inflated or as last
    // bound.
    if (chat.getFlag().equals(Chat.RECEIVED)) {
      holder.mLayoutIncomingMessage.setVisibility(View.VISIBLE);
      holder.mLayoutOutgointMessage.setVisibility(View.GONE);
      holder.mTextViewIncomingMessage.setText(chat.getMessage());
      holder.mTextViewIncomingTime.setText(chat.getMessage_date());
    } else if (chat.getFlag().equals(Chat.SENT)) {
      holder.mLayoutOutgointMessage.setVisibility(View.VISIBLE);
      holder.mLayoutIncomingMessage.setVisibility(View.GONE);
      holder.mTextViewOutcomingMessage.setText(chat.getMessage());
      holder.mTextViewOutcomingTime.setText(chat.getMessage_date());

      // Read status "0" reports the row's position, but only for the first such row bound by this
      // adapter. Any other value shows the status view.
      if (chat.getRead_status().equals("0")) {
        // notify only once, for the first unread sent message
        if (!readNotified) {
          readNotified = true;
          listener.onMessageBound(position);
        }

      } else {
        holder.mTextViewOutcomingStatus.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_view, parent, false);
    return new ChatViewHolder(view);
  }


  @Override
  public int getItemCount() {
    return chats.size();
  }

  public interface MessageBindListener {
    void onMessageBound(int position);
  }

  public class ChatViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.mTextViewIncomingMessage)
    TextView mTextViewIncomingMessage;
    @BindView(R.id.mTextViewIncomingTime)
    TextView mTextViewIncomingTime;
    @BindView(R.id.mLayout_incoming_message)
    RelativeLayout mLayoutIncomingMessage;
    @BindView(R.id.mTextViewOutcomingMessage)
    TextView mTextViewOutcomingMessage;
    @BindView(R.id.mTextViewOutcomingTime)
    TextView mTextViewOutcomingTime;
    @BindView(R.id.mTextViewOutcomingStatus)
    ImageView mTextViewOutcomingStatus;
    @BindView(R.id.mLayout_outgoint_message)
    RelativeLayout mLayoutOutgointMessage;

    public ChatViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
