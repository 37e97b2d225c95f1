/*
 * Tests the main menu as the installed app would run it. The activity is found through the
 * manifest's launcher intent, and each button must start its screen, which must then build a
 * layout. A push message delivered to FcmMessgingService must reach the menu as a dialog, but only
 * when it carries data.
 */
package com.prinedex.tejasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.prinedex.tejasm.kundalinishakti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a launcher does: the manifest's launcher activity. */
    static MainActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // If no activity is declared as launcher this is null and the test fails here; the cast
        // below fails unless the launcher is MainActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(screen, launcher).setup().get();
    }

    @Test
    public void eachButtonOpensItsScreenAndTheScreenStarts() throws Exception {
        // The media players that some screens create need their raw sounds registered with
        // Robolectric first.
        Sounds.tellHost(RuntimeEnvironment.getApplication());
        MainActivity menu = launch();
        int[] buttons = {R.id.kundalinishakti, R.id.vastushastra, R.id.mantraplayer, R.id.chantplayer, R.id.astrology};
        Class<?>[] screens = {Kundalinishakti.class, VastuShastra.class, MantraPlayer.class, MantraPlayer2.class, Astrology.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // its own click.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The screen is started with the very intent the click produced, and a child in its
            // content view shows that setContentView ran.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
            assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }

    @Test
    public void aPushMessageWithDataIsShownInADialogAndOneWithoutIsNot() throws Exception {
        MainActivity menu = launch();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(menu.getPackageName());
        // The manifest must route the messaging action to this service, or the first result
        // differs or the list is empty.
        assertEquals(FcmMessgingService.class.getName(),
                menu.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
        FcmMessgingService service = Robolectric.buildService(FcmMessgingService.class).create().get();
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE"));
        // Local broadcasts are delivered through the main looper, so it is idled before looking
        // for a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // A message without title or message extras must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Full moon").putExtra("message", "Chant Om tonight"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Full moon", shadowOf(dialog).getTitle().toString());
        assertEquals("Chant Om tonight", shadowOf(dialog).getMessage().toString());
    }
}
