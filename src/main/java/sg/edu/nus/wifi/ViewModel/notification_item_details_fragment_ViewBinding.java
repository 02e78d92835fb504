/*
 * Binds the details fragment's title TextView and its JustifyTextView description from an inflated
 * view by id. unbind clears both fields, so the fragment stops holding the views.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.Helper.JustifyTextView;
import sg.edu.nus.wifi.R;

public class notification_item_details_fragment_ViewBinding implements Unbinder {
  private notification_item_details_fragment target;

  @UiThread
  public notification_item_details_fragment_ViewBinding(
          notification_item_details_fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name appears in that error.
    target.notification_item_details_title = Utils.findRequiredViewAsType(source, R.id.notification_item_details_title, "field 'notification_item_details_title'", TextView.class);
    target.notification_item_details_description_justifyTextView = Utils.findRequiredViewAsType(source, R.id.notification_item_details_description_justifyTextView, "field 'notification_item_details_description_justifyTextView'", JustifyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    notification_item_details_fragment target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_item_details_title = null;
    target.notification_item_details_description_justifyTextView = null;
  }
}
