/*
 * Tests the two mantra player screens with one routine: every sound button must play its own
 * sound, show its label and picture, and stop the sound before it. The first sound must repeat as
 * many times as the number picker says. Back must stop all players and return to MainActivity, and
 * destroying the screen must release them. Sound lengths come from Sounds, so time is advanced on
 * the main looper in multiples of its duration.
 */
package com.prinedex.tejasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.prinedex.tejasm.kundalinishakti.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MantraPlayersTest {
    /**
     * Parallel with PICTURES and with the players and labels passed to checkPlayer: index k is the
     * k-th sound.
     */
    private static final int[] BUTTONS = {R.id.lam, R.id.vam, R.id.rum, R.id.yum, R.id.hum, R.id.aum, R.id.om};
    private static final int[] PICTURES = {R.mipmap.root1, R.mipmap.sacral2, R.mipmap.solar3, R.mipmap.heart4,
            R.mipmap.throat5, R.mipmap.thrideye6, R.mipmap.crown7};

    @Before
    public void tellHostTheSounds() throws IllegalAccessException {
        Sounds.tellHost(RuntimeEnvironment.getApplication());
    }

    @Test
    public void mantraPlayerRepeatsASoundAsOftenAsPickedAndStopsOnTheNextButtonAndBack() {
        // The controller is kept so checkPlayer can destroy the screen after back.
        ActivityController<MantraPlayer> screen = Robolectric.buildActivity(MantraPlayer.class).setup();
        MantraPlayer p = screen.get();
        checkPlayer(screen, 1, new MediaPlayer[] {p.LamMantraPlayer, p.vamMantraPlayer, p.ramMantraPlayer,
                        p.yumMantraPlayer, p.humMantraPlayer, p.aumMantraPlayer, p.omMantraPlayer},
                new int[] {R.string.rootM, R.string.scaralM, R.string.solarM, R.string.heartM, R.string.throatM,
                        R.string.thirdeyeM, R.string.crownM});
    }

    @Test
    public void chantPlayerRepeatsASoundAsOftenAsPickedAndStopsOnTheNextButtonAndBack() {
        ActivityController<MantraPlayer2> screen = Robolectric.buildActivity(MantraPlayer2.class).setup();
        MantraPlayer2 p = screen.get();
        // This screen's picker starts at 5 and the other's at 1; both end at 108.
        checkPlayer(screen, 5, new MediaPlayer[] {p.ChantrootMantraPlayer, p.ChantsacralMantraPlayer,
                        p.ChantsolarMantraPlayer, p.ChantheartMantraPlayer, p.ChantthroatMantraPlayer,
                        p.ChantthirdeyeMantraPlayer, p.ChantcrownMantraPlayer},
                new int[] {R.string.rootcM, R.string.scaralcM, R.string.solarcM, R.string.heartcM,
                        R.string.throatcM, R.string.thirdeyecM, R.string.crowncM});
    }

    private static void checkPlayer(ActivityController<? extends Activity> controller, int fewest,
                                    MediaPlayer[] players, int[] labels) {
        Activity screen = controller.get();
        NumberPicker picker = screen.findViewById(R.id.np);
        assertEquals(fewest, picker.getMinValue());
        assertEquals(108, picker.getMaxValue());
        // A value above the minimum makes the repeat count observable: 3 for the first screen, 7
        // for the second.
        int times = fewest + 2;
        picker.setValue(times);

        for (int k = 0; k < BUTTONS.length; k++) {
            Button button = screen.findViewById(BUTTONS[k]);
            button.performClick();
            assertEquals(screen.getString(labels[k]), button.getText().toString());
            ImageView pics = screen.findViewById(R.id.pics);
            // getCreatedFromResId tells which mipmap the shown drawable was loaded from.
            assertEquals(PICTURES[k], shadowOf(pics.getDrawable()).getCreatedFromResId());
            assertTrue(players[k].isPlaying());
            if (k > 0) {
                assertFalse(players[k - 1].isPlaying());
            } else {
                // the first sound plays exactly `times` times, then rewinds and stops
                pass((times - 1) * Sounds.DURATION_MS + Sounds.DURATION_MS / 2);
                assertTrue(players[0].isPlaying());
                pass(Sounds.DURATION_MS);
                assertFalse(players[0].isPlaying());
                assertEquals(0, players[0].getCurrentPosition());
            }
        }

        // a sound that another button stopped plays again, and any other button stops it
        screen.findViewById(BUTTONS[0]).performClick();
        assertTrue(players[0].isPlaying());
        // The last sound, started by the loop's final click, has to stop when the first button is
        // pressed.
        assertFalse(players[BUTTONS.length - 1].isPlaying());
        screen.findViewById(BUTTONS[BUTTONS.length - 1]).performClick();
        assertFalse(players[0].isPlaying());

        // Back stops every player, not only the playing one, and starts the menu with CLEAR_TOP.
        screen.onBackPressed();
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        }
        Intent menu = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(screen.isFinishing());
        // Destroying the screen must release every player, which puts each one in the END state.
        controller.destroy();
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    private static void pass(int milliseconds) {
        // ShadowMediaPlayer schedules playback ends on the main looper's clock, so advancing that
        // clock lets sounds finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }
}
