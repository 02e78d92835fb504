/*
 * Defines the contracts that link the app's screen, presenter, network API and local database. The
 * view gives the presenter UI hooks and a Context. The presenter starts API fetches and pushes.
 * The API methods return nothing, so the presenter declares onAPIReturn and onPush callbacks to
 * receive fetched lists and push response codes. The Dao stores those lists and response codes and
 * hands stored data back, mostly as RxJava Flowables that the presenter passes through.
 */
package sg.edu.nus.wifi.Presenter;

import android.content.Context;
import android.net.ConnectivityManager;

import io.reactivex.Flowable;

import java.util.List;

import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.Rating;
import sg.edu.nus.wifi.Model.ResponseCode;
import sg.edu.nus.wifi.Model.Ticket;

public interface Contract {
    /**
     * UI side driven by the presenter: the loading indicator is shown around rating and ticket
     * pushes, the Context is used to reach private image storage, and swiping is toggled.
     */
    interface view{
        void displayLoadingIndicator();
        void dismissLoadingIndicator();

        Context provideContext();

        void enableSwipe();
        void disableSwipe();
        boolean isLoading();
    }

    /**
     * Operations the screen calls, plus the callbacks through which API results re-enter the
     * presenter.
     */
    interface presenter{
        void loadNotificationThroughAPI();
        void loadInformationThroughAPI();
        void loadHotspotMapThroughAPI();
        void loadAllDataThroughAPI();
        void loadAllDataThroughDB();

        /**
         * Unlike the Flowable loaders below, this returns a plain list, so the caller waits until
         * the query has finished.
         */
        List<HotspotMap> loadHotspotMarkerFromDB();
        Flowable<List<HotspotMap>> loadHotspotMapFromDB();
        Flowable<List<Information>> loadInformationFromDB();
        Flowable<List<Notification>> loadNotificationFromDB();
        /**
         * The type selects which stored response to read; the presenter tags rating results with 1
         * and ticket results with 2.
         */
        Flowable<ResponseCode> loadResponseFromDB(int type);
        void deleteResponse(ResponseCode rc);

        void onAPIReturnNotificationData(List<Notification> list);
        void onAPIReturnContentData(List<Information> list);
        void onAPIReturnHotspotMapData(List<HotspotMap> list);
        /**
         * Callback for a hotspot fetch that produced no data, as opposed to
         * onAPIReturnHotspotMapData with a list.
         */
        void onAPINoReturnHotspotMapData();

        void updateNotificationReadUnread(Notification notification);

        void pushRatingData(Rating rating);
        /**
         * Receives the response code of a finished rating push.
         */
        void onPushRatingResult(int responseCode);

        void pushTicketData(Ticket ticket);
        void onPushTicketResult(int responseCode);

        void enableSwipe();
        void disableSwipe();
        boolean isLoading();

        boolean haveNetworkConnection(ConnectivityManager cm);
    }


    /**
     * Network operations; fetched data and push results are delivered back through the presenter
     * callbacks, not through return values.
     */
    interface API {
        void getNotificationData();
        void getContentData();
        void getHotspotMapData();

        void pushRatingData(Rating rating);
        void pushSupportTicketData(Ticket ticket);
    }

    /**
     * Persistence layer; the insertUpdate methods take whole lists received from the API.
     */
    interface Dao {
        void saveNotification(Notification notification);

        void insertUpdateNotification(List<Notification> list);
        void insertUpdateContent(List<Information> list);
        void insertUpdateHotspotMap(List<HotspotMap> list);

        void updateNotificationReadUnread(Notification notification);

        void saveResponse(ResponseCode rc);

        /**
         * Blocking read of the hotspot rows, used by the presenter from a worker thread that it
         * joins.
         */
        List<HotspotMap> loadHotspotMarkerFromDB();
        Flowable<List<HotspotMap>> rxJavaLoadAllHotspotMap();
        Flowable<List<Information>> rxJavaloadAllContent();
        Flowable<List<Notification>> rxJavaloadAllNotification();
        /**
         * Flowable of the stored response for one push type, rating or ticket.
         */
        Flowable<ResponseCode> rxJavaloadResponse(int type);
        void deleteResponse(ResponseCode rc);
    }



}
