package sg.edu.nus.wifi.ViewModel;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sg.edu.nus.wifi.R;

/**
 * How to connect to Wireless@SGX. Opened by guide_fragment; the steps are string resources in the
 * layout.
 */
public class guide_nusguest_sgx_content extends Fragment {

    public guide_nusguest_sgx_content() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide_nusguest_sgx_content, container, false);
    }
}
