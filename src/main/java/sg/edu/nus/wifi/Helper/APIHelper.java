/*
 * Fetches hotspot, notification and content lists from the server through the injected
 * RetrofitDataService and pushes support tickets and ratings, passing each parsed result or status
 * code to the injected Presenter. Every request first refreshes the shared publicIPAddress,
 * privateIPAddress and macAddress fields, which are cached once non-empty. It sends them along
 * with TOKENID and this instance's random APPID. Response bodies are turned back into JSON with
 * Gson and read as an array whose first object holds either a "result" array or a "code". All
 * requests are enqueued, so presenter callbacks arrive later through Retrofit callbacks, never as
 * the return value of these methods.
 */
package sg.edu.nus.wifi.Helper;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.edu.nus.wifi.Interfaces.RetrofitDataService;
import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.Rating;
import sg.edu.nus.wifi.Model.Ticket;
import sg.edu.nus.wifi.Presenter.Contract;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.myApplication;

@Singleton
public class APIHelper implements Contract.API {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile APIHelper sharedInstance;

    @Inject
    Presenter presenter;
    @Inject
    RetrofitDataService retrofitService;
    /**
     * Sent as the first argument of every service request.
     */
    private final String TOKENID;
    /**
     * These three cached network identifiers are filled lazily by their getters and reused across
     * requests once they hold a non-empty value.
     */
    private String macAddress;
    private String publicIPAddress;
    private String privateIPAddress;
    /**
     * A new random UUID is drawn for each APIHelper object, so separate instances send different
     * ids.
     */
    private final String APPID;
    /**
     * Read flag given to every notification parsed from the server.
     * DAOHelper.insertUpdateNotification later swaps it for the stored flag when the id is already
     * known.
     */
    private final static int UNREAD = 1;
    /**
     * Status assigned to every parsed hotspot, notification and content item, matching the status
     * = 1 filter in DAOHelper's queries.
     */
    private final static int STATUS_ACTIVE = 1;
    /**
     * Response code handed to the presenter when a push gets no answer from the server.
     */
    private final static int REQUEST_FAILED = -1;
    private String TAG;

    @Inject
    public APIHelper() {
        this.TOKENID = "YOUR_TOKEN_ID";
        this.APPID = UUID.randomUUID().toString();
        this.TAG = this.getClass().getSimpleName();
        // This is the step that fills presenter and retrofitService for instances created with
        // plain new in getInstance().
        myApplication.getAppComponent().inject(this);
    }

