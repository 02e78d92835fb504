/*
 * Checks the data layer as the running app drives it. Each test launches MainActivity online
 * against a local ApiServer, so the start-up sync fills Room, then reads the stored tables through
 * the DAOHelper from the app's Dagger component. Three Flowable queries are subscribed once in
 * setUp and keep their latest emission in AtomicReferences. Tests then change the server's lists,
 * pull to refresh or push through the Presenter, and wait for those references to change. tearDown
 * disposes every subscription before stopping the server, so no query keeps emitting into the next
 * test.
 */
package sg.edu.nus.wifi.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.pullToRefresh;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.content.Context;

import apiserver.ApiServer;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.Rating;
import sg.edu.nus.wifi.Model.ResponseCode;
import sg.edu.nus.wifi.Model.Ticket;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.ViewModel.MainActivity;
import sg.edu.nus.wifi.myApplication;

/** The start-up sync and the pushes as the app joins Presenter, APIHelper and DAOHelper. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {
    /**
     * Every subscription made by latest, including those made inside a test, is collected here so
     * tearDown can dispose them all at once.
     */
    private final CompositeDisposable queries = new CompositeDisposable();
    private ApiServer server;
    private MainActivity activity;
    private DAOHelper dao;
    private AtomicReference<List<HotspotMap>> hotspots;
    private AtomicReference<List<Notification>> notifications;
    private AtomicReference<List<Information>> information;

    @Before
    public void setUp() {
        server = startServer();
        setNetwork(true);
        activity = launch(null);
        dao = myApplication.getAppComponent().daoHelper();
        // The queries are subscribed after launch; each emits the table's current rows and emits
        // again when the table changes.
        hotspots = latest(dao.rxJavaLoadAllHotspotMap());
        notifications = latest(dao.rxJavaloadAllNotification());
        information = latest(dao.rxJavaloadAllContent());
        // setUp returns only after all three queries have emitted lists of these sizes, so each
        // test starts once the start-up sync has finished.
        waitUntil("three lists stored", () -> size(hotspots) == 4 && size(notifications) == 3 && size(information) == 3);
    }

    @After
    public void tearDown() {
        queries.clear();
        server.stop();
    }

    /** Room answers off the main thread; this holds the query's latest answer. */
    private <T> AtomicReference<T> latest(Flowable<T> query) {
        AtomicReference<T> latest = new AtomicReference<>();
        // The subscriber runs on an io thread while the test thread reads the value, and
        // AtomicReference makes each write visible to that reader.
        queries.add(query.subscribeOn(Schedulers.io()).subscribe(latest::set));
        return latest;
    }

    private static int size(AtomicReference<? extends List<?>> list) {
        // -1 stands for "nothing emitted yet", so it can never match an expected count, not even
        // 0.
        return list.get() == null ? -1 : list.get().size();
    }

    @Test
    public void startUpSyncStoresTheThreeListsAndTheInformationImage() throws Exception {
        // The stored order differs from the server's: the hotspot at stored index 3 carries the
        // server's first latitude, and the first stored notification has the server's third title.
        HotspotMap hotspot = hotspots.get().get(3);
        assertEquals("Central Library", hotspot.getName());
        assertEquals((Double) server.hotspots().get(0).get("latitude"), hotspot.getLatitdue(), 1e-9);
        Notification notification = notifications.get().get(0);
        assertEquals(server.notifications().get(2).get("title"), notification.getTitle());
        assertEquals("2019-03-10 12:00:00", notification.getPushDate());
        assertEquals(1, notification.getRead());

        // Information 1 names info1.png: it is written as <id><dateupdated>.jpeg under imageDir.
        File image = new File(activity.getDir("imageDir", Context.MODE_PRIVATE), "12019-03-01.jpeg");
        // Stored index 2 is the information with id 1, so its image path is the canonical path of
        // that file; index 1 has no image and stores an empty string.
        assertEquals(image.getCanonicalPath(), information.get().get(2).getImage());
        assertTrue(image.length() > 0);
        assertEquals("", information.get().get(1).getImage());
    }

    @Test
    public void rowsTheServerNoLongerListsBecomeInactive() {
        // Removing the fourth hotspot and the first information should drop the counts from 4 to 3
        // and from 3 to 2; the id checks then show which rows are left and in what order.
        server.hotspots().remove(3);
        server.information().remove(0);
        pullToRefresh(activity);
        waitUntil("rows dropped", () -> size(hotspots) == 3 && size(information) == 2);
        assertEquals(3, hotspots.get().get(0).getId());
        assertEquals(2, information.get().get(1).getId());
    }

    @Test
    public void contentIsStoredWhenItsImageFileCannotBeOpened() {
        // A date with slashes names a file in folders that don't exist under imageDir.
        server.information().get(0).put("dateupdated", "2019/03/05");
        server.information().get(0).put("title", "Renamed");
        pullToRefresh(activity);
        // Waiting for the new title shows the row was updated even though its image file could not
        // be written.
        waitUntil("the renamed content", () -> information.get().get(2).getTitle().equals("Renamed"));
    }

    @Test
    public void pushesStoreTheServersCodeByType() {
        // This is the Presenter the activity itself uses, read from its private field.
        Presenter presenter = ReflectionHelpers.getField(activity, "presenter");
        // Response codes are stored by type, 2 for tickets and 1 for ratings; both queries are
        // subscribed before pushing, so the first emission is caught.
        AtomicReference<ResponseCode> ticketCode = latest(dao.rxJavaloadResponse(2));
        AtomicReference<ResponseCode> ratingCode = latest(dao.rxJavaloadResponse(1));

        Ticket ticket = new Ticket();
        ticket.setName("Tan Ah Kow");
        ticket.setIssueDescription("No signal in room");
        presenter.pushTicketData(ticket);
        waitUntil("ticket code", () -> ticketCode.get() != null);
        // 0 is the code for an accepted ticket; the server records the form fields under lowercase
        // keys.
        assertEquals(0, ticketCode.get().getResponseCode());
        Map<String, String> received = server.tickets().get(0);
        assertEquals("Tan Ah Kow", received.get("name"));
        assertEquals("No signal in room", received.get("issuedescription"));

        Rating rating = new Rating();
        rating.setRatings("5");
        presenter.pushRatingData(rating);
        waitUntil("rating code", () -> ratingCode.get() != null);
        assertEquals(0, ratingCode.get().getResponseCode());
        // The rating screen deletes each code it has shown; the same day's second rating gets -2.
        presenter.deleteResponse(ratingCode.get());
        presenter.pushRatingData(rating);
        // The wait checks for -2 rather than any value, because the reference still holds the
        // first code until the query emits again.
        waitUntil("second rating code", () -> ratingCode.get().getResponseCode() == -2);
        // Only the first rating was recorded by the server.
        assertEquals(1, server.ratings().size());
    }
}
