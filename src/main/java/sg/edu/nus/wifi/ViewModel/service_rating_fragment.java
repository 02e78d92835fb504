/*
 * Shows a one-question service rating form and sends the result through the injected Presenter,
 * with at most one accepted submission per day recorded in default SharedPreferences. A star
 * rating of 3 or less reveals six toggle buttons naming areas to improve, while a higher rating
 * hides and deselects them. Submitting builds one pipe-separated string from the tooltip text, the
 * selected button labels and the free-text feedback, and hands it to presenter.pushRatingData.
 * While resumed, the fragment listens to presenter.loadResponseFromDB. A response code of 0 saves
 * today's date and swaps the form for the submitted panel.
 */
package sg.edu.nus.wifi.ViewModel;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import sg.edu.nus.wifi.Model.Rating;
import sg.edu.nus.wifi.Model.ResponseCode;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

public class service_rating_fragment extends Fragment {

    /**
     * Type value passed to presenter.loadResponseFromDB when subscribing to responses.
     */
    private final static int RATING_TYPE = 1;
    @Inject
    Presenter presenter;
    @BindView(R.id.rating_question1)
    TextView rating_question1;
    @BindView(R.id.rating_question1_custom_ratingbar)
    MaterialRatingBar rating_question1_custom_ratingbar;
    @BindView(R.id.submitRatingButton)
    Button submitRatingButton;
    @BindView(R.id.coverageButton)
    Button coverageButton;
    @BindView(R.id.performanceButton)
    Button performanceButton;
    @BindView(R.id.reliabilityButton)
    Button reliabilityButton;
    @BindView(R.id.availabilityButton)
    Button availabilityButton;
    @BindView(R.id.supportButton)
    Button supportButton;
    @BindView(R.id.othersButton)
    Button othersButton;
    @BindView(R.id.rating_question1_ratingbar_tooltip)
    TextView rating_question1_ratingbar_tooltip;
    @BindView(R.id.rating_button_layout)
    LinearLayout rating_button_layout;
    @BindView(R.id.additionalFeedbackInput)
    EditText additionalFeedbackInput;
    @BindView(R.id.service_rating_submitted)
    FrameLayout service_rating_submitted;
    @BindView(R.id.service_rating_inner_container)
    FrameLayout service_rating_inner_container;
    /**
     * Obtained in onResume and read by the submit handler's network check, so it is null before
     * the first resume.
     */
    private ConnectivityManager cm;
    /**
     * Computed once, in yyyy-MM-dd form, when the fragment is constructed. Both the once-a-day
     * check and the saved date use this value, so a fragment kept across midnight still uses the
     * earlier day.
     */
    private final String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    /**
     * SharedPreferences key for the date of the last accepted rating; it is read with an
     * empty-string default, meaning no submission yet.
     */
    private final static String SERVICE_RATING_SUBMISSION_DATE = "ServiceRatingSubmissionDate";
    /**
     * Holds the response subscription. clear in onPause disposes it but leaves the container
     * usable, so onResume can add a new one.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Default preferences, loaded in onResume and used by the submit handler and displayToast.
     */
    private SharedPreferences prefs;


