/*
 * Measures microphone loudness by running a MediaRecorder whose output is thrown away, so only its
 * peak amplitude matters. Callers start it, poll getAmplitude, then stop it.
 */
package com.dorletec.flashonvoice;

import android.media.MediaRecorder;

import java.io.IOException;

public class SoundLevelMeter {

    private MediaRecorder recorder = null;
    private double lastLevel = 0;


    public double getAmplitude() {
        // getMaxAmplitude gives the peak since the previous call, and this scales it by 2700: a
        // peak of 13500 reads 5.0, and the 16-bit maximum of 32767 reads about 12.1. With no
        // recorder the level is 0.
        if (recorder != null)
            return (recorder.getMaxAmplitude() / 2700.0);
        else
            return 0;



    }

    public void startRecording() {

        // Does nothing while a recorder exists, so repeated calls keep a single recorder.
        if (recorder == null) {
            recorder = new MediaRecorder();
            // MediaRecorder needs the source, then the format, then the encoder, then the output
            // file, all set before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // Writing to /dev/null discards the audio.
            recorder.setOutputFile("/dev/null");
            try {
                recorder.prepare();
            } catch (IllegalStateException | IOException e) {
                e.printStackTrace();
                // On failure the recorder is released and cleared, so a later call can retry and
                // getAmplitude returns 0 meanwhile.
                recorder.release();
                recorder = null;
                return;
            }
            recorder.start();
            lastLevel = 0;
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            // Clearing the field lets startRecording build a new recorder and makes getAmplitude
            // return 0.
            recorder = null;
        }
    }
}
