package sg.edu.nus.wifi.ViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

/**
 * This class is the guide_fragment class that is a fragment that handles user interface and logic, requiring it is attached to an activity
 * This class has the starting tab (guide_nusresident_tab) loaded by default when guide_fragment is called
 */
public class guide_fragment extends Fragment {
    //Tag declarations for fragments
    private static final String WIRELESSSG_TAG = "WIRELESSSG_TAG";
    /**
     * Tags passed with each fragment to MainActivity.loadFragment; each tag goes only with the
     * fragment type it is used with below.
     */
    private static final String WIRELESSSGX_TAG = "WIRELESSSGX_TAG";
    private static final String FAQ_QUESTION_TAG = "FAQ_QUESTION_TAG";

    //all views that can be accessed from this fragment
    @BindView(R.id.guideImage) ImageView guideImage;
    @BindView(R.id.guideNUSResidentTabButton) Button guideNUSResidentTabButton;
    @BindView(R.id.guideNUSGuestTabButton) Button guideNUSGuestTabButton;
    @BindView(R.id.guideWirelessFAQTabButton) Button guideWirelessFAQTabButton;
    @BindView(R.id.guide_nusguest_tab) FrameLayout guide_nusguest_tab;
    @BindView(R.id.guide_nusresident_tab) FrameLayout guide_nusresident_tab;
    @BindView(R.id.guide_wirelessfaq_tab) FrameLayout guide_wirelessfaq_tab;
    @BindView(R.id.guide_tab)LinearLayout guide_tab;
    @BindView(R.id.guide_wirelessfaq_holder) ScrollView guide_wirelessfaq_holder;

    @BindView(R.id.guest_wirelessSGX_imageView) ImageView guest_wirelessSGX_imageView;
    @BindView(R.id.guest_wirelessSG_imageView) ImageView guest_wirelessSG_imageView;
    @BindView(R.id.guest_faq_coverage_imageView) ImageView guest_faq_coverage_imageView;
    @BindView(R.id.guest_faq_usage_imageView) ImageView guest_faq_usage_imageView;
    @BindView(R.id.guest_faq_freeInternet_imageView) ImageView guest_faq_freeInternet_imageView;
    @BindView(R.id.guest_faq_troubleshooting_imageView) ImageView guest_faq_troubleshooting_imageView;


    //view text variables
    private TextView toolbarTitle;

    /**
     * Package-private so guide_fragment_MembersInjector can assign it directly; a private field
     * would not compile with that injector.
     */
    @Inject
    Presenter presenter;
    /**
     * Set by guide_fragment_MembersInjector.injectGwfat along with presenter.
     */
    @Inject guide_wireless_faq_answer_tab gwfat;
    /**
     * Dagger builds instances through this constructor in
     * guide_fragment_Factory.newguide_fragment().
     */
    @Inject
    public guide_fragment(){
        // Required no argument constructor for Dagger
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter and gwfat are set before any later
        // lifecycle method reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        // toolbarTitle is looked up here, not in onCreateView, and is read by loadFragment and
        // openWirelessFAQQuestionTab. Those calls rely on onStart having run at least once,
        // otherwise toolbarTitle is null.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        // Called on every start, so returning to this fragment disables swipe again.
        presenter.disableSwipe();
        super.onStart();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_guide_fragment, container, false);
        // Must run before any @BindView field is used below; until then every bound view is null.
        ButterKnife.bind(this, rootView);
        //Set image resources to all views used in this fragment
        Picasso.get().load(R.drawable.guide_banner).into(guideImage);
        // Picasso loads each drawable into its view after this method returns, so images can
        // appear after the layout does.
        Picasso.get().load(R.drawable.wireless_sg_tab).into(guest_wirelessSG_imageView);
        Picasso.get().load(R.drawable.wireless_sgx_tab).into(guest_wirelessSGX_imageView);
        Picasso.get().load(R.drawable.coverage_tab).into(guest_faq_coverage_imageView);
        Picasso.get().load(R.drawable.usage_and_access_tab).into(guest_faq_usage_imageView);
        Picasso.get().load(R.drawable.free_internet_access_tab).into(guest_faq_freeInternet_imageView);
        Picasso.get().load(R.drawable.troubleshooting_tab).into(guest_faq_troubleshooting_imageView);


