package sg.edu.nus.wifi.ViewModel;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import butterknife.BindView;

import sg.edu.nus.wifi.R;

/**
 * The guest tab's two network images, as guide_nusguest_tab_ViewBinding binds them. guide_fragment
 * binds and uses the same ids itself.
 */
public class guide_nusguest_tab extends Fragment {

    @BindView(R.id.guest_wirelessSGX_imageView) ImageView guest_wirelessSGX_imageView;
    @BindView(R.id.guest_wirelessSG_imageView) ImageView guest_wirelessSG_imageView;
}
