package com.dorletec.flashonvoice;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stands in for the microphone: every MediaRecorder hears the peak a test sets in level, and the
 * last one started is kept in started. While busy is set, prepare fails as on a busy microphone.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    /**
     * Shared by every recorder; forget resets it before each test.
     */
    static int level;
    static ShadowMicrophone started;
    static boolean busy;

    @Implementation
    @Override
    protected void prepare() {
        // Throws before the real prepare, so the recorder stays unprepared.
        if (busy) throw new IllegalStateException("microphone busy");
        super.prepare();
    }

    @Implementation
    protected int getMaxAmplitude() {
        return level;
    }

    @Implementation
    @Override
    protected void start() {
        // Refuses an unprepared start, so a skipped or failed prepare shows up here.
        if (getState() != STATE_PREPARED) throw new IllegalStateException("not prepared");
        super.start();
        // Recorded only after a successful start.
        started = this;
    }

    public static void forget() {
        level = 0;
        started = null;
        busy = false;
    }
}
