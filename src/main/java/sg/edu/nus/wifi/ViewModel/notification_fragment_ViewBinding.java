/*
 * Looks up the RecyclerView with id notification_list_recycle_view in an inflated view and stores
 * it in the fragment's field. unbind nulls that field again, so the fragment no longer references
 * the view.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class notification_fragment_ViewBinding implements Unbinder {
  private notification_fragment target;

  @UiThread
  public notification_fragment_ViewBinding(notification_fragment target, View source) {
    this.target = target;

    target.notification_list_recycle_view = Utils.findRequiredViewAsType(source, R.id.notification_list_recycle_view, "field 'notification_list_recycle_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    notification_fragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notification_list_recycle_view = null;
  }
}
