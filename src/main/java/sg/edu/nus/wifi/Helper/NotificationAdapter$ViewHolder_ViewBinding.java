package sg.edu.nus.wifi.Helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

/**
 * Copies the row's title, date and layout views into the ViewHolder's fields by id, assigning them
 * directly, so they cannot be private.
 */
public class NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolder target;

  @UiThread
  public NotificationAdapter$ViewHolder_ViewBinding(NotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.notification_row_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.notification_row_date, "field 'date'", TextView.class);
    target.notification_row_layout = Utils.findRequiredViewAsType(source, R.id.notification_row_layout, "field 'notification_row_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once. A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.notification_row_layout = null;
  }
}
