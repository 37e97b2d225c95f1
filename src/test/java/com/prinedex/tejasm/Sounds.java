/*
 * Every field of R.raw is a raw resource id; each is registered under its android.resource URI
 * with a 400 ms length and no preparation delay, and this must happen before the app creates a
 * player for it.
 */
package com.prinedex.tejasm;

import android.content.Context;

import com.prinedex.tejasm.kundalinishakti.R;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/** Tells Robolectric's media host how long each raw sound of the app plays. */
final class Sounds {
    static final int DURATION_MS = 400;

    static void tellHost(Context context) throws IllegalAccessException {
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
        }
    }
}
