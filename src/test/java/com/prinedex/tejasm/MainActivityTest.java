package com.prinedex.tejasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.prinedex.tejasm.kundalinishakti.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a launcher does: the manifest's launcher activity. */
    static MainActivity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(screen, launcher).setup().get();
    }

    @Test
    public void eachButtonOpensItsScreenAndTheScreenStarts() throws Exception {
        Sounds.tellHost(RuntimeEnvironment.getApplication());
        MainActivity menu = launch();
        int[] buttons = {R.id.kundalinishakti, R.id.vastushastra, R.id.mantraplayer, R.id.chantplayer, R.id.astrology};
        Class<?>[] screens = {Kundalinishakti.class, VastuShastra.class, MantraPlayer.class, MantraPlayer2.class, Astrology.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), opened).setup().get();
            assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
        }
    }
}
