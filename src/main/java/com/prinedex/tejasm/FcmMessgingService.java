/*
 * Turns incoming Firebase data messages into an in-process broadcast that carries the message's
 * title and message values as extras. Any part of the app registered with LocalBroadcastManager
 * for the same action string receives them.
 */
package com.prinedex.tejasm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FcmMessgingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages without a data payload have an empty map, so they are dropped here. A missing
        // key gives a null extra rather than an error.
        if (remoteMessage.getData().size() > 0) {
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("message");

            Intent intent = new Intent("com.prinedex.tejasm_FCM-MESSAGE");
            intent.putExtra("title", title);
            intent.putExtra("message", message);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }
}