    @Inject
    public service_rating_fragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // cm and prefs are fetched first because the submit handler and displayToast read them;
        // the stored date is read before subscribing.
        cm = (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        String serviceRatingSubmissionDate = prefs.getString(SERVICE_RATING_SUBMISSION_DATE,"");
        super.onResume();
        // Responses are loaded on the io scheduler and handled on the main thread, since
        // displayToast changes views and shows toasts.
        mDisposable.add(rxJavaloadResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(responseCode -> displayToast(responseCode))
                .subscribe());
        // An empty stored date means no submission yet. Only a stored date equal to todayDate
        // switches straight to the submitted panel, so an older date leaves the form open.
        if (!serviceRatingSubmissionDate.isEmpty()) {
            if (serviceRatingSubmissionDate.equals(todayDate)) {
                reloadFragment();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before onCreateView uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        mDisposable.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service_rating_fragment, container, false);
        // Fills the @BindView fields from rootView; every listener set below relies on this having
        // run.
        ButterKnife.bind(this, rootView);

        // One shared listener flips each area button's selected state; allowSubmitServiceRating
        // later reads those flags to list the chosen areas.
        View.OnClickListener handler = new View.OnClickListener() {
            public void onClick(View clickedView) {
                clickedView.setSelected(!clickedView.isSelected());
            }
        };
        performanceButton.setOnClickListener(handler);
        reliabilityButton.setOnClickListener(handler);
        availabilityButton.setOnClickListener(handler);
        coverageButton.setOnClickListener(handler);
        supportButton.setOnClickListener(handler);
        othersButton.setOnClickListener(handler);

        rating_question1_custom_ratingbar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // A rating of 0 restores the default prompt and tooltip, greys the submit button
                // and keeps the area buttons visible.
                if (rating == 0.0f) {
                    rating_question1_ratingbar_tooltip.setText(R.string.rating_question1_ratingbar_tooltip);
                    rating_question1.setText(R.string.rating_question1);
                    submitRatingButton.setBackgroundColor(getResources().getColor(R.color.colorGrey));
                    rating_button_layout.setVisibility(View.VISIBLE);
                } else {
                    submitRatingButton.setBackgroundColor(getResources().getColor(R.color.colorOr));
                    // Above 3 stars, for example 4, the area buttons are hidden and all
                    // deselected, so no earlier choice ends up in the submitted string. At 3 or
                    // below they are shown with the below-3 prompt.
                    if (rating > 3.0f) {
                        rating_button_layout.setVisibility(View.GONE);
                        performanceButton.setSelected(false);
                        reliabilityButton.setSelected(false);
                        availabilityButton.setSelected(false);
                        coverageButton.setSelected(false);
                        supportButton.setSelected(false);
                        othersButton.setSelected(false);
                        rating_question1.setText(R.string.rating_question1);
                    } else {
                        rating_button_layout.setVisibility(View.VISIBLE);
                        rating_question1.setText(R.string.rating_question1_below3star);
                    }
                    // Each whole-star value picks its own tooltip text. Any other value matches no
                    // branch and keeps the previous text, which also becomes the first field of
                    // the submitted string.
                    if (rating == 1.0f) {
                        rating_question1_ratingbar_tooltip.setText(R.string.rating1Star);
                    } else if (rating == 2.0f) {
                        rating_question1_ratingbar_tooltip.setText(R.string.rating2Star);
                    } else if (rating == 3.0f) {
                        rating_question1_ratingbar_tooltip.setText(R.string.rating3Star);
                    } else if (rating == 4.0f) {
                        rating_question1_ratingbar_tooltip.setText(R.string.rating4Star);
                    } else if (rating == 5.0f) {
                        rating_question1_ratingbar_tooltip.setText(R.string.rating5Star);
                    }
                }
            }
        });

        submitRatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network connection only a toast is shown. With one, submission goes
                // ahead when no date is stored or the stored date differs from todayDate; an equal
                // date only shows a toast.
                if (presenter.haveNetworkConnection(cm)) {
                    String sharedPrefsDate = prefs.getString(SERVICE_RATING_SUBMISSION_DATE,"");
                    if (!sharedPrefsDate.isEmpty()) {
                        if (!sharedPrefsDate.equals(todayDate)) {
                            allowSubmitServiceRating();
                        } else {
                            Toast.makeText(getContext(),"You are allowed to submit service rating once a day.",Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        allowSubmitServiceRating();
                    }
                } else {
                    Toast.makeText(getContext(), "You are unable to perform the action.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        presenter.disableSwipe();
        return rootView;
    }

    /**
     * The string always starts with the tooltip text and a pipe. Take 2 stars, the performance and
     * coverage buttons selected and feedback slow: it grows to tooltip|performance,coverage,
     * (using the button labels), loses the final comma, and ends as
     * tooltip|performance,coverage|slow. For 4 stars the middle field is empty: tooltip||slow.
     * Labels are appended in the fixed order performance, availability, reliability, coverage,
     * support, others, not the order they were tapped.
     */
    private void allowSubmitServiceRating() {
        Rating rating = new Rating();
        rating.setRatings(rating_question1_ratingbar_tooltip.getText().toString() + "|");
        if (rating_question1_custom_ratingbar.getRating() != 0.0f) {
            if (rating_question1_custom_ratingbar.getRating() <= 3.0f) {
                if (performanceButton.isSelected() || coverageButton.isSelected() || supportButton.isSelected() || othersButton.isSelected() ||
                        availabilityButton.isSelected() || reliabilityButton.isSelected()) {
                    if (performanceButton.isSelected()) {
                        rating.setRatings(rating.getRatings().concat(performanceButton.getText().toString()).concat(","));
                    }
                    if (availabilityButton.isSelected()) {
                        rating.setRatings(rating.getRatings().concat(availabilityButton.getText().toString()).concat(","));
                    }
                    if (reliabilityButton.isSelected()) {
                        rating.setRatings(rating.getRatings().concat(reliabilityButton.getText().toString()).concat(","));
                    }
                    if (coverageButton.isSelected()) {
                        rating.setRatings(rating.getRatings().concat(coverageButton.getText().toString()).concat(","));
                    }
                    if (supportButton.isSelected()) {
                        rating.setRatings(rating.getRatings().concat(supportButton.getText().toString()).concat(","));
                    }
                    if (othersButton.isSelected()) {
                        rating.setRatings(rating.getRatings().concat(othersButton.getText().toString()).concat(","));
                    }
                    // Removes the trailing comma; the enclosing check guarantees at least one
                    // label and comma were appended.
                    rating.setRatings(rating.getRatings().substring(0, rating.getRatings().length() - 1));
                    rating.setRatings(rating.getRatings().concat("|" + additionalFeedbackInput.getText().toString()));
                    presenter.pushRatingData(rating);
                } else {
                    Toast.makeText(getContext(), "Please select one of the item that we can improve.", Toast.LENGTH_SHORT).show();
                }
            } else {
                rating.setRatings(rating.getRatings().concat("|" + additionalFeedbackInput.getText().toString()));
                presenter.pushRatingData(rating);
            }
        } else if (rating_question1_custom_ratingbar.getRating() == 0.0f) {
            Toast.makeText(getContext(), "Please tap on the stars to rate.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets the stars to 0 and swaps the form container for the submitted panel. It runs both on
     * resume when today's date is stored and after a response with code 0.
     */
    public void reloadFragment() {
        rating_question1_custom_ratingbar.setRating(0.0f);
        service_rating_inner_container.setVisibility(View.GONE);
        service_rating_submitted.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the response flow for RATING_TYPE; onResume subscribes to it and onPause disposes it.
     */
    public Flowable<ResponseCode> rxJavaloadResponse() {
        return presenter.loadResponseFromDB(RATING_TYPE);
    }

    /**
     * Code 0 saves todayDate under the submission key, which blocks a second submit that day and
     * makes onResume open on the submitted panel. Code -2 shows the once-a-day message, and other
     * codes show nothing. Every response, whatever its code, is then passed to
     * presenter.deleteResponse.
     */
    public void displayToast(ResponseCode responseCode) {
        if (responseCode.getResponseCode() == 0) {
            prefs.edit().putString(SERVICE_RATING_SUBMISSION_DATE, todayDate).apply();
            reloadFragment();
        } else if (responseCode.getResponseCode() == -2) {
            Toast.makeText(getContext(), getResources().getString(R.string.rating_once_a_day), Toast.LENGTH_SHORT).show();
        }
        presenter.deleteResponse(responseCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
