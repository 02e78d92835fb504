/*
 * Binds the two guest network image fields of guide_nusguest_tab to views under a source root, and
 * releases them on unbind. The constructor requires both ids to exist as ImageViews. unbind clears
 * the target only once and throws if it is called again.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class guide_nusguest_tab_ViewBinding implements Unbinder {
  private guide_nusguest_tab target;

  @UiThread
  public guide_nusguest_tab_ViewBinding(guide_nusguest_tab target, View source) {
    this.target = target;

    target.guest_wirelessSGX_imageView = Utils.findRequiredViewAsType(source, R.id.guest_wirelessSGX_imageView, "field 'guest_wirelessSGX_imageView'", ImageView.class);
    target.guest_wirelessSG_imageView = Utils.findRequiredViewAsType(source, R.id.guest_wirelessSG_imageView, "field 'guest_wirelessSG_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    guide_nusguest_tab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a second unbind throw rather than repeat the
    // clearing.
    this.target = null;

    target.guest_wirelessSGX_imageView = null;
    target.guest_wirelessSG_imageView = null;
  }
}
