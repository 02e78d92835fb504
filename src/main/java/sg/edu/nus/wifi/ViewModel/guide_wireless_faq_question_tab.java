/*
 * Lists the FAQ questions for one category. onCreateView inflates the layout, binds the list and
 * banner views, and installs a vertical layout manager with an empty adapter. onStart reads
 * QuestionType from the arguments, uses it to choose a banner, and builds a FAQQuestionAdapter for
 * that category. With no arguments, the list stays empty and the banner keeps its inflated image.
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

import sg.edu.nus.wifi.Helper.FAQQuestionAdapter;
import sg.edu.nus.wifi.R;

public class guide_wireless_faq_question_tab extends Fragment {
    @BindView(R.id.guide_wirelessfaq_question_recycle_view)
    RecyclerView guide_wirelessfaq_question_recycle_view;

    @BindView(R.id.guide_wirelessfaq_question_imageView)
    ImageView guide_wirelessfaq_question_imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_guide_wirelessfaq_question_tab, container, false);
        ButterKnife.bind(this, v);

        guide_wirelessfaq_question_recycle_view.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        );

        // Stands in with zero items until onStart sets the real adapter. Because getItemCount
        // returns 0, onCreateViewHolder is never called and its null return is never reached.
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
        guide_wirelessfaq_question_recycle_view.setAdapter(emptyAdapter);
        guide_wirelessfaq_question_recycle_view.setNestedScrollingEnabled(false);
        return v;
    }

    @Override
    public void onStart() {
        Bundle args = getArguments();

        if (args != null) {
            // Must be present, because equalsIgnoreCase is called on it without a null check.
            // Matching ignores case, so "troubleshooting" selects the troubleshooting banner.
            String questionType = args.getString("QuestionType");
            if (questionType.equalsIgnoreCase("Coverage")) {
                guide_wirelessfaq_question_imageView.setImageDrawable(getResources().getDrawable(R.drawable.coverage_banner));
            } else if (questionType.equalsIgnoreCase("Usage")) {
                guide_wirelessfaq_question_imageView.setImageDrawable(getResources().getDrawable(R.drawable.usage_and_access_banner));
            } else if (questionType.equalsIgnoreCase("Internet")) {
                guide_wirelessfaq_question_imageView.setImageDrawable(getResources().getDrawable(R.drawable.free_internet_access_banner));
            } else if (questionType.equalsIgnoreCase("Troubleshooting")) {
                guide_wirelessfaq_question_imageView.setImageDrawable(getResources().getDrawable(R.drawable.troubleshooting_banner));
            }
            // The same category string drives both the banner and the adapter. A value that
            // matches no banner still reaches the adapter unchanged.
            RecyclerView.Adapter adapter = new FAQQuestionAdapter(questionType, getContext());
            guide_wirelessfaq_question_recycle_view.setAdapter(adapter);

            adapter.notifyDataSetChanged();

        }
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
