/*
 * Shows the answer to one FAQ entry. onCreateView inflates the layout, binds the list and banner
 * views through ButterKnife, and gives the list a vertical layout manager and an empty adapter.
 * onStart then reads the fragment arguments, picks a banner image from the QuestionType value, and
 * swaps in a FAQAnswerAdapter built from the Question and Answer strings. The lifecycle runs
 * onCreateView before onStart, so the bound views are set by the time onStart uses them. The class
 * is marked @Singleton and has an @Inject constructor, so an injector can supply the instance.
 */
package sg.edu.nus.wifi.ViewModel;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;
import javax.inject.Singleton;

import sg.edu.nus.wifi.Helper.FAQAnswerAdapter;
import sg.edu.nus.wifi.R;

@Singleton
public class guide_wireless_faq_answer_tab extends Fragment {
    /**
     * Set in onStart from the QuestionType argument and null until then; it stays null if the
     * fragment has no arguments.
     */
    private String questionType;

    @BindView(R.id.guide_wirelessfaq_answer_recycle_view)
    RecyclerView guide_wirelessfaq_answer_recycle_view;

    @BindView(R.id.guide_wirelessfaq_answer_imageView)
    ImageView guide_wirelessfaq_answer_imageView;

    @Inject
    public guide_wireless_faq_answer_tab() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guide_wirelessfaq_answer_tab, container, false);
        ButterKnife.bind(this, v);

        guide_wirelessfaq_answer_recycle_view.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        );

        // Empty placeholder adapter so the list has one before the arguments are read. onStart
        // replaces it with the real answer adapter.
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
        guide_wirelessfaq_answer_recycle_view.setAdapter(emptyAdapter);
        // Keeps the list out of nested scrolling with its parent views.
        guide_wirelessfaq_answer_recycle_view.setNestedScrollingEnabled(false);

        return v;
    }

    @Override
    public void onStart() {
        Bundle args = getArguments();
        if (args != null) {
            // QuestionType must be present, because equalsIgnoreCase is called on it with no null
            // check. Matching ignores case, so "coverage" still picks the coverage banner. A value
            // that matches none of the four names leaves the image the layout inflated.
            questionType = args.getString("QuestionType");
            if (questionType.equalsIgnoreCase("Coverage")) {
                guide_wirelessfaq_answer_imageView.setImageDrawable(getResources().getDrawable(R.drawable.coverage_banner));
            } else if (questionType.equalsIgnoreCase("Usage")) {
                guide_wirelessfaq_answer_imageView.setImageDrawable(getResources().getDrawable(R.drawable.usage_and_access_banner));
            } else if (questionType.equalsIgnoreCase("Internet")) {
                guide_wirelessfaq_answer_imageView.setImageDrawable(getResources().getDrawable(R.drawable.free_internet_access_banner));
            } else if (questionType.equalsIgnoreCase("Troubleshooting")) {
                guide_wirelessfaq_answer_imageView.setImageDrawable(getResources().getDrawable(R.drawable.troubleshooting_banner));
            }

            // Question and Answer go to the adapter exactly as stored; a key missing from the
            // bundle gives null.
            RecyclerView.Adapter adapter = new FAQAnswerAdapter(getContext(), args.getString("Question"), args.getString("Answer"));
            guide_wirelessfaq_answer_recycle_view.setAdapter(adapter);

            adapter.notifyDataSetChanged();

        }

        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
