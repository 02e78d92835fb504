/*
 * ButterKnife binding for the question tab. The constructor finds the list and banner views by id
 * and writes them into the fragment's package-visible fields; unbind sets both back to null.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class guide_wireless_faq_question_tab_ViewBinding implements Unbinder {
  private guide_wireless_faq_question_tab target;

  @UiThread
  public guide_wireless_faq_question_tab_ViewBinding(guide_wireless_faq_question_tab target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type.
    target.guide_wirelessfaq_question_recycle_view = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_question_recycle_view, "field 'guide_wirelessfaq_question_recycle_view'", RecyclerView.class);
    target.guide_wirelessfaq_question_imageView = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_question_imageView, "field 'guide_wirelessfaq_question_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    guide_wireless_faq_question_tab target = this.target;
    // target is cleared on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_wirelessfaq_question_recycle_view = null;
    target.guide_wirelessfaq_question_imageView = null;
  }
}
