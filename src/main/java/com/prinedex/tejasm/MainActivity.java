/*
 * Wires five menu buttons to start their screens and, between onCreate and onDestroy, listens on
 * the app-local broadcast bus for push messages. A received broadcast's title and message extras
 * become an alert dialog with one OK button. Registering in onCreate and unregistering in
 * onDestroy ties the receiver to exactly one live activity.
 */
package com.prinedex.tejasm;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prinedex.tejasm.kundalinishakti.R;

/**
 * The main menu: one button for each screen. While it lives it shows each push message that
 * FcmMessgingService passes on.
 */
public class MainActivity extends AppCompatActivity {
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras come back null and leave that part of the dialog empty; the dialog is
            // built on this activity, so the activity must still be alive when a broadcast
            // arrives.
            new AlertDialog.Builder(MainActivity.this)
                    .setTitle(intent.getStringExtra("title"))
                    .setMessage(intent.getStringExtra("message"))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openOnClick(R.id.kundalinishakti, Kundalinishakti.class);
        openOnClick(R.id.vastushastra, VastuShastra.class);
        openOnClick(R.id.mantraplayer, MantraPlayer.class);
        openOnClick(R.id.chantplayer, MantraPlayer2.class);
        openOnClick(R.id.astrology, Astrology.class);
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(messageReceiver, new IntentFilter("com.prinedex.tejasm_FCM-MESSAGE"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    /**
     * Each click starts a new instance of the screen with no intent flags; screen is final so the
     * anonymous listener can capture it.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
