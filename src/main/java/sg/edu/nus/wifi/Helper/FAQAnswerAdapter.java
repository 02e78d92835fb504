/*
 * Shows one question and its answer as a single-row RecyclerView list. The adapter holds the
 * context and both strings, inflates one row layout, and passes all three to ViewHolder.setUpItem
 * on bind. setUpItem decides how the answer is drawn. A few known answers are shown from their
 * string resources in the plain TextView. Any other answer is written into both the TextView and
 * the JustifyTextView.
 */
package sg.edu.nus.wifi.Helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sg.edu.nus.wifi.R;

public class FAQAnswerAdapter extends RecyclerView.Adapter<FAQAnswerAdapter.ViewHolder> {

    private Context context;
    private String question, answer;

    public FAQAnswerAdapter(Context context, String question, String answer){
        this.context = context;
        this.question = question;
        this.answer = answer;
    }

    @NonNull
    @Override
    public FAQAnswerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_wirelessfaq_answer_row, parent, false);
        return new FAQAnswerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FAQAnswerAdapter.ViewHolder holder, int position) {
        holder.setUpItem(context, question, answer);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so onBindViewHolder ignores position.
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.guide_wirelessfaq_answer_question) TextView guide_wirelessfaq_answer_question;
        @BindView(R.id.guide_wirelessfaq_answer_answer) TextView guide_wirelessfaq_answer_answer;
        @BindView(R.id.guide_wirelessfaq_answer_justifyTextView_answer) JustifyTextView guide_wirelessfaq_answer_justifyTextView_answer;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the @BindView fields through
            // FAQAnswerAdapter$ViewHolder_ViewBinding, which throws if the layout lacks one of
            // these ids.
            ButterKnife.bind(this, view);
        }

        public void setUpItem(Context context, String question, String answer) {
            guide_wirelessfaq_answer_question.setText(question);
            // answer must be non-null, since equals is called on it. Matching compares the
            // resource's plain text, while display uses getText, which keeps the resource's
            // styling and link spans. LinkMovementMethod then makes those links respond to taps.
            // Each matched branch shows the plain TextView and hides the JustifyTextView.
            if(answer.equals(context.getString(R.string.FAQ_answer18))){
                guide_wirelessfaq_answer_answer.setText(context.getText(R.string.FAQ_answer18));
                guide_wirelessfaq_answer_answer.setMovementMethod(LinkMovementMethod.getInstance());
                guide_wirelessfaq_answer_answer.setVisibility(View.VISIBLE);
                guide_wirelessfaq_answer_justifyTextView_answer.setVisibility(View.GONE);
            }else if(answer.equals(context.getString(R.string.FAQ_answer11))){
                guide_wirelessfaq_answer_answer.setText(context.getText(R.string.FAQ_answer11));
                guide_wirelessfaq_answer_answer.setMovementMethod(LinkMovementMethod.getInstance());
                guide_wirelessfaq_answer_answer.setVisibility(View.VISIBLE);
                guide_wirelessfaq_answer_justifyTextView_answer.setVisibility(View.GONE);
            }else if(answer.equals(context.getString(R.string.FAQ_answer17))){
                // FAQ_answer17 is shown the same way but without LinkMovementMethod, so links in
                // its text do not respond to taps.
                guide_wirelessfaq_answer_answer.setText(context.getText(R.string.FAQ_answer17));
                guide_wirelessfaq_answer_answer.setVisibility(View.VISIBLE);
                guide_wirelessfaq_answer_justifyTextView_answer.setVisibility(View.GONE);
            }else if(answer.equals(context.getString(R.string.FAQ_answer20))){
                guide_wirelessfaq_answer_answer.setText(context.getText(R.string.FAQ_answer20));
                guide_wirelessfaq_answer_answer.setMovementMethod(LinkMovementMethod.getInstance());
                guide_wirelessfaq_answer_answer.setVisibility(View.VISIBLE);
                guide_wirelessfaq_answer_justifyTextView_answer.setVisibility(View.GONE);
            }else if(answer.equals(context.getString(R.string.FAQ_answer16))){
                guide_wirelessfaq_answer_answer.setText(context.getText(R.string.FAQ_answer16));
                guide_wirelessfaq_answer_answer.setMovementMethod(LinkMovementMethod.getInstance());
                guide_wirelessfaq_answer_answer.setVisibility(View.VISIBLE);
                guide_wirelessfaq_answer_justifyTextView_answer.setVisibility(View.GONE);
            }else if(answer.equals(context.getString(R.string.FAQ_answer19))){
                guide_wirelessfaq_answer_answer.setText(context.getText(R.string.FAQ_answer19));
                guide_wirelessfaq_answer_answer.setMovementMethod(LinkMovementMethod.getInstance());
                guide_wirelessfaq_answer_answer.setVisibility(View.VISIBLE);
                guide_wirelessfaq_answer_justifyTextView_answer.setVisibility(View.GONE);
            }else{
                // Any other answer goes into both views without styling, and their visibility
                // stays as the layout defines it.
                guide_wirelessfaq_answer_answer.setText(answer);
                guide_wirelessfaq_answer_justifyTextView_answer.setText(answer);
            }
        }
    }
}
