/*
 * ButterKnife binding that finds the information list by id in the inflated view and stores it in
 * the fragment's field. unbind nulls that field and throws IllegalStateException if called a
 * second time.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class information_fragment_ViewBinding implements Unbinder {
  private information_fragment target;

  @UiThread
  public information_fragment_ViewBinding(information_fragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView, and names the field in the
    // message.
    target.information_list_recycle_view = Utils.findRequiredViewAsType(source, R.id.information_list_recycle_view, "field 'information_list_recycle_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    information_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.information_list_recycle_view = null;
  }
}
