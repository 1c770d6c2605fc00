package com.brirelix.module.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirelix.R;
import com.brirelix.module.adapter.datamodel.NotificationListItemDataModel;

import java.util.ArrayList;

/**
 * Lists notifications, colours read ones apart from unread ones, and forwards delete taps.
 */
public class NotificationItemAdapter extends RecyclerView.Adapter<NotificationItemAdapter.ViewHolder> {
    Context context;
    NotificationActionListener listener;
    ArrayList<NotificationListItemDataModel> notifications;

    public NotificationItemAdapter(Context context, ArrayList<NotificationListItemDataModel> notifications, NotificationActionListener listener) {
        this.context = context;
        this.notifications = notifications;
        this.listener = listener;
    }

    @Override
    public NotificationItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item_view, parent, false);
        NotificationItemAdapter.ViewHolder mvh = new NotificationItemAdapter.ViewHolder(view);
        return mvh;
    }

    @Override
    public void onBindViewHolder(NotificationItemAdapter.ViewHolder holder, int position) {
        NotificationListItemDataModel notfication = notifications.get(position);
        holder.mTextViewNotificationMessage.setText(notfication.getMessage());
        holder.mTextViewDateTime.setText(notfication.getDate());
        // Only the exact string "READ" counts as read, so any other value, including lowercase,
        // counts as unread. A null read status throws.
        boolean flagNotificationStatus = notfication.getReadstatus().equals("READ");
        // Both branches set a colour, so a recycled holder never keeps the previous row's colour.
        holder.mTextViewNotificationMessage.setTextColor(flagNotificationStatus ?
                context.getResources().getColor(R.color.user_designation) :
                context.getResources().getColor(R.color.textViewColor));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Receives the notification id parsed to int, not the row position.
     */
    public interface NotificationActionListener {
        void onNotificationDelete(int notificationID);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTextViewDateTime)
        TextView mTextViewDateTime;
        @BindView(R.id.mTextViewNotificationMessage)
        TextView mTextViewNotificationMessage;
        @BindView(R.id.imgDeleteNotification)
        ImageView imgDeleteNotification;
        @BindView(R.id.layoutHeaders)
        LinearLayout layoutHeaders;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.imgDeleteNotification)
        public void onClickEvent(View view) {
            // One case is enough because the annotation binds only this id.
            switch (view.getId()) {
                case R.id.imgDeleteNotification:
                    // The id string must parse as a decimal int, or a NumberFormatException leaves
                    // the click handler.
                    listener.onNotificationDelete(Integer.parseInt(notifications.get(getAdapterPosition()).getId()));
                    break;
            }
        }
    }
}
