/*
 * Turns each incoming Firebase push message into a local broadcast and a system notification, both
 * carrying the same Intent for MainActivity. The broadcaster is set in onCreate, which the service
 * lifecycle runs before any message arrives. The Intent carries the notification's title and body,
 * or a fixed fallback label, plus the data payload's "type" value.
 */
package sg.edu.nus.wifi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import sg.edu.nus.wifi.ViewModel.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private LocalBroadcastManager broadcaster;

    @Override
    public void onCreate() {
        super.onCreate();
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // A null message is ignored: nothing is broadcast or shown.
        if(message != null){

            Map<String, String> data = message.getData();
            RemoteMessage.Notification msg = message.getNotification();

            Intent i = new Intent(this,MainActivity.class);
            i.setClassName("sg.edu.nus.wifi","sg.edu.nus.wifi.ViewModel.MainActivity");
            // Local receivers must register for this exact action string to get the broadcast
            // below.
            i.setAction("New Notification Incoming");
            i.putExtra("Notification Message Handle", true);
            // Title and body fall back to a fixed app label when the notification leaves them out,
            // or when a data-only message has no notification part.
            i.putExtra("description", msg != null && msg.getBody() != null ? msg.getBody() : "NUS Housing WiFi Buddy");
            // If the data payload has no "type" key, this extra is stored as null.
            i.putExtra("type",data.get("type"));
            i.putExtra("title",msg != null && msg.getTitle() !=null ? msg.getTitle() : "NUS Housing WiFi Buddy" );
            // CLEAR_TOP makes tapping the notification reuse a MainActivity already in the task
            // and close activities above it, instead of stacking a new copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);

            broadcaster.sendBroadcast(i);

            // With FLAG_ONE_SHOT the pending intent can be sent only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Default")
                    .setSmallIcon(R.mipmap.ic_launcher_wifi_buddy_round)
                    .setContentTitle(msg == null || msg.getTitle() == null ? "NUS Housing WiFi Buddy" : msg.getTitle())
                    .setContentText(msg == null || msg.getBody() == null ? "NUS Housing WiFi Buddy" : msg.getBody())
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setCategory("msg");

            NotificationManager ntmanager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Channels exist only from Android O; the "Default" id must match the builder's
            // channel id for the notification to show there, and recreating an existing channel
            // changes nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel("Default", "Default channel", NotificationManager.IMPORTANCE_DEFAULT);
                ntmanager.createNotificationChannel(notificationChannel);
            }

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            ntmanager.notify(0, builder.build());
        }
    }

}
