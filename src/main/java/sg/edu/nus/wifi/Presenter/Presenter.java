/*
 * Coordinates data flow between a view, a network API helper and a database DAO helper, all
 * supplied through takeHelper. Fetch requests go straight to the API. Results come back through
 * the onAPIReturn callbacks, which hand the lists to the DAO on AsyncTask's background executor;
 * content images are first written to private storage and their paths swapped in. Database reads
 * are exposed as Flowables taken directly from the DAO. Rating and ticket pushes show the view's
 * loading indicator, and the matching result callbacks store the response code tagged by type
 * before dismissing it.
 */
package sg.edu.nus.wifi.Presenter;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import io.reactivex.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import sg.edu.nus.wifi.Helper.APIHelper;
import sg.edu.nus.wifi.Helper.DAOHelper;
import sg.edu.nus.wifi.Model.HotspotMap;
import sg.edu.nus.wifi.Model.Information;
import sg.edu.nus.wifi.Model.Notification;
import sg.edu.nus.wifi.Model.Rating;
import sg.edu.nus.wifi.Model.ResponseCode;
import sg.edu.nus.wifi.Model.Ticket;

/**
 * One shared instance per injection scope, so a later takeHelper call replaces the collaborators
 * for every user of it.
 */
@Singleton
public class Presenter implements Contract.presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * view, api and dao stay null until takeHelper runs; every method that uses them needs that
     * call first.
     */
    private Contract.view view;
    private Contract.API api;
    private Contract.Dao dao;

    /**
     * Type tags stored with each ResponseCode, so loadResponseFromDB(type) can tell rating results
     * (1) from ticket results (2).
     */
    private static final int RATING_TYPE = 1;
    private static final int TICKET_TYPE = 2;

    /**
     * Built by injection with no collaborators; they arrive later through takeHelper.
     */
    @Inject
    public Presenter() {

    }

    public void takeHelper(Contract.view view, APIHelper apiHelper, DAOHelper daoHelper){
        this.view = view;
        this.api = apiHelper;
        this.dao = daoHelper;
    }


    /**
     * Scans every network entry and matches type names case-insensitively, so a connected "wifi"
     * or "MOBILE" entry returns true; if neither is connected, or the array is empty, the result
     * is false.
     */
    @Override
    public boolean haveNetworkConnection(ConnectivityManager cm) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Starts the three fetches one after another; the results come back through the onAPIReturn
     * callbacks in whatever order the API delivers them.
     */
    @Override
    public void loadAllDataThroughAPI() {
        loadNotificationThroughAPI();
        loadHotspotMapThroughAPI();
        loadInformationThroughAPI();
    }

    @Override
    public void loadAllDataThroughDB() {
        loadHotspotMapFromDB();
        loadInformationFromDB();
        loadNotificationFromDB();
    }


    @Override
    public void loadNotificationThroughAPI() {
        api.getNotificationData();
    }

    @Override
    public void loadInformationThroughAPI() {
        api.getContentData();
    }

    @Override
    public void loadHotspotMapThroughAPI() {
        api.getHotspotMapData();
    }

    @Override
    public List<HotspotMap> loadHotspotMarkerFromDB() {
        // load on a worker thread and wait for the result
        final List<HotspotMap>[] mapList = new List[]{new ArrayList<>()};
        // The query runs on a fresh thread and join blocks the calling thread until it ends.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                mapList[0] = dao.loadHotspotMarkerFromDB();
            }
        });
        t.start();

        try
        {
            t.join();
        }
        catch(InterruptedException ex)
        {
            // If the wait is interrupted, the method falls through and returns whatever mapList[0]
            // holds at that moment, which can still be the initial empty list.
            ex.printStackTrace();
        }

        // The one-element array lets the anonymous Runnable replace the list that the enclosing
        // method returns.
        return mapList[0];
    }

    @Override
    public Flowable<List<HotspotMap>> loadHotspotMapFromDB() {
        return dao.rxJavaLoadAllHotspotMap();
    }

    @Override
    public Flowable<List<Information>> loadInformationFromDB() {
        return dao.rxJavaloadAllContent();
    }

    @Override
    public Flowable<List<Notification>> loadNotificationFromDB() {
        return dao.rxJavaloadAllNotification();
    }

    @Override
    public Flowable<ResponseCode> loadResponseFromDB(int type) {
        return dao.rxJavaloadResponse(type);
    }

    /**
     * Runs the delete on AsyncTask's shared background executor and returns at once, without
     * waiting for the delete to finish.
     */
    @Override
    public void deleteResponse(final ResponseCode rc){
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                dao.deleteResponse(rc);
            }
        });
    }


    /**
     * The API's list is written to the DAO on the background executor; the caller does not wait
     * for the write to finish.
     */
    @Override
    public void onAPIReturnHotspotMapData(final List<HotspotMap> mapList) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                dao.insertUpdateHotspotMap(mapList);
            }
        });
    }

    @Override
    public void onAPIReturnNotificationData(final List<Notification> list) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                dao.insertUpdateNotification(list);
            }
        });
    }


    /**
     * Image files are written and paths rewritten inside the same background task, so the DAO only
     * ever receives the updated list.
     */
    @Override
    public void onAPIReturnContentData(final List<Information> list) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                //store imageFile and update imagePath in list before inserting update into dao
                dao.insertUpdateContent(storeImageAndUpdatePath(list));
            }
        });
    }

    @Override
    public void onAPINoReturnHotspotMapData() {

    }


    /**
     * The read or unread change is persisted asynchronously; the view is not notified when it
     * completes.
     */
    @Override
    public void updateNotificationReadUnread(final Notification notification) {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                dao.updateNotificationReadUnread(notification);
            }
        });
    }


    /**
     * The indicator stays visible until onPushRatingResult has saved the result.
     */
    @Override
    public void pushRatingData(Rating rating) {
        view.displayLoadingIndicator();
        api.pushRatingData(rating);
    }

    @Override
    public void onPushRatingResult(final int responseCode) {
        // The response code is wrapped with the rating tag on the calling thread, so the
        // background task only saves and dismisses.
        final ResponseCode rc = new ResponseCode();
        rc.setResponseCode(responseCode);
        rc.setType(RATING_TYPE);

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                dao.saveResponse(rc);
                // Dismissed only after saveResponse returns, so the indicator covers both the push
                // and the storing of its result.
                view.dismissLoadingIndicator();
            }
        });
    }

    @Override
    public void pushTicketData(Ticket ticket) {
        // As with ratings, onPushTicketResult is what clears this indicator.
        view.displayLoadingIndicator();
        api.pushSupportTicketData(ticket);
    }

    @Override
    public void onPushTicketResult(final int responseCode) {
        final ResponseCode rc = new ResponseCode();
        rc.setResponseCode(responseCode);
        // Tagged 2, so it is stored apart from rating responses.
        rc.setType(TICKET_TYPE);

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                dao.saveResponse(rc);
                view.dismissLoadingIndicator();
            }
        });
    }



    /**
     * The swipe and loading-state calls below pass straight through to the view.
     */
    @Override
    public void enableSwipe() {
        view.enableSwipe();
    }

    @Override
    public void disableSwipe() {
        view.disableSwipe();
    }

    @Override
    public boolean isLoading() {
        return view.isLoading();
    }





    /**
     * Mutates and returns the same list. Each item that has an image value gets its bitmap saved
     * as a JPEG in the app's private imageDir, and its image field is replaced with the saved
     * file's full path.
     */
    private List<Information> storeImageAndUpdatePath(List<Information> list){
       for (Information i : list){
           //store imageFile to diresctory and update saved path to imagePath variable
           if (i.getImage() != null && !i.getImage().isEmpty() && !i.getImage().equals("")){//just in case is null
               // The file name is taken from the item's id and update date with a .jpeg extension.
               String fileName = i.getId()+i.getDateupdated()+".jpeg";
               ContextWrapper cw = new ContextWrapper(view.provideContext());
               File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
               File myPath = new File(directory, fileName);

               FileOutputStream fos = null;
               try {
                   fos = new FileOutputStream(myPath);
                   // Quality 100 keeps the highest JPEG quality; any failure while opening or
                   // writing is only printed, and the loop goes on.
                   i.getImageFile().compress(Bitmap.CompressFormat.JPEG, 100, fos);
               } catch (Exception e) {
                   e.printStackTrace();
               } finally {
                   // The stream is closed in finally, so it is released whether or not compress
                   // threw.
                   try {
                       if (fos != null) fos.close();
                   } catch (IOException e) {
                       e.printStackTrace();
                   }
               }

               // The path is set after the write attempt; if the canonical path cannot be
               // resolved, the item keeps its previous image value.
               try {
                   String imagePath = directory.getCanonicalPath()+"/"+fileName;
                   i.setImage(imagePath);
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
       }
       return list;
    }


}