        //Load default fragment frame layout to be visible
        guide_nusresident_tab.setVisibility(View.VISIBLE);

        //Set onclick listener for NUS Resident tab button, get all tab buttons to set same tab button effect when a single tab button is clicked
        guideNUSResidentTabButton.setOnClickListener(new View.OnClickListener(){
            // Each tab listener sets the clicked button to the selected colours, resets the other
            // two, and leaves only its own frame VISIBLE. The three listeners must stay in step,
            // or two frames can show at once.
            @Override
            public void onClick(View v) {
                //show fragment onpress
                guideNUSResidentTabButton.setBackgroundColor(getResources().getColor(R.color.colorOr));
                guideNUSResidentTabButton.setTextColor(getResources().getColor(R.color.colorWhite));

                guideNUSGuestTabButton.setBackgroundColor(getResources().getColor(R.color.colorButtonTransparent));
                guideNUSGuestTabButton.setTextColor(getResources().getColor(R.color.colorFont));

                guideWirelessFAQTabButton.setBackgroundColor(getResources().getColor(R.color.colorButtonTransparent));
                guideWirelessFAQTabButton.setTextColor(getResources().getColor(R.color.colorFont));

                guide_nusguest_tab.setVisibility(View.GONE);
                guide_wirelessfaq_tab.setVisibility(View.GONE);
                guide_nusresident_tab.setVisibility(View.VISIBLE);
            }
        });
        //Set onclick listener for NUS Guest tab button, get all tab buttons to set same tab button effect when a single tab button is clicked
        guideNUSGuestTabButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //show fragment onpress
                guideNUSGuestTabButton.setBackgroundColor(getResources().getColor(R.color.colorOr));
                guideNUSGuestTabButton.setTextColor(getResources().getColor(R.color.colorWhite));

                guideNUSResidentTabButton.setBackgroundColor(getResources().getColor(R.color.colorButtonTransparent));
                guideNUSResidentTabButton.setTextColor(getResources().getColor(R.color.colorFont));

                guideWirelessFAQTabButton.setBackgroundColor(getResources().getColor(R.color.colorButtonTransparent));
                guideWirelessFAQTabButton.setTextColor(getResources().getColor(R.color.colorFont));

