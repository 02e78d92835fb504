/*
 * Tests the support ticket form, which setUp opens from the bottom navigation. view, click and
 * type find, press and fill form fields, and fillValid writes values the form's checks accept. The
 * first test runs a ticket with a camera photo through permission requests, the image picker and
 * the activity lifecycle, then checks every field the server received and that the form is reset.
 * Others check required-field marks and error messages, the offline refusal, the end of the
 * loading indicator when the send fails, and a residence with no blocks that hides the block
 * field.
 */
package sg.edu.nus.wifi.ViewModel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.edu.nus.wifi.TestSupport.idle;
import static sg.edu.nus.wifi.TestSupport.launch;
import static sg.edu.nus.wifi.TestSupport.setNetwork;
import static sg.edu.nus.wifi.TestSupport.startServer;
import static sg.edu.nus.wifi.TestSupport.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Process;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import apiserver.ApiServer;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import sg.edu.nus.wifi.R;

@RunWith(RobolectricTestRunner.class)
public class SupportTicketTest {
    private ApiServer server;
    private MainActivity activity;

    @Before
    public void setUp() {
        server = startServer();
        setNetwork(true);
        activity = launch(null);
        BottomNavigationView nav = activity.findViewById(R.id.navigationView);
        nav.setSelectedItemId(R.id.navigation_ticket);
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Generic, so the caller picks the view type by assignment or by writing
     * this.<EditText>view(id).
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Idles the main looper after the press so that handlers posted by the click run before the
     * next assertion.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Sets the text without idling; the validation runs only on submit.
     */
    private void type(int id, String text) {
        this.<EditText>view(id).setText(text);
    }

    /**
     * Values accepted by the form's checks: the same form with "9123" as contact number or
     * "tan@example" as email is refused in the second test.
     */
    private void fillValid() {
        type(R.id.nameInput, "Tan Ah Kow");
        type(R.id.contactNumberInput, "91234567");
        type(R.id.emailInput, "tan@example.org");
        type(R.id.blockInput, "12");
        type(R.id.roomInput, "03-45");
        type(R.id.issueInput, "No signal in my room");
    }

    /** As on Android, PackageManager.checkPermission answers from the runtime grants (Robolectric grants all). */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class RuntimeGrants extends ShadowApplicationPackageManager {
        /**
         * Answers from the application's own checkPermission for this process's pid and uid,
         * ignoring the package name, so the grants made below change what PackageManager reports.
         */
        @Implementation
        @Override
        protected int checkPermission(String permission, String pkg) {
            return RuntimeEnvironment.getApplication().checkPermission(permission, Process.myPid(), Process.myUid());
        }
    }

    @Test
    @Config(shadows = RuntimeGrants.class)
    public void ticketWithPhotoReachesServerAndFormResets() {
        // Photo: the app asks for camera and storage, then the picker's camera hands back an image.
        click(R.id.uploadPhotoButton);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        // The app asks for storage first, then camera, in one request.
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, asked.requestedPermissions);
        // The grants are made before the callback, so any permission check the app runs in the
        // callback sees them.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        // The picker dialog is found by its fragment tag.
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PickImageDialog");
        Button camera = (Button) ((ViewGroup) picker.getView()).getChildAt(2); // title, Gallery, Camera
        camera.performClick();
        idle();
        // The intent the camera button started, needed to route the result back to the activity.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        // The camera app covers the form; the picture comes back as the form returns to the front.
        Instrumentation inst = InstrumentationRegistry.getInstrumentation();
        // Android delivers a result after onStart and before onResume, so the test pauses, stops,
        // restarts and starts the activity, hands back the result, and only then resumes it.
        inst.callActivityOnPause(activity);
        inst.callActivityOnStop(activity);
        inst.callActivityOnRestart(activity);
        inst.callActivityOnStart(activity);
        // A 4 by 3 bitmap in the "data" extra, the form in which a camera intent returns its
        // thumbnail.
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        inst.callActivityOnResume(activity);
        idle();
        // The marked title still reads "Name*" after the activity was stopped and restarted.
        assertEquals("Name*", this.<TextView>view(R.id.nameTitle).getText().toString());
        ImageView image = view(R.id.imageView);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());

        fillValid();
        click(R.id.halls);
        Spinner residences = view(R.id.residenceDropdown);
        // In the halls list, index 2 is "Oak Hall", as the expected category shows.
        residences.setSelection(2);
        click(R.id.submitButton);

