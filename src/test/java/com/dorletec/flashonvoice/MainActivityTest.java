/*
 * Drives MainActivity under Robolectric, with ShadowMicrophone standing in for MediaRecorder and a
 * fake camera "0", checking the title, the promoted-app grid and its taps, the sound-driven torch,
 * microphone handling across pause, resume and missing permission, and the options menu intents.
 * ShadowMicrophone keeps its state in static fields, so each test begins from quietMicrophone's
 * reset. Torch checks advance the main looper one POLL_MILLIS at a time so each step runs exactly
 * one poll.
 */
package com.dorletec.flashonvoice;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMicrophone.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CameraManager cameras = app.getSystemService(CameraManager.class);

    @Before
    public void quietMicrophone() {
        // level, started and busy are static and would otherwise carry over from the previous
        // test.
        ShadowMicrophone.forget();
    }

    private MainActivity start() {
        // setup drives create, start and resume, so the first poll is already scheduled when this
        // returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void allowMicrophoneAndCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Registers camera "0" so run's getCameraIdList()[0] finds a camera whose torch state can
        // be read back.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    private boolean torchAfterHearing(int peak) {
        ShadowMicrophone.level = peak;
        // One poll interval, so the scheduled run executes once with the new level before the
        // torch is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(MainActivity.POLL_MILLIS));
        return shadowOf(cameras).getTorchMode("0");
    }

    @Test
    public void startsWithTheAppTitle() {
        assertEquals("Flash On Claps", start().getTitle().toString());
    }

    @Test
    public void gridShowsEachPromotedAppInOrder() {
        RecyclerView grid = (RecyclerView) start().findViewById(R.id.app_grid);
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<FeatureItem> apps = AppConstants.buildAppList();
        assertEquals(33, adapter.getItemCount());
        // One holder is rebound to every position, exercising the bind path for each item.
        AppViewHolder row = (AppViewHolder) adapter.createViewHolder(grid, 0);
        for (int i = 0; i < apps.size(); i++) {
            adapter.bindViewHolder(row, i);
            assertEquals(apps.get(i).getAppName(), row.nameView.getText().toString());
            assertTrue(((BitmapDrawable) row.iconView.getDrawable()).getBitmap()
                    .sameAs(BitmapFactory.decodeResource(app.getResources(), apps.get(i).getIconResId())));
            assertSame(AppConstants.typeface, row.nameView.getTypeface());
        }
        // Checked last because the assertSame above would also pass if both typefaces were null.
        assertNotNull(AppConstants.typeface);
    }

    @Test
    public void tappingARowOpensItsStorePageOrToastsWithoutOne() {
        RecyclerView grid = (RecyclerView) start().findViewById(R.id.app_grid);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.demolabs.videojoiner", opened.getDataString());

        // With activity checking on, startActivity throws when no activity resolves the intent,
        // and the row should then show a toast instead.
        shadowOf(app).checkActivities(true);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachLoudSoundTogglesTheTorch() {
        allowMicrophoneAndCamera();
        start();
        // 27000 reaches CLAP_LEVEL and turns the torch on; 26999 falls short and leaves it on;
        // 27000 again turns it off.
        assertTrue(torchAfterHearing(27000));
        assertTrue(torchAfterHearing(26999));
        assertFalse(torchAfterHearing(27000));
    }

    @Test
    public void microphoneIsLetGoWhileTheScreenIsLeft() {
        allowMicrophoneAndCamera();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Permission was already granted, so onCreate made no request.
        assertNull(shadowOf(screen.get()).getLastRequestedPermission());
        ShadowMicrophone microphone = ShadowMicrophone.started;
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, microphone.getState());
        assertEquals(MediaRecorder.AudioSource.MIC, microphone.getAudioSource());
        assertEquals("/dev/null", microphone.getOutputPath());
        assertTrue(torchAfterHearing(27000));

        screen.pause();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, microphone.getState());
        // Zero means nothing remains scheduled on the main looper, so pausing removed the pending
        // poll.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());

        screen.resume();
        // Resuming builds a new recorder rather than reusing the released one.
        assertNotSame(microphone, ShadowMicrophone.started);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, ShadowMicrophone.started.getState());
    }

    @Test
    public void busyMicrophoneIsLeftAloneAndTriedAgainOnResume() {
        allowMicrophoneAndCamera();
        ShadowMicrophone.busy = true;
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // prepare threw, so no recorder reached start, yet setup completed without the activity
        // failing.
        assertNull(ShadowMicrophone.started);

        ShadowMicrophone.busy = false;
        screen.pause().resume();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, ShadowMicrophone.started.getState());
    }

    @Test
    public void withoutPermissionAsksForItAndDoesNotRecord() {
        MainActivity activity = start();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Without the permission onResume skips the meter, so no recorder starts and no poll is
        // scheduled.
        assertNull(ShadowMicrophone.started);
    }

    private Intent choose(int itemId) {
        MainActivity activity = start();
        // true confirms onOptionsItemSelected handled the item instead of passing it to super.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(itemId, 0));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareOffersShareTextAndStorePage() {
        Intent chooser = choose(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(AppConstants.shareText + " " + AppConstants.storeUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        assertEquals(AppConstants.storeUrl, choose(R.id.rate).getDataString());
    }

    @Test
    public void moreAppsOpensTheDevelopersStorePage() {
        assertEquals(AppConstants.developerUrl, choose(R.id.more_apps).getDataString());
    }
}