                guide_nusguest_tab.setVisibility(View.VISIBLE);
                guide_wirelessfaq_tab.setVisibility(View.GONE);
                guide_nusresident_tab.setVisibility(View.GONE);
            }
        });
        //Set onclick listener for Wireless FAQ tab button, get all tab buttons to set same tab button effect when a single tab button is clicked
        guideWirelessFAQTabButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //show fragment onpress
                guideWirelessFAQTabButton.setBackgroundColor(getResources().getColor(R.color.colorOr));
                guideWirelessFAQTabButton.setTextColor(getResources().getColor(R.color.colorWhite));

                guideNUSGuestTabButton.setBackgroundColor(getResources().getColor(R.color.colorButtonTransparent));
                guideNUSGuestTabButton.setTextColor(getResources().getColor(R.color.colorFont));

                guideNUSResidentTabButton.setBackgroundColor(getResources().getColor(R.color.colorButtonTransparent));
                guideNUSResidentTabButton.setTextColor(getResources().getColor(R.color.colorFont));

                guide_nusguest_tab.setVisibility(View.GONE);
                guide_wirelessfaq_tab.setVisibility(View.VISIBLE);
                guide_nusresident_tab.setVisibility(View.GONE);
            }
        });

        // The SGX and SG images open separate content fragments, each with its own toolbar title
        // and tag.
        guest_wirelessSGX_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new guide_nusguest_sgx_content(), "Connect to Wireless@SGX", WIRELESSSGX_TAG);
            }
        });

        guest_wirelessSG_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFragment(new guide_nusguest_sg_content(), "Connect to Wireless@SG", WIRELESSSG_TAG);
            }
        });

        //Touches on the FAQ holder leave its parents free to intercept the touch event
        guide_wirelessfaq_holder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the ScrollView's own handling, so scrolling
                // still works.
                guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        //On ACTION_UP the parent is asked not to intercept and the FAQ question tab is opened
        //ACTION_UP and ACTION_MOVE let the FAQ holder's parents intercept again; ACTION_DOWN is not handled
        guest_faq_coverage_imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only MOVE and UP are consumed. Any other action returns false, so the view's
                // default touch handling gets it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Steps run in a fixed order: the image's parent stops intercepting, the
                        // question tab opens, then the holder lets its parents intercept again.
                        // Skipping the last step leaves interception blocked for later gestures.
                        guest_faq_coverage_imageView.getParent().requestDisallowInterceptTouchEvent(true);
                        Bundle bundle = new Bundle();
                        // This bundle becomes the question tab's arguments; the string under
                        // "QuestionType" tells that tab which question group was tapped.
                        bundle.putString("QuestionType", "Coverage");
                        openWirelessFAQQuestionTab(bundle);
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return false;
            }
        });

        //On ACTION_UP the parent is asked not to intercept and the FAQ question tab is opened
        //ACTION_UP and ACTION_MOVE let the FAQ holder's parents intercept again; ACTION_DOWN is not handled
        guest_faq_usage_imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_UP:
                        guest_faq_usage_imageView.getParent().requestDisallowInterceptTouchEvent(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("QuestionType", "Usage");
                        openWirelessFAQQuestionTab(bundle);
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return false;
            }
        });
        //On ACTION_UP the parent is asked not to intercept and the FAQ question tab is opened
        //ACTION_UP and ACTION_MOVE let the FAQ holder's parents intercept again; ACTION_DOWN is not handled
        guest_faq_freeInternet_imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_UP:
                        guest_faq_freeInternet_imageView.getParent().requestDisallowInterceptTouchEvent(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("QuestionType", "Internet");
                        openWirelessFAQQuestionTab(bundle);
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return false;
            }
        });
        //On ACTION_UP the parent is asked not to intercept and the FAQ question tab is opened
        //ACTION_UP and ACTION_MOVE let the FAQ holder's parents intercept again; ACTION_DOWN is not handled
        guest_faq_troubleshooting_imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                    case MotionEvent.ACTION_UP:
                        guest_faq_troubleshooting_imageView.getParent().requestDisallowInterceptTouchEvent(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("QuestionType", "Troubleshooting");
                        openWirelessFAQQuestionTab(bundle);
                        guide_wirelessfaq_holder.requestDisallowInterceptTouchEvent(false);
                        return true;
                }
                return false;
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the Resident tab is always selected when the fragment comes
        // back. Any tab the user chose before a pause is not kept.
        guideNUSResidentTabButton.performClick();        //trigger guide nus resident tab button to keep the guide tab in the left most position when guide tab is loaded
    }
    @Override
    public void onPause(){
        super.onPause();
    }

    /*
    Purpose of method: To insert the wireless FAQ question tab as an individual fragment into main activity
    The bundle is set as the fragment's arguments and passed with its tag to main activity for processing
     */
    public void openWirelessFAQQuestionTab(Bundle bundle){
        // Each call creates a new question tab; nothing here reuses an earlier instance.
        Fragment fragment= new guide_wireless_faq_question_tab();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).loadFragment(fragment, FAQ_QUESTION_TAG);
        // getActivity() must be a MainActivity and its optionsMenu already created, or the cast or
        // the findItem call fails.
        toolbarTitle.setText("NUS Wireless Network");
        ((MainActivity) getActivity()).optionsMenu.findItem(R.id.notificationButton).setVisible(false);
    }

    /*
    Purpose of method: To insert any fragment onto the main activity of the application
    Method called here will also require fragmentTag parameters and toolbarTitleTxt (Fragment_to_load, "Title", "TAG")
    All of the parameters above will be inserted into main activity for processing
     */
    public void loadFragment(Fragment fragment, String toolbarTitleTxt, String fragmentTag){
        ((MainActivity) getActivity()).loadFragment(fragment, fragmentTag);
        // The toolbar title changes only after MainActivity has been asked to load the fragment,
        // and the notification button is then hidden. Both need onStart to have run and
        // optionsMenu to exist.
        toolbarTitle.setText(toolbarTitleTxt);
        ((MainActivity) getActivity()).optionsMenu.findItem(R.id.notificationButton).setVisible(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
