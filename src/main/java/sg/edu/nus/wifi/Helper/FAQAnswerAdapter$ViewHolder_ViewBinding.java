/*
 * Fills the three views of an FAQ answer row into a FAQAnswerAdapter.ViewHolder and later clears
 * them. The constructor looks up each field by resource id, and unbind nulls the same fields.
 * unbind works only once, because it drops the target reference it checks on the first call.
 */
package sg.edu.nus.wifi.Helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class FAQAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FAQAnswerAdapter.ViewHolder target;

  @UiThread
  public FAQAnswerAdapter$ViewHolder_ViewBinding(FAQAnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not the stated class;
    // the quoted field name goes into that error.
    target.guide_wirelessfaq_answer_question = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_answer_question, "field 'guide_wirelessfaq_answer_question'", TextView.class);
    target.guide_wirelessfaq_answer_answer = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_answer_answer, "field 'guide_wirelessfaq_answer_answer'", TextView.class);
    target.guide_wirelessfaq_answer_justifyTextView_answer = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_answer_justifyTextView_answer, "field 'guide_wirelessfaq_answer_justifyTextView_answer'", JustifyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAQAnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_wirelessfaq_answer_question = null;
    target.guide_wirelessfaq_answer_answer = null;
    target.guide_wirelessfaq_answer_justifyTextView_answer = null;
  }
}
