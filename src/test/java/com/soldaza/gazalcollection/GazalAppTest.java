package com.soldaza.gazalcollection;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.soldaza.gazalcollection.StartApp.list;
import static com.soldaza.gazalcollection.StartApp.rows;
import static com.soldaza.gazalcollection.StartApp.startHome;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnoro.pinchzoomtextview.PinchZoomTextView;
import com.soldaza.gazalcollection.activity.BaseActivity;
import com.soldaza.gazalcollection.activity.GajalActivity;
import com.soldaza.gazalcollection.activity.MainActivity;
import com.soldaza.gazalcollection.activity.SplashActivity;
import com.soldaza.gazalcollection.common.DatabaseHelper;
import com.soldaza.gazalcollection.fragment.FavoritesFragment;
import com.soldaza.gazalcollection.model.Gajal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric tests that drive the app the way a user would: launch through the splash screen,
 * switch tabs, tap rows and press buttons. They then check the views, toasts, clipboard, started
 * intents and database rows that result. openGazal ties the two screens together: it clicks a home
 * row, keeps the intent that home started for a result in opened, and builds the gazal screen from
 * that intent, so a test can later hand a result back to home. The assertions depend on the seeded
 * data. Tab 0 holds ids 1 and 2, tab 1 holds two more rows, and id 2 starts as the only favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class GazalAppTest {
    /**
     * The suffix that copy, share and WhatsApp all append after the gazal text: three line breaks,
     * then the app's store address.
     */
    private static final String LINK = "\n\n\nhttps://play.google.com/store/apps/details?id=com.soldaza.gazalcollection";

    /** The intent that the last tapped row started, as the home screen asked for it. */
    private Intent opened;

    /**
     * row is a child index in the tab's RecyclerView, so it counts only rows that are laid out.
     * Clearing the started activities means a second openGazal in the same test reads its own
     * intent, not a leftover one.
     */
    private ActivityController<GajalActivity> openGazal(MainActivity home, int tab, int row) {
        list(home, tab).getChildAt(row).performClick();
        opened = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).clearNextStartedActivities();
        return Robolectric.buildActivity(GajalActivity.class, opened).setup();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId reports which drawable resource the favourite button's image came from,
     * so tests can compare it with ic_fav_add or ic_fav_remove.
     */
    private static int icon(GajalActivity gazal) {
        return shadowOf(((ImageView) gazal.findViewById(R.id.ivFav)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads favourites straight from the database, bypassing the screens, and keeps them in the
     * order getFavorites returns.
     */
    private static List<Integer> favouriteIds(GajalActivity gazal) {
        List<Integer> ids = new ArrayList<>();
        for (Gajal gajal : new DatabaseHelper(gazal).getFavorites()) {
            ids.add(gajal.getId());
        }
        return ids;
    }

    // the home screen

    @Test
    public void launcherPutsDatabaseInPlaceAndOpensHomeOnTopTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishes during setup, before any test code runs.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("ગુજરાતી ગજલો નો ખજાનો", text(home, R.id.textViewTitle));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(asList("Top", "Popular", "Favourite"), asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        // Tab 0 shows rows for ids 1 and 2, in that order.
        assertEquals(asList("સાંજ", "દરિયો"), rows(home, 0));
    }

    @Test
    public void popularTabListsTypeTwo() {
        assertEquals(asList("વરસાદ", "ચાંદની"), rows(startHome().get(), 1));
    }

    @Test
    public void favouriteTabListsFavouritesOrShowsNoData() {
        ActivityController<MainActivity> home = startHome();
        // At the start only id 2 is a favourite, so the Favourite tab shows one row and its
        // tvNoData sibling is hidden.
        assertEquals(asList("દરિયો"), rows(home.get(), 2));
        View list = list(home.get(), 2);
        View noData = ((View) list.getParent()).findViewById(R.id.tvNoData);
        assertEquals(View.GONE, noData.getVisibility());

        // As these assertions show, updateFavorite(true, id) clears the favourite flag. Pausing
        // and resuming makes the tab reload, and with no favourites left the list hides and
        // tvNoData shows.
        new DatabaseHelper(home.get()).updateFavorite(true, 2);
        home.pause().resume();
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void favouriteTabComesBackInNewProcess() {
        ActivityController<MainActivity> home = startHome();
        // Visiting the tab first creates the Favourite fragment, so its state ends up in the saved
        // bundle.
        list(home.get(), 2);
        Bundle state = new Bundle();
        home.saveInstanceState(state);
        BaseActivity.currentActivity = null; // a new process has made no screen yet

        // setup(state) passes the bundle to onCreate, so the fragment manager restores the
        // fragments itself. The loop fails unless the restored Favourite fragment has rebuilt its
        // list with the one favourite.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class, home.getIntent()).setup(state).get();
        for (Fragment fragment : restored.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesFragment) {
                RecyclerView list = fragment.getView().findViewById(R.id.rvOne);
                assertEquals(1, list.getChildCount());
                return;
            }
        }
        throw new AssertionError("no Favourite tab");
    }

    @Test
    public void tappingRowOpensGazalScreenWithThatGazal() {
        MainActivity home = startHome().get();
        // This opens row 1 of the Popular tab. The request code 124 and the fragTag "pop" are what
        // the home screen sends with it.
        list(home, 1).getChildAt(1).performClick();
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(124, started.requestCode);
        assertEquals(GajalActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("pop", started.intent.getStringExtra("fragTag"));

        GajalActivity gazal = Robolectric.buildActivity(GajalActivity.class, started.intent).setup().get();
        assertEquals("ચાંદની", text(gazal, R.id.textViewTitle));
        assertTrue(text(gazal, R.id.tvGajal).startsWith("ચાંદની રાતે એકલો બેઠો,\n"));
    }

    @Test
    public void favouriteButtonAddsAndRemovesInDatabase() {
        // Tapping once makes id 1 a favourite, giving [1, 2]. Tapping again removes it, giving
        // [2]. The icon shows ic_fav_remove while the gazal is a favourite.
        GajalActivity gazal = openGazal(startHome().get(), 0, 0).get();
        View fav = gazal.findViewById(R.id.ivFav);

        fav.performClick();
        assertEquals("Added to fav list", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav_remove, icon(gazal));
        assertEquals(asList(1, 2), favouriteIds(gazal));

        fav.performClick();
        assertEquals("Removed from fav list", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav_add, icon(gazal));
        assertEquals(asList(2), favouriteIds(gazal));
    }

    @Test
    public void backReportsToHomeOnlyWhenFavouriteChanged() {
        MainActivity home = startHome().get();
        GajalActivity gazal = openGazal(home, 0, 0).get();
        gazal.findViewById(R.id.ivFav).performClick();
        // After a favourite change, the back button finishes the screen with RESULT_OK and fragTag
        // "top". Passing that result to home with receiveResult refreshes the Favourite tab, so id
        // 1's row now appears before id 2's.
        gazal.findViewById(R.id.imageViewBack).performClick();
        assertTrue(gazal.isFinishing());
        assertEquals(RESULT_OK, shadowOf(gazal).getResultCode());
        assertEquals("top", shadowOf(gazal).getResultIntent().getStringExtra("fragTag"));
        shadowOf(home).receiveResult(opened, RESULT_OK, shadowOf(gazal).getResultIntent());
        assertEquals(asList("સાંજ", "દરિયો"), rows(home, 2));

        GajalActivity unchanged = openGazal(home, 0, 1).get();
        // Two taps leave the favourite as it was on opening, so pressing back reports
        // RESULT_CANCELED and returns no data.
        unchanged.findViewById(R.id.ivFav).performClick();
        unchanged.findViewById(R.id.ivFav).performClick();
        unchanged.onBackPressed();
        assertTrue(unchanged.isFinishing());
        assertEquals(RESULT_CANCELED, shadowOf(unchanged).getResultCode());
        assertNull(shadowOf(unchanged).getResultIntent());
    }

    @Test
    public void secondStartKeepsFavourites() {
        // updateFavorite(false, 3) sets the flag on id 3. The second startHome runs createDataBase
        // again, and id 3 is still a favourite afterwards, so that call must not overwrite a
        // database that already exists.
        new DatabaseHelper(startHome().get()).updateFavorite(false, 3);
        assertEquals(asList("દરિયો", "વરસાદ"), rows(startHome().get(), 2));
    }

    // the gazal screen

    @Test
    public void gazalScreenShowsGazalWithItsFavouriteIcon() {
        MainActivity home = startHome().get();
        GajalActivity gazal = openGazal(home, 0, 0).get();
        assertEquals("સાંજ", text(gazal, R.id.textViewTitle));
        // The body text must equal the text of the Gajal that the home screen put in the
        // gajalModel extra.
        assertEquals(((Gajal) opened.getSerializableExtra("gajalModel")).getText(),
                text(gazal, R.id.tvGajal));
        assertEquals(R.drawable.ic_fav_add, icon(gazal));
        // Row 1 is id 2, which is already a favourite, so it opens showing the remove icon.
        assertEquals(R.drawable.ic_fav_remove, icon(openGazal(home, 0, 1).get()));
    }

    @Test
    public void copyPutsTextAndLinkOnClipboard() {
        GajalActivity gazal = openGazal(startHome().get(), 0, 0).get();
        gazal.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = gazal.getSystemService(ClipboardManager.class);
        assertEquals(text(gazal, R.id.tvGajal) + LINK,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied Successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTextAndLink() {
        GajalActivity gazal = openGazal(startHome().get(), 0, 0).get();
        gazal.findViewById(R.id.ivShare).performClick();
        Intent sent = shadowOf(gazal).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(text(gazal, R.id.tvGajal) + LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappSendsToWhatsappOrSaysNotInstalled() throws Exception {
        GajalActivity gazal = openGazal(startHome().get(), 0, 0).get();
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // Without it, Robolectric would record any intent. So the first tap, with no WhatsApp
        // installed, must show the toast and start nothing.
        shadowOf(gazal.getApplication()).checkActivities(true);
        gazal.findViewById(R.id.ivWhatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gazal).getNextStartedActivity());

        // Registers an activity under the com.whatsapp package that accepts ACTION_SEND with
        // text/plain. CATEGORY_DEFAULT is needed because startActivity adds that category to
        // implicit intents.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        shadowOf(gazal.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(gazal.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        gazal.findViewById(R.id.ivWhatsapp).performClick();
        Intent sent = shadowOf(gazal).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(text(gazal, R.id.tvGajal) + LINK, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pinchSpreadEnlargesTextUnlessZoomDisabled() {
        GajalActivity gazal = openGazal(startHome().get(), 0, 0).get();
        PinchZoomTextView text = gazal.findViewById(R.id.tvGajal);
        float before = text.getTextSize();
        spread(text);
        // Spreading the fingers from 100 to 300 px apart must enlarge the text.
        assertTrue(text.getTextSize() > before);

        text.setZoomEnabled(false);
        float zoomed = text.getTextSize();
        spread(text);
        // The delta of 0 demands that the size stays exactly the same once zoom is disabled.
        assertEquals(zoomed, text.getTextSize(), 0f);
    }

    /** Two fingers land 100 px apart, then move to 300 px apart. */
    private static void spread(View view) {
        // ACTION_POINTER_DOWN combined with index 1 in the pointer-index bits means the second
        // finger has just touched down. The fingers sit at x 50 and 150, then move to x 50 and
        // 350.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 300));
    }

    private static MotionEvent twoFingers(int action, float gap) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Finger 0 stays at x 50 and finger i lies gap pixels to the right, on the same y.
            coords[i].x = 50 + i * gap;
            coords[i].y = 50;
        }
        // After the pointer arrays, the arguments are metaState 0, buttonState 0, x and y
        // precision 1, deviceId 0, edgeFlags 0, source 0 and flags 0. Down time and event time are
        // both 0.
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void freshScreenSlidesLeftAndLaterStartSlidesRight() {
        ActivityController<GajalActivity> gazal = openGazal(startHome().get(), 0, 0);
        // A freshly created gazal screen sets the slide-left enter and exit pair.
        assertEquals(R.anim.anim_slide_in_left, shadowOf(gazal.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_left, shadowOf(gazal.get()).getPendingTransitionExitAnimationResourceId());

        // Stopping and restarting switches the pending pair to slide-right.
        gazal.pause().stop().restart();
        assertEquals(R.anim.anim_slide_in_right, shadowOf(gazal.get()).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.anim_slide_out_right, shadowOf(gazal.get()).getPendingTransitionExitAnimationResourceId());

        // a screen restored from saved state skips the slide-left pair
        gazal.recreate();
        // recreate goes through saved state, and the enter animation stays slide-right.
        assertEquals(R.anim.anim_slide_in_right, shadowOf(gazal.get()).getPendingTransitionEnterAnimationResourceId());
    }
}
