/*
 * Runs the app's cold start end to end under Robolectric. It starts a local ApiServer, marks Wi-Fi
 * connected, then launches MainActivity with the launcher intent and waits until the information
 * list's adapter holds as many rows as the server lists, which shows the start-up sync has gone
 * from the API through storage to the screen. It then draws the window into a bitmap, saves it as
 * a PNG and prints the visible titles. The server is stopped in a finally block, so a failed wait
 * still shuts it down.
 */
package sg.edu.nus.wifi;

import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.rows;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sg.edu.nus.wifi.ViewModel.MainActivity;

/**
 * The start (README: mvn test -Dtest=AppStart): the API server stand-in on this machine, then the
 * launcher MainActivity under Robolectric as Android starts it, until the first screen shows the
 * synced data. Writes target/start.png and prints the toolbar title and the rows shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = startServer();
        try {
            setNetwork(true);
            MainActivity activity = launch(null);
            RecyclerView list = activity.findViewById(R.id.information_list_recycle_view);
            // The check counts the adapter's items against the server's information list, not the
            // rows laid out on screen.
            waitUntil("the synced information", () -> rows(list) == server.information().size());

            View window = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, and draw fills it with the rendered
            // window.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.toolbar_title)).getText());
            // getChildCount counts only the rows that are laid out, so fewer rows may print than
            // the adapter holds.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.information_title);
                System.out.println("Row " + (i + 1) + ": " + title.getText());
            }
            System.out.println("Window: target/start.png");
        } finally {
            server.stop();
        }
    }
}
