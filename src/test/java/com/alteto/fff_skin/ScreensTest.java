/*
 * Robolectric tests that drive the app's screens by starting each activity, clicking its views and
 * checking where it goes. start builds the launch intent from extra pairs and runs the activity up
 * to resumed, tap clicks a view and pops the intent that the click started, and assertOpens and
 * shownIcon read the result. assertGoBack checks screens that close themselves. assertShares
 * checks the share chooser. The last test seeds saved preferences and checks that
 * MyApplication.loadUpdateModel parses them.
 */
package com.alteto.fff_skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;

import com.alteto.fff_skin.Ads.model.UpdateModel;
import com.elitepass.fskin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.SectionType;
import app.ui.ShareHelper;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The store link expected both in the shared text and as the web fallback of the rate button,
     * for the same package id as the market URI checked on home.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.elitepass.fskin";
    /**
     * The first set of navigation views; NAV_BOTH adds the second set, and ReferActivity is
     * checked with this first set only.
     */
    private static final int[] NAV = {R.id.playNow, R.id.gkGames, R.id.quizz};
    private static final int[] NAV_BOTH = {R.id.playNow, R.id.gkGames, R.id.quizz, R.id.playNow2,
            R.id.gkGames2, R.id.quizz2};

    /**
     * Extras come as key/value pairs in order, so start(X, "DataTypes", "PROGRESS") puts one
     * extra; an odd count throws at extras[i + 1]. setup() takes the activity through create,
     * start and resume, so its click listeners are in place.
     */
    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Gives null when the click started nothing. Each call pops the recorded intent, so a later
     * tap does not see an earlier one.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The drawable resource the ImageView was filled from, so tests compare resource ids rather
     * than bitmaps.
     */
    private static int shownIcon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A chooser whose shared text names the app and its store link. */
    static void assertShares(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download Skin Tips App : " + STORE_PAGE, shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Each view goes back: it finishes a fresh screen, as back itself does. */
    private static void assertGoBack(Class<? extends Activity> screen, int[] ids, String... extras) {
        for (int id : ids) {
            Activity activity = start(screen, extras);
            assertNull(tap(activity, id));
            assertTrue(activity.isFinishing());
        }
        Activity activity = start(screen, extras);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeOpensStartStoreShareAndTrending() {
        HomeActivity home = start(HomeActivity.class);
        assertOpens(StartActivity.class, tap(home, R.id.startNow));
        Intent rate = tap(home, R.id.rateUs);
        assertEquals(Uri.parse("market://details?id=com.elitepass.fskin"), rate.getData());
        assertShares(tap(home, R.id.shareApp));
        // Every navigation view on home opens the trending section, tagged as coming from Home.
        for (int id : NAV) {
            Intent trending = tap(home, id);
            assertOpens(ProDressActivity.class, trending);
            assertEquals("TRENDING", trending.getStringExtra("DataTypes"));
            assertEquals("Home", trending.getStringExtra("From"));
        }
    }

    @Test
    public void homeRateUsOpensWebPageWithoutStoreApp() {
        // With activity checking on, starting an intent that nothing resolves throws. Only the web
        // store page is registered, so rate must fall back from the market URI to this page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(Uri.parse(STORE_PAGE), tap(start(HomeActivity.class), R.id.rateUs).getData());
    }

    @Test
    public void startOpensSectionsReferAndHowToUse() {
        StartActivity start = start(StartActivity.class);
        int[] sections = {R.id.imgProGress, R.id.imgRateEmotes, R.id.imgGunSkins, R.id.imgTrending};
        for (int i = 0; i < sections.length; i++) {
            Intent intent = tap(start, sections[i]);
            assertOpens(ProDressActivity.class, intent);
            // The section views are matched to SectionType by declaration order: imgTrending, at
            // index 3, must send the name of the fourth constant.
            assertEquals(SectionType.values()[i].name(), intent.getStringExtra("DataTypes"));
        }
        assertOpens(ReferActivity.class, tap(start, R.id.imgRefer));
        assertOpens(ActiveNowActivity.class, tap(start, R.id.imgHowToUse));
    }

    @Test
    public void navViewsAndBackCloseTheScreens() {
        assertGoBack(StartActivity.class, NAV_BOTH);
        assertGoBack(ActiveNowActivity.class, NAV_BOTH);
        assertGoBack(ReferActivity.class, NAV);
        // ProDressActivity is given a section so that it starts as it would from Start.
        assertGoBack(ProDressActivity.class, NAV_BOTH, "DataTypes", "PROGRESS");
    }

    @Test
    public void proDressShowsTheSectionAndOpensItsSeasons() {
        Integer[][] icons = {ShareHelper.ICONS_ONE, ShareHelper.ICONS_TWO, ShareHelper.ICONS_THREE,
                ShareHelper.ICONS_FOUR};
        int[] images = {R.id.imgSeason1, R.id.imgSeason2, R.id.imgSeason3, R.id.imgSeason4,
                R.id.imgSeason5, R.id.imgSeason6};
        for (SectionType section : SectionType.values()) {
            ProDressActivity proDress = start(ProDressActivity.class, "DataTypes", section.name());
            for (int k = 1; k <= 6; k++) {
                // Icons are indexed by the section's ordinal, then by season minus one. For
                // example, the third section, season 4, expects ICONS_THREE[3].
                assertEquals((int) icons[section.ordinal()][k - 1], shownIcon(proDress, images[k - 1]));
                Intent season = tap(proDress, images[k - 1]);
                assertOpens(SeasonActivity.class, season);
                assertEquals(k, season.getIntExtra("seasonNo", 0));
                assertEquals(section.name(), season.getStringExtra("DataTypes"));
            }
        }
        // A missing section, or one that SectionType does not name, shows the plain bg_season
        // image instead of a section icon.
        assertEquals(R.drawable.bg_season, shownIcon(start(ProDressActivity.class), R.id.imgSeason1));
        assertEquals(R.drawable.bg_season,
                shownIcon(start(ProDressActivity.class, "DataTypes", "OTHER"), R.id.imgSeason6));
    }

    @Test
    public void proDressBackOpensStartWhenOpenedFromHome() {
        // Opened from Home, back must start StartActivity and also finish this screen.
        ProDressActivity proDress = start(ProDressActivity.class, "DataTypes", "TRENDING", "From", "Home");
        proDress.onBackPressed();
        assertOpens(StartActivity.class, shadowOf(proDress).getNextStartedActivity());
        assertTrue(proDress.isFinishing());
    }

    @Test
    public void seasonShowsItsIconAndNavigates() {
        // buildActivity fills in the component of this bare intent. GUNSKINS with season 4 expects
        // ICONS_THREE[3], matching the ordinal order used above.
        SeasonActivity season = Robolectric.buildActivity(SeasonActivity.class,
                new Intent().putExtra("DataTypes", "GUNSKINS").putExtra("seasonNo", 4)).setup().get();
        assertEquals((int) ShareHelper.ICONS_THREE[3], shownIcon(season, R.id.imgSeason));
        assertOpens(ActiveNowActivity.class, tap(season, R.id.btnActive));
        for (int id : NAV) {
            assertOpens(StartActivity.class, tap(season, id));
        }
        season.onBackPressed();
        assertTrue(season.isFinishing());
        // An unknown section with no seasonNo falls back to the first icon of the first set.
        SeasonActivity unknown = start(SeasonActivity.class, "DataTypes", "OTHER");
        assertEquals((int) ShareHelper.ICONS_ONE[0], shownIcon(unknown, R.id.imgSeason));
    }

    @Test
    public void referSharesTheApp() {
        assertShares(tap(start(ReferActivity.class), R.id.btnShare));
    }

    @Test
    public void loadUpdateModelReadsTheSavedConfig() {
        // commit() writes synchronously, so the saved JSON is in place before loadUpdateModel
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREF", 0).edit()
                .putString("response_data", "{\"version\":3,\"title\":\"New\",\"AdData\":[]}").commit();
        UpdateModel model = MyApplication.loadUpdateModel(RuntimeEnvironment.getApplication());
        assertEquals(3, model.getVersion());
        assertEquals("New", model.getTitle());
    }
}
