/*
 * Turns a list of Notification objects into RecyclerView rows. onCreateViewHolder inflates a row
 * and builds a ViewHolder that binds its views through ButterKnife and listens for taps.
 * onBindViewHolder then hands that holder the notification at its position, and the holder keeps
 * it so a later tap can open it through MainActivity.
 */
package sg.edu.nus.wifi.Helper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.R;
import sg.edu.nus.wifi.ViewModel.MainActivity;
import sg.edu.nus.wifi.ViewModel.notification_item_details_fragment;

/**
 * Lists notifications as a title and the date they were pushed. Unread rows have a bold title in
 * the font colour, read rows a normal grey one. Tapping a row opens its details.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder>
{
    // Read state of a notification: READ 0, UNREAD 1.
    private static final int UNREAD = 1;

    /**
     * The list is kept by reference. Changes the caller makes to it show up only when the
     * RecyclerView rebinds.
     */
    private List<Notification> notificationList;
    private Context context;

    /**
     * context must be the MainActivity, since a tap loads the details through it.
     */
    public NotificationAdapter(Context context, List<Notification> notificationList)
    {
        this.context = context;
        this.notificationList = notificationList;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row, parent, false);
        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        holder.setNotificationItem(notificationList.get(position));
    }

    @Override
    public int getItemCount()
    {
        // A null list is shown as zero rows rather than throwing.
        return notificationList == null ? 0 : notificationList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private static final String NOTIFICATION_DETAILS_TAG = "NOTIFICATION_DETAILS_TAG";

        @BindView(R.id.notification_row_title) TextView title;
        @BindView(R.id.notification_row_date) TextView date;
        @BindView(R.id.notification_row_layout) LinearLayout notification_row_layout;
        private Context context;
        private Notification notification;

        public ViewHolder(View itemView, Context context)
        {
            super(itemView);
            this.context = context;
            // The views must be bound before the click listener is set, because
            // notification_row_layout is null until ButterKnife fills it.
            ButterKnife.bind(this, itemView);
            notification_row_layout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    openNotificationDetails();
                }
            });
        }

        public void setNotificationItem(Notification notification)
        {
            this.notification = notification;
            title.setText(notification.getTitle());
            date.setText(notification.getPushDate());

            // Both branches set the typeface and colour. Holders are reused, so without the else
            // branch a read row could keep the bold styling of an earlier unread one.
            if (notification.getRead() == UNREAD) {
                title.setTypeface(null, Typeface.BOLD);
                title.setTextColor(ContextCompat.getColor(context, R.color.colorFont));
            } else {
                title.setTypeface(null, Typeface.NORMAL);
                title.setTextColor(ContextCompat.getColor(context, R.color.colorGrey));
            }
        }

        /**
         * Opens the details of the row's notification. The toolbar keeps the title
         * "Notifications".
         */
        public void openNotificationDetails()
        {
            // A tap before any notification has been bound does nothing.
            if (notification == null) {
                return;
            }
            // The cast throws ClassCastException if the adapter was built with any other Context.
            MainActivity activity = (MainActivity) context;
            activity.loadFragment(notification_item_details_fragment.newInstance(notification), NOTIFICATION_DETAILS_TAG);
            ((TextView) activity.findViewById(R.id.toolbar_title)).setText("Notifications");
        }
    }
}
