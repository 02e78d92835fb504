/*
 * Connects the fourteen @BindView fields of service_rating_fragment to views found by id in an
 * inflated layout. unbind nulls them all, so the fragment drops its references. The binding keeps
 * its target until unbind and can be unbound only once.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import sg.edu.nus.wifi.R;

public class service_rating_fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null to detect a repeated call.
   */
  private service_rating_fragment target;

  /**
   * Every id is looked up inside source, so it has to be a view tree that contains all fourteen
   * ids.
   */
  @UiThread
  public service_rating_fragment_ViewBinding(service_rating_fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the quoted field name is used in that error. A layout lacking any one of these
    // views therefore fails the whole binding.
    target.rating_question1 = Utils.findRequiredViewAsType(source, R.id.rating_question1, "field 'rating_question1'", TextView.class);
    target.rating_question1_custom_ratingbar = Utils.findRequiredViewAsType(source, R.id.rating_question1_custom_ratingbar, "field 'rating_question1_custom_ratingbar'", MaterialRatingBar.class);
    target.submitRatingButton = Utils.findRequiredViewAsType(source, R.id.submitRatingButton, "field 'submitRatingButton'", Button.class);
    target.coverageButton = Utils.findRequiredViewAsType(source, R.id.coverageButton, "field 'coverageButton'", Button.class);
    target.performanceButton = Utils.findRequiredViewAsType(source, R.id.performanceButton, "field 'performanceButton'", Button.class);
    target.reliabilityButton = Utils.findRequiredViewAsType(source, R.id.reliabilityButton, "field 'reliabilityButton'", Button.class);
    target.availabilityButton = Utils.findRequiredViewAsType(source, R.id.availabilityButton, "field 'availabilityButton'", Button.class);
    target.supportButton = Utils.findRequiredViewAsType(source, R.id.supportButton, "field 'supportButton'", Button.class);
    target.othersButton = Utils.findRequiredViewAsType(source, R.id.othersButton, "field 'othersButton'", Button.class);
    // Container of the six area buttons, shown or hidden by the fragment's rating listener.
    target.rating_button_layout = Utils.findRequiredViewAsType(source, R.id.rating_button_layout, "field 'rating_button_layout'", LinearLayout.class);
    target.rating_question1_ratingbar_tooltip = Utils.findRequiredViewAsType(source, R.id.rating_question1_ratingbar_tooltip, "field 'rating_question1_ratingbar_tooltip'", TextView.class);
    target.additionalFeedbackInput = Utils.findRequiredViewAsType(source, R.id.additionalFeedbackInput, "field 'additionalFeedbackInput'", EditText.class);
    // The submitted panel and the inner form container are swapped by the fragment's
    // reloadFragment.
    target.service_rating_submitted = Utils.findRequiredViewAsType(source, R.id.service_rating_submitted, "field 'service_rating_submitted'", FrameLayout.class);
    target.service_rating_inner_container = Utils.findRequiredViewAsType(source, R.id.service_rating_inner_container, "field 'service_rating_inner_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    service_rating_fragment target = this.target;
    // Reading target into a local before nulling the field lets the method still clear the
    // fragment's views after marking the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's listeners and reloadFragment can no longer reach
    // the views.
    target.rating_question1 = null;
    target.rating_question1_custom_ratingbar = null;
    target.submitRatingButton = null;
    target.coverageButton = null;
    target.performanceButton = null;
    target.reliabilityButton = null;
    target.availabilityButton = null;
    target.supportButton = null;
    target.othersButton = null;
    target.rating_button_layout = null;
    target.rating_question1_ratingbar_tooltip = null;
    target.additionalFeedbackInput = null;
    target.service_rating_submitted = null;
    target.service_rating_inner_container = null;
  }
}
