/*
 * Shows stored notifications. The fragment is injected in onAttach. onCreateView sets it up with
 * an empty adapter and a scroll listener that enables the activity's swipe-to-refresh only at the
 * top of the list. Each onResume first asks the presenter to fetch notifications from the API when
 * a network is available, then subscribes to the database Flowable on the io scheduler. Every list
 * delivered on the main thread gets a new NotificationAdapter. onPause clears the subscription,
 * and the options menu hook hides the notification button.
 */
package sg.edu.nus.wifi.ViewModel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import sg.edu.nus.wifi.Helper.NotificationAdapter;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

@Singleton
public class notification_fragment extends Fragment {
    /**
     * Holds the subscription made in each onResume. clear() in onPause disposes it but keeps the
     * container usable for the next resume.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private static final int READ = 0;
    private static final int UNREAD = 1;

    private RecyclerView.Adapter mAdapter;
    private Menu optionsMenu;
    private SwipeRefreshLayout swipeLayout;
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.notification_list_recycle_view)
    RecyclerView notification_list_recycle_view;

    @Inject
    Presenter presenter;

    @Inject
    public notification_fragment() {

    }

    @Override
    public void onStart() {
        // setHasOptionsMenu(true) makes the system call onPrepareOptionsMenu for this fragment,
        // which is where the notification button is hidden.
        setHasOptionsMenu(true);
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach ensures presenter is set before onResume uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_fragment, container, false);
        ButterKnife.bind(this, v);
        // The swipe layout belongs to the activity layout. A fragment restored after rotation is
        // created before the activity inflates it, but its view is made after.
        swipeLayout = getActivity().findViewById(R.id.swipe_container);

        // RecyclerView setup
        notification_list_recycle_view.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        );

        // The mAdapter field stays null until data arrives. This empty adapter only gives the
        // list an adapter meanwhile.
        RecyclerView.Adapter emptyAdapter = new RecyclerView.Adapter() {

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return null;
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        notification_list_recycle_view.setAdapter(emptyAdapter);

        notification_list_recycle_view.setNestedScrollingEnabled(false);
        // Both listeners enable the swipe layout only when canScrollVertically(-1) is false, that
        // is, at the top of the list. The M+ listener fires on every scroll step; the older
        // callback fires only when the scroll state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.OnScrollChangeListener myListener = ((recyclerView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (!recyclerView.canScrollVertically(-1)) {
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setEnabled(false);
                }

            });
            notification_list_recycle_view.setOnScrollChangeListener(myListener);
        } else {
            notification_list_recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (!recyclerView.canScrollVertically(-1)) {
                        swipeLayout.setEnabled(true);
                    } else {
                        swipeLayout.setEnabled(false);
                    }
                }
            });
        }

        return v;
    }

    @Override
    public void onResume() {
        presenter.enableSwipe();
        super.onResume();

        ConnectivityManager cm = (ConnectivityManager) getActivity().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // The API request is made only when the presenter reports a connection. Without one, the
        // list shows whatever the database Flowable emits.
        if (presenter.haveNetworkConnection(cm)) {
            presenter.loadNotificationThroughAPI();
        }
        // The query runs on the io scheduler, and each result is handled on the main thread, where
        // the views may be changed.
        mDisposable.add(rxJavaLoadAllNotification().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(notificationList -> {
            onGetNotificationData(notificationList);
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        mDisposable.clear();
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.optionsMenu = menu;
        // findItem returns null when the menu has no notificationButton item, so this relies on
        // the activity's menu defining it.
        optionsMenu.findItem(R.id.notificationButton).setVisible(false);
    }

    private Flowable<List<Notification>> rxJavaLoadAllNotification() {
        return presenter.loadNotificationFromDB();
    }

    private void onGetNotificationData(List<Notification> notifications) {
        // Each new list gets a new adapter, which replaces the empty placeholder or the previous
        // adapter.
        mAdapter = new NotificationAdapter(getContext(), notifications);
        notification_list_recycle_view.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
