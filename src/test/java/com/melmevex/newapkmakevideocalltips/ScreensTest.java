/*
 * Starts each screen under Robolectric and idles the main looper so that posted ad-load answers
 * run. It then checks the native ad containers and their placeholders, clicks buttons and compares
 * the intent each one starts. ShadowLog serves as shared state: messages under the tags "Facebook"
 * and "AM" show which interstitial callbacks ran, so the log is cleared before each click. The
 * offline case clears the active network, which sends both ad loaders down their error branch.
 */
package com.melmevex.newapkmakevideocalltips;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.melmevex.newapkmakevideocalltips.Activites.Live_chat;
import com.melmevex.newapkmakevideocalltips.Activites.pp1;
import com.melmevex.newapkmakevideocalltips.Activites.pp2;
import com.melmevex.newapkmakevideocalltips.Activites.pp3;
import com.melmevex.newapkmakevideocalltips.Activites.pp4;
import com.melmevex.newapkmakevideocalltips.Activites.pp5;
import com.melmevex.newapkmakevideocalltips.Activites.ppinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Each screen as the manifest joins them: its native ads, its buttons and the interstitial chain. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Each pair is {container id, placeholder id}; screens with two native ad slots use TWO_ADS.
     */
    private static final int[][] ONE_AD = {{R.id.native_ad_container, R.id.imgfree}};
    private static final int[][] TWO_ADS = {{R.id.native_ad_container, R.id.imgfree}, {R.id.native_ad_container1, R.id.imgfree1}};

    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Each container holds as many ad views as given, and its imgfree placeholder has the given visibility. */
    private static void assertAds(Activity activity, int[][] ads, int adViews, int placeholderVisibility) {
        for (int[] ad : ads) {
            // Counts the container's children, so an ad added twice gives 2 and fails an expected
            // 1.
            assertEquals(adViews, ((ViewGroup) activity.findViewById(ad[0])).getChildCount());
            assertEquals(placeholderVisibility, activity.findViewById(ad[1]).getVisibility());
        }
    }

    private static Activity startWithAds(Class<? extends Activity> screen, int[][] ads) {
        Activity activity = start(screen);
        // Expects the loaded path: one rendered view per container and each placeholder GONE.
        assertAds(activity, ads, 1, View.GONE);
        return activity;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Returns the messages in logging order, counting only those since the last
        // ShadowLog.clear().
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Clicks the button, checks the screen it opens, lets the interstitial chain run. */
    private static void assertOpens(Activity activity, int button, Class<? extends Activity> next) {
        // Clearing first means the log checks made after this call see only what this click set
        // off.
        ShadowLog.clear();
        activity.findViewById(button).performClick();
        // The started intent is taken off the queue, so a second click on the same activity reads
        // its own intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        // Fails if the target screen is not declared in the manifest.
        assertNotNull(activity.getPackageManager().resolveActivity(started, 0));
        // Lets the interstitial load started by the click post its answer and write its log.
        shadowOf(getMainLooper()).idle();
    }

    private static void assertClickShowsFacebookAd(Activity activity, int button, Class<? extends Activity> next) {
        assertOpens(activity, button, next);
        // Online, exactly one Facebook success is expected, and the AdMob step must not run at
        // all.
        assertEquals(List.of("Ad Loaded successfully"), logs("Facebook"));
        assertTrue(logs("AM").isEmpty());
    }

    @Test
    public void pp1ShowsItsAdAndOpensPp2() {
        assertClickShowsFacebookAd(startWithAds(pp1.class, ONE_AD), R.id.btn2, pp2.class);
    }

    @Test
    public void pp2ShowsItsAdAndOpensPp3() {
        assertClickShowsFacebookAd(startWithAds(pp2.class, ONE_AD), R.id.btn3, pp3.class);
    }

    @Test
    public void pp3ShowsItsAd() {
        // pp3 has no button to check, only its ad.
        startWithAds(pp3.class, ONE_AD);
    }

    @Test
    public void pp4ShowsTwoAdsAndOpensPp1AndPp3() {
        Activity activity = startWithAds(pp4.class, TWO_ADS);
        // The same activity is clicked twice; assertOpens clears the log between the two clicks.
        assertClickShowsFacebookAd(activity, R.id.btn1, pp1.class);
        assertClickShowsFacebookAd(activity, R.id.btn3, pp3.class);
    }

    @Test
    public void pp5ShowsTwoAdsAndOpensPp1AndPp2() {
        Activity activity = startWithAds(pp5.class, TWO_ADS);
        assertClickShowsFacebookAd(activity, R.id.btn1, pp1.class);
        assertClickShowsFacebookAd(activity, R.id.btn2, pp2.class);
    }

    @Test
    public void ppinfoShowsTwoAdsAndOpensLiveChat() {
        assertClickShowsFacebookAd(startWithAds(ppinfo.class, TWO_ADS), R.id.backbuttoninfo, Live_chat.class);
    }

    @Test
    public void liveChatShowsItsAd() {
        startWithAds(Live_chat.class, ONE_AD);
    }

    @Test
    public void classesPp1ShowsItsAdAndOpensClassesPp2() {
        // The Classes.Activites screens share short names with the Activites ones, so they are
        // fully qualified.
        assertClickShowsFacebookAd(startWithAds(com.melmevex.newapkmakevideocalltips.Classes.Activites.pp1.class, ONE_AD),
                R.id.btn2, com.melmevex.newapkmakevideocalltips.Classes.Activites.pp2.class);
    }

    @Test
    public void classesPp2ShowsItsAdAndOpensPp3() {
        // This one opens the Activites pp3, not a Classes one.
        assertClickShowsFacebookAd(startWithAds(com.melmevex.newapkmakevideocalltips.Classes.Activites.pp2.class, ONE_AD),
                R.id.btn3, pp3.class);
    }

    @Test
    public void classesLiveChatShowsItsAd() {
        startWithAds(com.melmevex.newapkmakevideocalltips.Classes.Activites.Live_chat.class, ONE_AD);
    }

    @Test
    public void theLauncherStartsEveryScreenThatNoScreenOpens() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        Set<String> entries = new TreeSet<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            // Strips the package name and its dot, as Launcher does for its file names.
            entries.add(info.activityInfo.name.substring(context.getPackageName().length() + 1));
        }
        // TreeSet and Set.of compare equal by content, so order plays no part.
        assertEquals(Set.of("Activites.pp4", "Activites.pp5", "Activites.ppinfo", "Classes.Activites.Live_chat", "Classes.Activites.pp1"), entries);
    }

    @Test
    public void offlineTheAdsFailAndTheChainRunsToItsEnd() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both loaders in the chain reach their error branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = start(pp5.class);
        // Failed loads add no views, and the placeholders stay visible.
        assertAds(activity, TWO_ADS, 0, View.VISIBLE);
        assertOpens(activity, R.id.btn2, pp2.class);
        assertEquals(List.of("Ad failed to load"), logs("Facebook"));
        // One Facebook failure followed by one AdMob failure shows the chain fell through to its
        // last step.
        assertEquals(List.of("Add Error"), logs("AM"));
    }

    @Test
    public void adMobInterstitialLoadsOnItsOwn() {
        Live_chat activity = (Live_chat) start(Live_chat.class);
        ShadowLog.clear();
        // Calls the AdMob load directly, skipping the Facebook step in front of it.
        activity.loadAdMobInterstitialAd();
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("Add Loaded"), logs("AM"));
    }

    @Test
    public void backFinishesTheScreen() {
        Activity activity = start(pp1.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyWorksBeforeAndAfterAnInterstitial() {
        // Destroy must also work when no interstitial was ever started.
        Robolectric.buildActivity(pp4.class).setup().destroy();
        ActivityController<pp4> controller = Robolectric.buildActivity(pp4.class).setup();
        ShadowLog.clear();
        controller.get().findViewById(R.id.btn3).performClick();
        // Destroying before the idle makes the posted load answer run afterwards; the empty
        // Facebook log expects it to find the listener cleared and return without a callback.
        controller.destroy();
        shadowOf(getMainLooper()).idle();
        assertTrue(controller.get().isDestroyed());
        assertTrue(logs("Facebook").isEmpty());
    }
}
