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
 * Shows one notification's title and description and marks it read.
 */
public class notification_item_details_fragment extends Fragment {
    private static final int READ = 0;

    private Notification notification;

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
     * The notification to show. Must be called before the fragment is added.
     */
    public void setNotification(Notification notification) {
        this.notification = notification;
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

        if (notification != null) {
            notification_item_details_title.setText(notification.getTitle());
            notification_item_details_description_justifyTextView.setText(notification.getDescription());

            // Opening the notification marks it read; the list shows it as read from then on.
            notification.setRead(READ);
            presenter.updateNotificationReadUnread(notification);
        }
        return v;
    }
}