    /**
     * The unsynchronized null check is the fast path. The second check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static APIHelper getInstance() {
        if (sharedInstance == null) {
            synchronized (APIHelper.class) {
                if (sharedInstance == null) {
                    sharedInstance = new APIHelper();
                }
            }
        }
        return sharedInstance;
    }

    @Override
    public void getHotspotMapData() {
        // Final so the anonymous callback can fill it. A fresh list is built for each call.
        final List<HotspotMap> tempMapList = new ArrayList<>();
        // The public address can still be null on early requests because its lookup finishes
        // asynchronously.
        publicIPAddress = getIPAddress();
        privateIPAddress = getPrivateIpAddress();
        macAddress = getMacAddress();
        Call call = retrofitService.getHotspotMapData(this.TOKENID, this.APPID, publicIPAddress, privateIPAddress, macAddress);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is expected to look like [{"result":[...]}]. Only element 0 is
                    // read, and extra elements are ignored.
                    JSONArray responseArray = new JSONArray(new Gson().toJson(response.body()));
                    JSONObject result = responseArray.getJSONObject(0);
                    JSONArray hotspotlist = result.getJSONArray("result");
                    // Each entry needs id, name, latitude, longitude and remarks. A missing key
                    // throws JSONException, which stops the loop and skips the presenter call, so
                    // no partial list is delivered.
                    for (int i = 0; i < hotspotlist.length(); i++) {
                        HotspotMap hotspotMap = new HotspotMap();
                        JSONObject hsm = hotspotlist.getJSONObject(i);
                        hotspotMap.setId(hsm.getInt("id"));
                        hotspotMap.setName(hsm.getString("name"));
                        hotspotMap.setLatitdue(hsm.getDouble("latitude"));
                        hotspotMap.setLongitude(hsm.getDouble("longitude"));
                        hotspotMap.setRemarks(hsm.getString("remarks"));
                        hotspotMap.setStatus(STATUS_ACTIVE);
                        tempMapList.add(hotspotMap);
                    }
                    presenter.onAPIReturnHotspotMapData(tempMapList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Runs when the request fails without a response. A JSONException in onResponse
                // does not come here.
                presenter.onAPINoReturnHotspotMapData();
            }
        });
    }

    @Override
    public void getNotificationData() {
        final List<Notification> notificationList = new ArrayList<>();
        publicIPAddress = getIPAddress();
        privateIPAddress = getPrivateIpAddress();
        macAddress = getMacAddress();
        Call call = retrofitService.getNotificationData(this.TOKENID, this.APPID, publicIPAddress, privateIPAddress, macAddress);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONArray responseArray = new JSONArray(new Gson().toJson(response.body()));
                    JSONObject result = responseArray.getJSONObject(0);
                    JSONArray notifications = result.getJSONArray("result");
                    for (int i = 0; i < notifications.length(); i++) {
                        Notification notificationData = new Notification();
                        JSONObject notifyDetails = notifications.getJSONObject(i);
                        notificationData.setId(notifyDetails.getInt("id"));
                        notificationData.setTitle(notifyDetails.getString("title"));
                        notificationData.setDescription(notifyDetails.getString("description"));
                        notificationData.setStatus(STATUS_ACTIVE);
                        // Every notification arrives as UNREAD, so a stored read state must be
                        // restored by the DAO when saving.
                        notificationData.setRead(UNREAD);
                        notificationData.setPushDate(notifyDetails.getString("datepushed"));
                        notificationData.setCreateDate(notifyDetails.getString("datecreated"));
                        notificationList.add(notificationData);
                    }
                    presenter.onAPIReturnNotificationData(notificationList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    @Override
    public void getContentData() {
        final List<Information> contentList = new ArrayList<>();
        publicIPAddress = getIPAddress();
        privateIPAddress = getPrivateIpAddress();
        macAddress = getMacAddress();
        Call call = retrofitService.getContentData(this.TOKENID, this.APPID, publicIPAddress, privateIPAddress, macAddress);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONArray responseArray = new JSONArray(new Gson().toJson(response.body()));
                    JSONObject result = responseArray.getJSONObject(0);
                    JSONArray informations = result.getJSONArray("result");
                    for (int i = 0; i < informations.length(); i++) {
                        final Information tempContent = new Information();
                        JSONObject contentJSON = informations.getJSONObject(i);
                        tempContent.setId(contentJSON.getInt("id"));
                        tempContent.setTitle(contentJSON.getString("title"));
                        tempContent.setDescription(contentJSON.getString("description"));
                        tempContent.setImage(contentJSON.getString("image"));
                        tempContent.setVideoLink(contentJSON.getString("video"));
                        tempContent.setDateupdated(contentJSON.getString("dateupdated"));
                        tempContent.setStatus(STATUS_ACTIVE);
                        // Starts a download only when the image field holds non-empty text. Items
                        // without an image are still added to the list.
                        if (!tempContent.getImage().equals("") && !tempContent.getImage().isEmpty() && tempContent.getImage() != null) {
                            // Download the image in the background and attach it to the content
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Picasso's get() blocks, so it runs on AsyncTask's
                                        // serial executor. The list reaches the presenter before
                                        // downloads finish, but the presenter stores it on the
                                        // same executor, after these downloads.
                                        tempContent.setImageFile(Picasso.get().load(tempContent.getImage()).get());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        contentList.add(tempContent);
                    }
                    presenter.onAPIReturnContentData(contentList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    @Override
    public void pushSupportTicketData(final Ticket ticket) {
        publicIPAddress = getIPAddress();
        privateIPAddress = getPrivateIpAddress();
        macAddress = getMacAddress();
        // Ticket fields are passed positionally in the service's parameter order. Unlike the fetch
        // requests, macAddress goes last.
        Call call= retrofitService.pushSupportTicket(this.TOKENID, this.APPID, publicIPAddress, privateIPAddress,
                ticket.getName(), ticket.getContact(),
                ticket.getEmail(), ticket.getResidentialType(), ticket.getCategory(), ticket.getBlock(),
                ticket.getRoom(), ticket.getIssueType(), ticket.getWirelessType(), ticket.getIssueDescription(),
                ticket.getImage(), macAddress);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // Non-2xx responses reach the presenter as REQUEST_FAILED.
                if (response.isSuccessful()) {
                    try {
                        JSONArray responseArray = new JSONArray(new Gson().toJson(response.body()));
                        JSONObject result = responseArray.getJSONObject(0);
                        // The server's "code" from the first array element is passed through
                        // unchanged. A body without it throws JSONException, and the presenter
                        // then gets no callback.
                        int statusCode = result.getInt("code");
                        presenter.onPushTicketResult(statusCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    presenter.onPushTicketResult(REQUEST_FAILED);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Transport failures and non-2xx responses both map to REQUEST_FAILED, so the
                // presenter cannot tell them apart.
                presenter.onPushTicketResult(REQUEST_FAILED);
            }
        });

    }

    @Override
    public void pushRatingData(Rating rating) {
        publicIPAddress = getIPAddress();
        privateIPAddress = getPrivateIpAddress();
        macAddress = getMacAddress();
        // Only getRatings() is sent from the Rating, together with the same token and identifiers
        // as other requests.
        Call call= retrofitService.pushRating(this.TOKENID, this.APPID, publicIPAddress, privateIPAddress,
                rating.getRatings(), macAddress);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        JSONArray responseArray = new JSONArray(new Gson().toJson(response.body()));
                        JSONObject result = responseArray.getJSONObject(0);
                        int statusCode = result.getInt("code");
                        presenter.onPushRatingResult(statusCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    presenter.onPushRatingResult(REQUEST_FAILED);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                presenter.onPushRatingResult(REQUEST_FAILED);
            }
        });
    }

    public String getPrivateIpAddress() {
        if (privateIPAddress == null || privateIPAddress.isEmpty() || privateIPAddress.equals("")) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            privateIPAddress = inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
                ex.printStackTrace();
            }
        }
        return privateIPAddress;
    }

    /**
     * Returns the cached value at once. The first call starts a lookup and still returns the old
     * value, which is null at start.
     */
    public String getIPAddress() {
        if (publicIPAddress == null || publicIPAddress.isEmpty() || publicIPAddress.equals("")) {
            // Asynchronous lookup; the address is available on a later call
            callIPAddress();
        }
        return publicIPAddress;
    }

