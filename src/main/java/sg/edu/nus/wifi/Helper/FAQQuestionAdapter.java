/*
 * Supplies a RecyclerView with a fixed FAQ list for one category and opens an answer screen when a
 * row is tapped. The constructor picks string resources by category name into two parallel lists.
 * onBindViewHolder pairs the entries at the same position and hands them, with the category, to
 * the holder, which writes them into three TextViews. On a tap the holder reads those texts back
 * out of its views, packs them into a Bundle and has the hosting MainActivity load an answer
 * fragment with it. The lists are filled once and not changed afterwards.
 */
package sg.edu.nus.wifi.Helper;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import sg.edu.nus.wifi.R;
import sg.edu.nus.wifi.ViewModel.MainActivity;
import sg.edu.nus.wifi.ViewModel.guide_wireless_faq_answer_tab;

public class FAQQuestionAdapter extends RecyclerView.Adapter<FAQQuestionAdapter.ViewHolder>
{
    /**
     * Parallel lists: the answer at index i belongs to the question at index i, so both must grow
     * together to keep onBindViewHolder in range.
     */
    List<String> questionList = new ArrayList<>();
    List<String> answerList = new ArrayList<>();
    /**
     * The category name as given to the constructor; it is also shown in each row and passed on to
     * the answer screen.
     */
    private String questionType;
    private Context context;

    /**
     * questionType must be non-null, since equalsIgnoreCase is called on it. Matching ignores
     * case, so "usage" and "USAGE" both pick the Usage set; any name outside the four cases leaves
     * both lists empty, and the list shows no rows.
     */
    public FAQQuestionAdapter(String questionType, Context context)
    {
        this.questionType = questionType;
        this.context = context;


        if(questionType.equalsIgnoreCase("Coverage"))
        {
            questionList.add(context.getResources().getString(R.string.FAQ_question1));
            questionList.add(context.getResources().getString(R.string.FAQ_question2));
            questionList.add(context.getResources().getString(R.string.FAQ_question3));

            answerList.add(context.getResources().getString(R.string.FAQ_answer1));
            answerList.add(context.getResources().getString(R.string.FAQ_answer2));
            answerList.add(context.getResources().getString(R.string.FAQ_answer3));
        }
        else if(questionType.equalsIgnoreCase("Usage"))
        {
            questionList.add(context.getResources().getString(R.string.FAQ_question4));
            questionList.add(context.getResources().getString(R.string.FAQ_question5));
            questionList.add(context.getResources().getString(R.string.FAQ_question6));

            answerList.add(context.getResources().getString(R.string.FAQ_answer4));
            answerList.add(context.getResources().getString(R.string.FAQ_answer5));
            answerList.add(context.getResources().getString(R.string.FAQ_answer6));
        }
        else if(questionType.equalsIgnoreCase("Internet"))
        {
            // Internet is the largest category: resources 7 through 14 give eight rows, added in
            // three batches whose questions and answers stay aligned.
            questionList.add(context.getResources().getString(R.string.FAQ_question7));
            questionList.add(context.getResources().getString(R.string.FAQ_question8));
            questionList.add(context.getResources().getString(R.string.FAQ_question9));

            answerList.add(context.getResources().getString(R.string.FAQ_answer7));
            answerList.add(context.getResources().getString(R.string.FAQ_answer8));
            answerList.add(context.getResources().getString(R.string.FAQ_answer9));

            questionList.add(context.getResources().getString(R.string.FAQ_question10));
            questionList.add(context.getResources().getString(R.string.FAQ_question11));
            questionList.add(context.getResources().getString(R.string.FAQ_question12));

            answerList.add(context.getResources().getString(R.string.FAQ_answer10));
            answerList.add(context.getResources().getString(R.string.FAQ_answer11));
            answerList.add(context.getResources().getString(R.string.FAQ_answer12));

            questionList.add(context.getResources().getString(R.string.FAQ_question13));
            questionList.add(context.getResources().getString(R.string.FAQ_question14));

            answerList.add(context.getResources().getString(R.string.FAQ_answer13));
            answerList.add(context.getResources().getString(R.string.FAQ_answer14));

        }
        else if(questionType.equalsIgnoreCase("Troubleshooting"))
        {
            // Troubleshooting takes resources 15 through 21, seven rows; across the four branches
            // each of the 21 question and answer strings is used once.
            questionList.add(context.getResources().getString(R.string.FAQ_question15));
            questionList.add(context.getResources().getString(R.string.FAQ_question16));
            questionList.add(context.getResources().getString(R.string.FAQ_question17));
            questionList.add(context.getResources().getString(R.string.FAQ_question18));
            questionList.add(context.getResources().getString(R.string.FAQ_question19));
            questionList.add(context.getResources().getString(R.string.FAQ_question20));
            questionList.add(context.getResources().getString(R.string.FAQ_question21));

            answerList.add(context.getResources().getString(R.string.FAQ_answer15));
            answerList.add(context.getResources().getString(R.string.FAQ_answer16));
            answerList.add(context.getResources().getString(R.string.FAQ_answer17));
            answerList.add(context.getResources().getString(R.string.FAQ_answer18));
            answerList.add(context.getResources().getString(R.string.FAQ_answer19));
            answerList.add(context.getResources().getString(R.string.FAQ_answer20));
            answerList.add(context.getResources().getString(R.string.FAQ_answer21));
        }

    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params, while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_wirelessfaq_question_row, parent, false);
        // The adapter's context is handed on because the holder later casts it to MainActivity to
        // open the answer screen.
        return new ViewHolder(view,context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // position runs from 0 to getItemCount()-1, which is in range for answerList only because
        // both lists have the same length.
        holder.setUpItem(questionList.get(position), answerList.get(position), questionType);
    }