        waitUntil("the ticket", () -> server.tickets().size() == 1);
        Map<String, String> ticket = server.tickets().get(0);
        // Pairs of field name and expected value, read two at a time. issuetype and wirelesstype
        // are never set by the test, so their values are the form's defaults.
        String[] sent = {"name", "Tan Ah Kow", "contact", "91234567", "email", "tan@example.org",
                "residentialtype", "Hall", "category", "Oak Hall", "block", "12", "room", "03-45",
                "issuetype", "No connection", "wirelesstype", "Residence wireless network",
                "issuedescription", "No signal in my room"};
        for (int i = 0; i < sent.length; i += 2) {
            // The field name is the assertion message, so a failure names the wrong field.
            assertEquals(sent[i], sent[i + 1], ticket.get(sent[i]));
        }
        byte[] jpeg = Base64.decode(ticket.get("image"), Base64.DEFAULT);
        // The image decodes from Base64 and starts with 0xFF 0xD8, the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        // The form starts blank again, on the residence list.
        assertEquals("", this.<EditText>view(R.id.nameInput).getText().toString());
        assertEquals("", this.<EditText>view(R.id.issueInput).getText().toString());
        assertTrue(this.<RadioButton>view(R.id.residence).isChecked());
        assertEquals("North Residence", residences.getSelectedItem().toString());
        // The photo preview is hidden again once the form resets.
        assertEquals(View.GONE, image.getVisibility());
    }

    private String error(int id) {
        // String.valueOf turns a missing error into "null", which lets a test assert that a field
        // has no error.
        return String.valueOf(this.<EditText>view(id).getError());
    }

    @Test
    public void requiredFieldsAreMarkedAndCheckedBeforeSending() {
        for (int id : new int[] {R.id.nameTitle, R.id.contactNumberTitle, R.id.emailTitle, R.id.roomTitle,
                R.id.blockInputTitle, R.id.typeOfIssueTitle, R.id.typeOfWirelessTitle, R.id.issueDescriptionTitle}) {
            Spanned title = (Spanned) this.<TextView>view(id).getText();
            // Each title is text with no asterisk, followed by one trailing "*".
            assertTrue(title.toString(), title.toString().matches("[^*]+\\*"));
            // The span on the last character, the asterisk, must be red.
            assertEquals(Color.RED, title.getSpans(title.length() - 1, title.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        }

        click(R.id.submitButton);
        assertEquals("Please enter Name.", error(R.id.nameInput));
        assertEquals("Please enter Block Number.", error(R.id.blockInput));
        assertEquals("Please enter Room Number.", error(R.id.roomInput));
        assertEquals("Please enter Issue Description.", error(R.id.issueInput));
        // Email and contact number are checked with contains, since their errors may carry more
        // text than this sentence.
        assertTrue(error(R.id.emailInput).contains("Please enter valid Email."));
        assertTrue(error(R.id.contactNumberInput).contains("Please enter valid Contact Number."));

        fillValid();
        type(R.id.emailInput, "tan@example");
        type(R.id.contactNumberInput, "9123");
        click(R.id.submitButton);
        // With only these two fields invalid, only they get errors; the name field's error stays
        // unset.
        assertEquals("Please enter valid Email.", error(R.id.emailInput));
        assertEquals("Please enter valid Contact Number.", error(R.id.contactNumberInput));
        assertEquals("null", error(R.id.nameInput));

        setNetwork(false);
        fillValid();
        click(R.id.submitButton);
        // Offline, a valid form stops at a toast; the extra idle gives any send time to run before
        // the server is checked.
        assertEquals("You are unable to perform the action.", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(server.tickets().isEmpty());
    }

    @Test
    public void ticketThatCannotBeSentEndsTheLoadingIndicator() {
        // With the server stopped the send fails, and the loading indicator must still be
        // dismissed.
        server.stop();
        fillValid();
        click(R.id.submitButton);
        waitUntil("the indicator dismissed", () -> !activity.isLoading());
    }

    @Test
    public void singleBuildingResidenceHidesAndDropsTheBlockField() {
        click(R.id.halls);
        click(R.id.residence);
        Spinner list = view(R.id.residenceDropdown);
        list.setSelection(6); // Garden Residence, listed in residenceDropdownExcludeBlockNumberItems
        idle();
        // Both the block input and its title are hidden for this residence.
        assertEquals(View.GONE, view(R.id.blockInput).getVisibility());
        assertEquals(View.GONE, view(R.id.blockInputTitle).getVisibility());

        fillValid();
        // The block is emptied, yet the ticket is sent with an empty block; with no photo taken,
        // the image field is empty too.
        type(R.id.blockInput, "");
        click(R.id.submitButton);
        waitUntil("the ticket", () -> server.tickets().size() == 1);
        assertEquals("Residence", server.tickets().get(0).get("residentialtype"));
        assertEquals("Garden Residence", server.tickets().get(0).get("category"));
        assertEquals("", server.tickets().get(0).get("block"));
        assertEquals("", server.tickets().get(0).get("image"));
        // The reset form is back on the first residence, which has blocks.
        assertEquals(View.VISIBLE, view(R.id.blockInput).getVisibility());
    }
}