    public void setPublicIPAddress(String publicIPAddress) {
        this.publicIPAddress = publicIPAddress;
    }

    public void callIPAddress() {
        Call call= retrofitService.getPublicIPAddress("https://api.ipify.org?format=json");
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {

                if (response.body() != null) {
                    try {
                        // String.valueOf(body) must yield JSON text with an "ip" key. The value is
                        // stored for later requests to pick up.
                        JSONObject result = new JSONObject(String.valueOf(response.body()));
                        setPublicIPAddress(result.getString("ip"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }

    /**
     * Only an interface named wlan0, in any letter case, is used. Returns "" without caching it
     * when wlan0 has no hardware address. Any exception leaves the previous value, which is null
     * at first.
     */
    public String getMacAddress() {
        if (macAddress == null || macAddress.equals("") || macAddress.isEmpty()) {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder macString = new StringBuilder();
                    for (byte b : macBytes) {
                        // b & 0xFF maps the signed byte to 0–255, so -1 prints "ff". Digits are
                        // not zero-padded, so bytes 0x0A,0x1B give "a:1b".
                        macString.append(Integer.toHexString(b & 0xFF) + ":");
                    }
                    if (macString.length() > 0) {
                        // Drops the trailing colon left by the loop.
                        macString.deleteCharAt(macString.length() - 1);
                    }
                    macAddress = macString.toString();
                }
            } catch (Exception ex) {
            }
        }
        return macAddress;
    }

}
