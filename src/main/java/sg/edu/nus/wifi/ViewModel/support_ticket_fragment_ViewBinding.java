/*
 * Connects the fragment's widget fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in source, casts the view to the declared widget class
 * and stores it straight into the fragment's field, so all of those fields are set once
 * construction returns. unbind reverses this by nulling the same fields and the saved target. It
 * may run once per binding; a second call throws IllegalStateException. The quoted field name in
 * each lookup labels the view in the error message when the lookup fails.
 */
package sg.edu.nus.wifi.ViewModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class support_ticket_fragment_ViewBinding implements Unbinder {
  private support_ticket_fragment target;

  @UiThread
  public support_ticket_fragment_ViewBinding(support_ticket_fragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the given class, so the layout must contain all 24 ids with matching widget types.
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.nameInput, "field 'nameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.emailInput, "field 'emailInput'", EditText.class);
    target.contactNumberInput = Utils.findRequiredViewAsType(source, R.id.contactNumberInput, "field 'contactNumberInput'", EditText.class);
    target.blockInput = Utils.findRequiredViewAsType(source, R.id.blockInput, "field 'blockInput'", EditText.class);
    target.roomInput = Utils.findRequiredViewAsType(source, R.id.roomInput, "field 'roomInput'", EditText.class);
    target.issueInput = Utils.findRequiredViewAsType(source, R.id.issueInput, "field 'issueInput'", EditText.class);
    target.blockInputTitle = Utils.findRequiredViewAsType(source, R.id.blockInputTitle, "field 'blockInputTitle'", TextView.class);
    target.residenceDropdown = Utils.findRequiredViewAsType(source, R.id.residenceDropdown, "field 'residenceDropdown'", Spinner.class);
    target.issueDropdown = Utils.findRequiredViewAsType(source, R.id.issueDropdown, "field 'issueDropdown'", Spinner.class);
    target.wirelessDropdown = Utils.findRequiredViewAsType(source, R.id.wirelessDropdown, "field 'wirelessDropdown'", Spinner.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
    // The uploadPhoto field is bound to the uploadPhotoButton id; the quoted string names the
    // field, not the id.
    target.uploadPhoto = Utils.findRequiredViewAsType(source, R.id.uploadPhotoButton, "field 'uploadPhoto'", Button.class);
    target.halls = Utils.findRequiredViewAsType(source, R.id.halls, "field 'halls'", RadioButton.class);
    target.residence = Utils.findRequiredViewAsType(source, R.id.residence, "field 'residence'", RadioButton.class);
    target.imageString = Utils.findRequiredViewAsType(source, R.id.imageString, "field 'imageString'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.residenceOrHalls = Utils.findRequiredViewAsType(source, R.id.residenceOrHalls, "field 'residenceOrHalls'", RadioGroup.class);
    target.issueDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.issueDescriptionTitle, "field 'issueDescriptionTitle'", TextView.class);
    target.typeOfWirelessTitle = Utils.findRequiredViewAsType(source, R.id.typeOfWirelessTitle, "field 'typeOfWirelessTitle'", TextView.class);
    target.typeOfIssueTitle = Utils.findRequiredViewAsType(source, R.id.typeOfIssueTitle, "field 'typeOfIssueTitle'", TextView.class);
    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.roomTitle, "field 'roomTitle'", TextView.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", TextView.class);
    target.contactNumberTitle = Utils.findRequiredViewAsType(source, R.id.contactNumberTitle, "field 'contactNumberTitle'", TextView.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.nameTitle, "field 'nameTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the method clear this.target before nulling the fields, and
    // the null check makes a repeated unbind fail instead of silently passing.
    support_ticket_fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every widget field of the fragment is null, so any fragment code that still
    // touches them would throw NullPointerException.
    target.nameInput = null;
    target.emailInput = null;
    target.contactNumberInput = null;
    target.blockInput = null;
    target.roomInput = null;
    target.issueInput = null;
    target.blockInputTitle = null;
    target.residenceDropdown = null;
    target.issueDropdown = null;
    target.wirelessDropdown = null;
    target.submitButton = null;
    target.uploadPhoto = null;
    target.halls = null;
    target.residence = null;
    target.imageString = null;
    target.imageView = null;
    target.residenceOrHalls = null;
    target.issueDescriptionTitle = null;
    target.typeOfWirelessTitle = null;
    target.typeOfIssueTitle = null;
    target.roomTitle = null;
    target.emailTitle = null;
    target.contactNumberTitle = null;
    target.nameTitle = null;
  }
}
