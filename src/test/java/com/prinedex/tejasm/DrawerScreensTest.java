/*
 * Drives the Kundalinishakti and VastuShastra drawer screens under Robolectric. Each test checks
 * its drawer list and then hands off to checkDrawerScreen. For each pick, that helper checks the
 * title, the checked row, the closed drawer and the shown page. It then toggles the drawer with
 * the home button and expects back to need two presses: the first only shows a toast, and the
 * second returns to MainActivity and finishes the screen.
 */
package com.prinedex.tejasm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.prinedex.tejasm.kundalinishakti.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Test
    public void kundalinishaktiShowsEachPickedChakraPageAndGoesBackToTheMenu() {
        Kundalinishakti screen = Robolectric.buildActivity(Kundalinishakti.class).setup().get();
        ListView drawerList = screen.findViewById(R.id.Lv_tutoinfo);
        assertEquals(9, drawerList.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, so the image and title checked
        // here come from entry 8, the last of the nine.
        View row = drawerList.getAdapter().getView(8, null, drawerList);
        assertNotNull(((ImageView) row.findViewById(R.id.item_img)).getDrawable());
        assertEquals(" Crown chakra", ((TextView) row.findViewById(R.id.item_title)).getText().toString());

        // The three arrays are parallel: pick i must yield titles[i] as the screen title and the
        // text of string resource pages[i] as the page; titles are compared exactly, spaces
        // included.
        checkDrawerScreen(screen, R.id.drawerLayout, drawerList, R.id.maincontent,
                new int[] {0, 2, 8}, new String[] {"Introducion ", "Root chakra", " Crown chakra"},
                new int[] {R.string.intro2kundalinishakti, R.string.chakra1, R.string.chakra7});
    }

    @Test
    public void vastuShastraShowsEachPickedTipsPageAndGoesBackToTheMenu() {
        VastuShastra screen = Robolectric.buildActivity(VastuShastra.class).setup().get();
        ListView drawerList = screen.findViewById(R.id.Lv_tutoinfo2);
        assertEquals(6, drawerList.getAdapter().getCount());

        checkDrawerScreen(screen, R.id.drawerLayout2, drawerList, R.id.maincontent2,
                new int[] {0, 1, 4}, new String[] {"Introducion ", "Tips for vastu", "Kitchen"},
                new int[] {R.string.aboutvastushastra, R.string.tipsvs, R.string.tipsvs4});
    }

    /** Opens at entry picks[0]; then picks the others from the drawer; then the home button and back. */
    private static void checkDrawerScreen(Activity screen, int drawerId, ListView drawerList, int contentId,
                                          int[] picks, String[] titles, int[] pages) {
        DrawerLayout drawer = screen.findViewById(drawerId);
        for (int i = 0; i < picks.length; i++) {
            if (i > 0) {
                // Opening without animation shows the drawer at once, so the click lands on a
                // visible list.
                drawer.openDrawer(Gravity.START, false);
                // Position and id are both the index, matching the adapter's ids; no row view is
                // passed.
                drawerList.performItemClick(null, picks[i], picks[i]);
            }
            settle(drawer);
            assertEquals(titles[i], screen.getTitle().toString());
            assertEquals(picks[i], drawerList.getCheckedItemPosition());
            assertFalse(drawer.isDrawerVisible(drawerList));
            // The page is the root view of the platform fragment held in the content container,
            // and it must be a TextView or the cast fails.
            TextView page = (TextView) screen.getFragmentManager().findFragmentById(contentId).getView();
            assertEquals(screen.getString(pages[i]), page.getText().toString());
        }

        // Home toggles the drawer: the first press opens it and the second closes it again.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(drawerList));
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(drawerList));

        // The first back only shows a toast and starts nothing; the second starts the menu.
        screen.onBackPressed();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.onBackPressed();
        Intent menu = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        // back returns to the menu below and closes this screen, so neither piles up
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(screen.isFinishing());
    }

    /** Lets the drawer's slide finish: it moves on each time the drawer is drawn. */
    private static void settle(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is called directly after a second of looper time so the slide has reached
        // its end position before the caller's asserts.
        drawer.computeScroll();
    }
}
