package sg.edu.nus.wifi.ViewModel;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import sg.edu.nus.wifi.Helper.JustifyTextView;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

/**
 * Shows one notification's title and description and marks it read. The notification travels in
 * the arguments (see newInstance), so a fragment restored by Android still has it.
 */
public class notification_item_details_fragment extends Fragment {
    private static final int READ = 0;

    // Argument keys, one per Notification column, so the row rebuilt from them updates every
    // column with what it held.
    private static final String ARG_ID = "id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_DESCRIPTION = "description";
    private static final String ARG_HTMLBODY = "htmlbody";
    private static final String ARG_REMARKS = "remarks";
    private static final String ARG_PUSH_DATE = "pushDate";
    private static final String ARG_CREATE_DATE = "createDate";
    private static final String ARG_STATUS = "status";
    private static final String ARG_READ = "read";

    @BindView(R.id.notification_item_details_title)
    TextView notification_item_details_title;

    @BindView(R.id.notification_item_details_description_justifyTextView)
    JustifyTextView notification_item_details_description_justifyTextView;

    @Inject
    Presenter presenter;

    @Inject
    public notification_item_details_fragment() {

    }

    /**
     * Creates the fragment for the tapped notification.
     */
    public static notification_item_details_fragment newInstance(Notification notification) {
        notification_item_details_fragment fragment = new notification_item_details_fragment();
        fragment.setNotification(notification);
        return fragment;
    }

    /**
     * Stores the notification in the arguments. Must be called before the fragment is added.
     */
    public void setNotification(Notification notification) {
        Bundle args = new Bundle();
        args.putInt(ARG_ID, notification.getId());
        args.putString(ARG_TITLE, notification.getTitle());
        args.putString(ARG_DESCRIPTION, notification.getDescription());
        args.putString(ARG_HTMLBODY, notification.getHtmlbody());
        args.putString(ARG_REMARKS, notification.getRemarks());
        args.putString(ARG_PUSH_DATE, notification.getPushDate());
        args.putString(ARG_CREATE_DATE, notification.getCreateDate());
        args.putInt(ARG_STATUS, notification.getStatus());
        args.putInt(ARG_READ, notification.getRead());
        setArguments(args);
    }

    /**
     * The notification rebuilt from the arguments, or null when none was given.
     */
    public Notification getNotification() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        Notification notification = new Notification();
        notification.setId(args.getInt(ARG_ID));
        notification.setTitle(args.getString(ARG_TITLE));
        notification.setDescription(args.getString(ARG_DESCRIPTION));
        notification.setHtmlbody(args.getString(ARG_HTMLBODY));
        notification.setRemarks(args.getString(ARG_REMARKS));
        notification.setPushDate(args.getString(ARG_PUSH_DATE));
        notification.setCreateDate(args.getString(ARG_CREATE_DATE));
        notification.setStatus(args.getInt(ARG_STATUS));
        notification.setRead(args.getInt(ARG_READ));
        return notification;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter is set before onCreateView uses
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_item_details_fragment, container, false);
        ButterKnife.bind(this, v);

        Notification notification = getNotification();
        if (notification != null) {
            notification_item_details_title.setText(notification.getTitle());
            notification_item_details_description_justifyTextView.setText(notification.getDescription());

            // Opening the notification marks it read; the list shows it as read from then on.
            notification.setRead(READ);
            getArguments().putInt(ARG_READ, READ);
            presenter.updateNotificationReadUnread(notification);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
