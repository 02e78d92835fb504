/*
 * ButterKnife binding for the answer tab. The constructor finds the list and banner views by id in
 * the inflated view and stores them in the fragment's fields; unbind clears those fields again.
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

public class guide_wireless_faq_answer_tab_ViewBinding implements Unbinder {
  private guide_wireless_faq_answer_tab target;

  @UiThread
  public guide_wireless_faq_answer_tab_ViewBinding(guide_wireless_faq_answer_tab target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type, and names the field in the
    // message.
    target.guide_wirelessfaq_answer_recycle_view = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_answer_recycle_view, "field 'guide_wirelessfaq_answer_recycle_view'", RecyclerView.class);
    target.guide_wirelessfaq_answer_imageView = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_answer_imageView, "field 'guide_wirelessfaq_answer_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    guide_wireless_faq_answer_tab target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_wirelessfaq_answer_recycle_view = null;
    target.guide_wirelessfaq_answer_imageView = null;
  }
}
