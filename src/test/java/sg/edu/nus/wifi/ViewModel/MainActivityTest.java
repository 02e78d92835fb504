package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertEquals;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.rows;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.support.v7.widget.RecyclerView;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void setUp() {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsInformationSyncedFromServer() {
        setNetwork(true);
        MainActivity activity = launch(null);
        assertEquals("Information", activity.toolbarTitle.getText().toString());
        RecyclerView list = activity.findViewById(R.id.information_list_recycle_view);
        waitUntil("information rows", () -> rows(list) == server.information().size());
    }
}
