/*
 * Binds guide_fragment's @BindView fields to views found under a root view, and later clears them
 * again. The constructor looks up each id in source, checks that the view has the declared widget
 * type and stores it in the matching field. unbind nulls those same fields and drops the target,
 * so a second call fails. guide_fragment binds in onCreateView through ButterKnife.bind, with its
 * freshly inflated layout as the source.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class guide_fragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value afterwards is the marker that the bindings have been
   * cleared.
   */
  private guide_fragment target;

  @UiThread
  public guide_fragment_ViewBinding(guide_fragment target, View source) {
    this.target = target;

    target.guideImage = Utils.findRequiredViewAsType(source, R.id.guideImage, "field 'guideImage'", ImageView.class);
    target.guideNUSResidentTabButton = Utils.findRequiredViewAsType(source, R.id.guideNUSResidentTabButton, "field 'guideNUSResidentTabButton'", Button.class);
    target.guideNUSGuestTabButton = Utils.findRequiredViewAsType(source, R.id.guideNUSGuestTabButton, "field 'guideNUSGuestTabButton'", Button.class);
    target.guideWirelessFAQTabButton = Utils.findRequiredViewAsType(source, R.id.guideWirelessFAQTabButton, "field 'guideWirelessFAQTabButton'", Button.class);
    target.guide_nusguest_tab = Utils.findRequiredViewAsType(source, R.id.guide_nusguest_tab, "field 'guide_nusguest_tab'", FrameLayout.class);
    target.guide_nusresident_tab = Utils.findRequiredViewAsType(source, R.id.guide_nusresident_tab, "field 'guide_nusresident_tab'", FrameLayout.class);
    target.guide_wirelessfaq_tab = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_tab, "field 'guide_wirelessfaq_tab'", FrameLayout.class);
    target.guide_tab = Utils.findRequiredViewAsType(source, R.id.guide_tab, "field 'guide_tab'", LinearLayout.class);
    target.guide_wirelessfaq_holder = Utils.findRequiredViewAsType(source, R.id.guide_wirelessfaq_holder, "field 'guide_wirelessfaq_holder'", ScrollView.class);
    target.guest_wirelessSGX_imageView = Utils.findRequiredViewAsType(source, R.id.guest_wirelessSGX_imageView, "field 'guest_wirelessSGX_imageView'", ImageView.class);
    target.guest_wirelessSG_imageView = Utils.findRequiredViewAsType(source, R.id.guest_wirelessSG_imageView, "field 'guest_wirelessSG_imageView'", ImageView.class);
    target.guest_faq_coverage_imageView = Utils.findRequiredViewAsType(source, R.id.guest_faq_coverage_imageView, "field 'guest_faq_coverage_imageView'", ImageView.class);
    target.guest_faq_usage_imageView = Utils.findRequiredViewAsType(source, R.id.guest_faq_usage_imageView, "field 'guest_faq_usage_imageView'", ImageView.class);
    target.guest_faq_freeInternet_imageView = Utils.findRequiredViewAsType(source, R.id.guest_faq_freeInternet_imageView, "field 'guest_faq_freeInternet_imageView'", ImageView.class);
    target.guest_faq_troubleshooting_imageView = Utils.findRequiredViewAsType(source, R.id.guest_faq_troubleshooting_imageView, "field 'guest_faq_troubleshooting_imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and this.target is nulled before any field is cleared, so a repeated call
    // hits the IllegalStateException instead of clearing twice. @CallSuper requires any subclass
    // that overrides unbind to call this version.
    guide_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a @BindView field to
    // guide_fragment means adding a line in both places. Any listener that touches these fields
    // after unbind would see null.
    target.guideImage = null;
    target.guideNUSResidentTabButton = null;
    target.guideNUSGuestTabButton = null;
    target.guideWirelessFAQTabButton = null;
    target.guide_nusguest_tab = null;
    target.guide_nusresident_tab = null;
    target.guide_wirelessfaq_tab = null;
    target.guide_tab = null;
    target.guide_wirelessfaq_holder = null;
    target.guest_wirelessSGX_imageView = null;
    target.guest_wirelessSG_imageView = null;
    target.guest_faq_coverage_imageView = null;
    target.guest_faq_usage_imageView = null;
    target.guest_faq_freeInternet_imageView = null;
    target.guest_faq_troubleshooting_imageView = null;
  }
}
