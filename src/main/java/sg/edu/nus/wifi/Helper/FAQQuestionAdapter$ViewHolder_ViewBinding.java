/*
 * Connects an FAQ row holder to its inflated views: the constructor looks up the row's three
 * TextViews by id in the source view and stores them in the holder's fields, and unbind clears
 * them again. While target is non-null the binding is active.
 */
package sg.edu.nus.wifi.Helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class FAQQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FAQQuestionAdapter.ViewHolder target;

  @UiThread
  public FAQQuestionAdapter$ViewHolder_ViewBinding(FAQQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView; the
    // quoted string names the field in that error.
    target.guide_wirelessfaq_question_question = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_question_question, "field 'guide_wirelessfaq_question_question'", TextView.class);
    target.guide_wirelessfaq_question_answer = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_question_answer, "field 'guide_wirelessfaq_question_answer'", TextView.class);
    target.guide_wirelessfaq_question_questionType = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_question_questionType, "field 'guide_wirelessfaq_question_questionType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQQuestionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_wirelessfaq_question_question = null;
    target.guide_wirelessfaq_question_answer = null;
    target.guide_wirelessfaq_question_questionType = null;
  }
}
