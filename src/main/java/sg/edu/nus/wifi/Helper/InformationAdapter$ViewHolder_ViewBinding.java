/*
 * Connects an information row holder to its five views: the constructor finds the title TextView,
 * the JustifyTextView, the ImageView and the two WebViews by id in the inflated row and writes
 * them into the holder's fields, and unbind clears them again. While target is non-null the
 * binding is active.
 */
package sg.edu.nus.wifi.Helper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.edu.nus.wifi.R;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ViewHolder target;

  @UiThread
  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view has another type, and the
    // quoted string names the field in that message.
    target.information_title = Utils.findRequiredViewAsType(source, R.id.information_title, "field 'information_title'", TextView.class);
    target.information_description_justify = Utils.findRequiredViewAsType(source, R.id.information_description_justify, "field 'information_description_justify'", JustifyTextView.class);
    target.information_image = Utils.findRequiredViewAsType(source, R.id.information_image, "field 'information_image'", ImageView.class);
    target.information_video_webview = Utils.findRequiredViewAsType(source, R.id.information_video_webview, "field 'information_video_webview'", WebView.class);
    target.webview_description_text = Utils.findRequiredViewAsType(source, R.id.webview_description_text, "field 'webview_description_text'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.information_title = null;
    target.information_description_justify = null;
    target.information_image = null;
    target.information_video_webview = null;
    target.webview_description_text = null;
  }
}