    @Override
    public int getItemCount()
    {
        return questionList.size();
    }

    /**
     * Holds one FAQ row; its three TextView fields are filled by the generated binding that
     * ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        private static final String FAQ_ANSWER_TAG = "FAQ_ANSWER_TAG";
        @BindView(R.id.guide_wirelessfaq_question_question)TextView guide_wirelessfaq_question_question;
        @BindView(R.id.guide_wirelessfaq_question_answer)TextView guide_wirelessfaq_question_answer;
        @BindView(R.id.guide_wirelessfaq_question_questionType)TextView guide_wirelessfaq_question_questionType;
        private Context context;

        public ViewHolder(View itemView, Context context)
        {
            super(itemView);
            this.context = context;
            // mOnClickListener is a field initializer, which runs after super(itemView) and before
            // this body, so it is already set here; the listener covers the whole row.
            itemView.setOnClickListener(mOnClickListener);
            ButterKnife.bind(this,itemView);
        }

        public void setUpItem(String question, String answer, String questionType)
        {
            guide_wirelessfaq_question_question.setText(question);
            guide_wirelessfaq_question_answer.setText(answer);
            guide_wirelessfaq_question_questionType.setText(questionType);
        }

        private final View.OnClickListener mOnClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                displayView();
            }
        };

        /**
         * Reads the texts from the views rather than from the lists, so the answer screen gets
         * whatever setUpItem last wrote into this recycled holder.
         */
        public void displayView()
        {
            //Pass in the relevant information
            Bundle bundle = new Bundle();
            bundle.putString("Question", guide_wirelessfaq_question_question.getText().toString());
            bundle.putString("Answer", guide_wirelessfaq_question_answer.getText().toString());
            bundle.putString("QuestionType", guide_wirelessfaq_question_questionType.getText().toString());
            openWirelessFAQAnswerTab(bundle);

        }

        /**
         * context must be a MainActivity, or the cast throws ClassCastException when a row is
         * tapped.
         */
        public void openWirelessFAQAnswerTab(Bundle bundle)
        {
            MainActivity activity = (MainActivity) context;
            Fragment fragment = new guide_wireless_faq_answer_tab();

            // The Bundle is attached as the fragment's arguments before loadFragment receives it,
            // carrying the Question, Answer and QuestionType keys.
            fragment.setArguments(bundle);
            // FAQ_ANSWER_TAG is the tag the answer fragment is loaded under.
            activity.loadFragment(fragment,FAQ_ANSWER_TAG);
            ((TextView)activity.findViewById(R.id.toolbar_title)).setText("NUS Wireless Network");
            activity.optionsMenu.findItem(R.id.notificationButton).setVisible(false);
        }
    }
}
