package com.dorletec.flashonvoice;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stands in for the microphone: every MediaRecorder hears the peak a test sets in level, and the
 * last one started is kept in started.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    static int level;
    static ShadowMicrophone started;

    @Implementation
    protected int getMaxAmplitude() {
        return level;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = this;
    }

    @Resetter
    public static void forget() {
        level = 0;
        started = null;
    }
}
