/*
 * Shows the stored information list. Injection happens in onAttach. onCreateView ties the list's
 * scroll position to the activity's swipe-to-refresh layout. Each onResume subscribes to the
 * presenter's database Flowable, running it on the io scheduler and delivering lists on the main
 * thread, and every list it emits replaces the adapter through onGetInformationData. onPause
 * clears the subscription, so lists arrive only while the fragment is resumed.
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

import sg.edu.nus.wifi.Helper.InformationAdapter;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

@Singleton
public class information_fragment extends Fragment {
    /**
     * Holds the subscription made in each onResume. clear() in onPause disposes it but, unlike
     * dispose(), leaves the container usable for the next resume.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ConnectivityManager cm;

    private RecyclerView.Adapter mAdapter;
    private SwipeRefreshLayout swipeLayout;

    @Inject
    Presenter presenter;

    @BindView(R.id.information_list_recycle_view)
    RecyclerView information_list_recycle_view;

    @Inject
    public information_fragment() {
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before onResume or any later
        // callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cm = (ConnectivityManager) getActivity().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_information_fragment, container, false);
        ButterKnife.bind(this, v);
        // swipe_container belongs to the activity layout, not this fragment's view. A fragment
        // restored after rotation is created before the activity inflates it, but its view is
        // made after.
        swipeLayout = getActivity().findViewById(R.id.swipe_container);

        // RecyclerView setup
        information_list_recycle_view.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        );
        information_list_recycle_view.setNestedScrollingEnabled(false);

        // From API 23 (M), a View scroll-change listener is available and fires on every scroll
        // step. Older versions fall back to RecyclerView's scroll-state callback, which fires only
        // when the scroll state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.OnScrollChangeListener myListener = new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // canScrollVertically(-1) is false only at the very top of the list.
                    // Pull-to-refresh is therefore on there and off everywhere else, so scrolling
                    // the list upward does not start a refresh.
                    if (!view.canScrollVertically(-1)) {
                        swipeLayout.setEnabled(true);
                    } else {
                        swipeLayout.setEnabled(false);
                    }

                }
            };
            information_list_recycle_view.setOnScrollChangeListener(myListener);
        } else {
            information_list_recycle_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
        // The load runs on the io scheduler, and each emitted list is handled on the main thread,
        // where views may be changed.
        mDisposable.add(rxJavaLoadAllInformation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((List<Information> informationList) -> {
            onGetInformationData(informationList);
        }));
    }

    @Override
    public void onPause() {
        mDisposable.clear();
        super.onPause();
    }

    public Flowable<List<Information>> rxJavaLoadAllInformation() {
        return presenter.loadInformationFromDB();
    }

    public void onGetInformationData(List<Information> informations) {
        // Every emission builds a new adapter around the list rather than updating the previous
        // one.
        mAdapter = new InformationAdapter(getContext(), informations);
        information_list_recycle_view.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Keeps up to ten off-screen rows ready for reuse without rebinding them.
        information_list_recycle_view.setItemViewCacheSize(10);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter, so the list no longer holds a reference to it or its data.
        information_list_recycle_view.setAdapter(null);
    }
}
