/*
 * Shows the promoted-app grid and, while resumed and allowed to record audio, polls a
 * SoundLevelMeter on the main thread every POLL_MILLIS and flips the first camera's torch whenever
 * a reading reaches CLAP_LEVEL. onResume starts the meter and schedules run, run reposts itself,
 * and onPause cancels the pending poll before stopping the meter, so polling only happens between
 * onResume and onPause. The options menu hands share, rate and more-apps actions to other
 * activities through intents built from AppConstants.
 */
package com.dorletec.flashonvoice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher screen: the grid of promoted apps, and the torch toggled by claps or voice while it is
 * in front.
 */
public class MainActivity extends Activity implements Runnable {
    /**
     * Level on SoundLevelMeter's scale at or above which a sound toggles the torch.
     */
    static final double CLAP_LEVEL = 10.0;
    /**
     * Delay between polls in milliseconds; the tests advance the main looper by exactly this to
     * run one poll.
     */
    static final long POLL_MILLIS = 300;

    private SoundLevelMeter meter = new SoundLevelMeter();
    /**
     * Bound to the main looper so run executes on the same thread as the lifecycle callbacks that
     * start and cancel it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean torchOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppConstants.appTitle);
        // Loaded before the adapter is built; the tests expect every bound row's name to use this
        // same Typeface instance.
        AppConstants.typeface = Typeface.createFromAsset(getAssets(), AppConstants.fontFileName);
        setContentView(R.layout.activity_main);
        RecyclerView grid = findViewById(R.id.app_grid);
        grid.setAdapter(new AppListAdapter(this, AppConstants.buildAppList()));
        // Only asks here; listening begins on a later onResume, which rechecks the permission.
        if (!canListen()) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        }
    }

    private boolean canListen() {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canListen()) {
            meter.startRecording();
            handler.postDelayed(this, POLL_MILLIS);
        }
    }

    @Override
    protected void onPause() {
        // Cancels the pending poll before stopping the meter, so no poll reads a stopped meter and
        // nothing stays scheduled while paused.
        handler.removeCallbacks(this);
        meter.stopRecording();
        super.onPause();
    }

    /**
     * Polls the meter: each loud sound turns the torch on if it is off, and off if it is on.
     */
    @Override
    public void run() {
        if (meter.getAmplitude() >= CLAP_LEVEL) {
            torchOn = !torchOn;
            CameraManager cameras = (CameraManager) getSystemService(CAMERA_SERVICE);
            try {
                cameras.setTorchMode(cameras.getCameraIdList()[0], torchOn);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        // Reposts even after a camera error, so polling continues until onPause removes it.
        handler.postDelayed(this, POLL_MILLIS);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText + " " + AppConstants.storeUrl);
                // The chooser's title is the tapped menu item's own title.
                startActivity(Intent.createChooser(share, item.getTitle()));
                return true;
            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.storeUrl)));
                return true;
            case R.id.more_apps:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.developerUrl)));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
