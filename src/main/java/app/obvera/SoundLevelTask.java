/*
 * Polls the microphone level about every half second on a background thread while
 * ZaldaraDinle.listening is true. Each reading is shown in the wave view and the level text, and
 * the saved number is called when the level exceeds ZaldaraDinle.volumeLevel. The constructor
 * starts an AudioRecorder; the loop restarts it whenever it is marked stopped, and it is stopped
 * before each call and again in onPostExecute. The static ZaldaraDinle.inBackground flag makes the
 * loop wait and blocks further calls until other code clears it.
 */
package app.obvera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.telecom.TelecomManager;

import com.berksersoft.bebektelsiz_tr.ZaldaraDinle;

import java.util.Random;

public class SoundLevelTask extends AsyncTask
{



    public AudioRecorder recorder;
    public float decibelLevel;
    public Context context;

    @Override
    public void onProgressUpdate(Object[] objects)
    {
        // Readings arrive as strings. A silent reading gives log10(0), which is "-Infinity" and is
        // shown as 0; any other string that does not parse also leaves 0.
        String[] values = (String[])objects;

        if(values[0].equals("-Infinity")) values[0] = "0";
        float level = 0.0f;
        try {level = Float.valueOf(values[0]);} catch (Exception e) {}

        // The waveform gets 204800 fresh random bytes on every update, so its shape does not
        // follow the audio; only setProgress uses the measured level.
        Random random = new Random();
        byte[] noise = new byte[204800];
        random.nextBytes(noise);

        ZaldaraDinle.waveView.setRawData(noise);
        ZaldaraDinle.waveView.setProgress(level);

        // Math.round shows whole decibels, e.g. a level of 47.6 shows as 48.
        ZaldaraDinle.levelText.setText("Gelen Ses Miktarı: " + String.valueOf(Math.round(level)) + " dB");
    }

    @Override
    public void onPreExecute()
    {
        super.onPreExecute();

    }

    @Override
    public void onPostExecute(Object o)
    {
        recorder.stopRecording();
    }

    public SoundLevelTask(Context context)
    {
        this.context = context;

        this.decibelLevel = 0.0f;
        // inBackground is cleared so a new task does not start out paused, and recording starts as
        // soon as the task object is built, before it executes.
        ZaldaraDinle.inBackground = false;

        recorder = new AudioRecorder(context);
        try{recorder.startRecording();}
        catch (Exception ex) {ex.printStackTrace();}
    }

    @Override
    public Object doInBackground(Object[] objects)
    {
        while(ZaldaraDinle.listening)
        {
            if(recorder.stopped)
            {
                try{recorder.startRecording();} catch (Exception e) {e.printStackTrace();}
            }

            // Waits in 500 ms steps for as long as inBackground is set, for example after a call
            // placed below.
            while (ZaldaraDinle.inBackground)
            {
                try {Thread.sleep(500);}catch (InterruptedException ex){ex.printStackTrace();}
            }


            try{Thread.sleep(500);}catch (InterruptedException ex){ex.printStackTrace();} //Wait between every check


            double amp = 0;
            // The level is 20·log10 of the peak amplitude since the previous read: an amplitude of
            // 1000 gives 60 dB. An amplitude of 0 gives -Infinity, which fails the > test below,
            // so silence never places a call.
            if (recorder.recorder != null) amp = 20 * Math.log10(Math.abs(recorder.recorder.getMaxAmplitude()));
            decibelLevel = (float)amp;
            publishProgress(new String[]{String.valueOf(decibelLevel)});

            // inBackground is checked again because it may have been set during the sleep above.
            if(decibelLevel > ZaldaraDinle.volumeLevel && !ZaldaraDinle.inBackground)
            {
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                if(ZaldaraSettingsFragment.speakerEnabled == 1) callIntent.putExtra(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE , true);

                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(Uri.parse("tel:" + ZaldaraSettingsFragment.phoneNumber));
                // If c.h.c.a.a does not return PERMISSION_GRANTED for CALL_PHONE, nothing is
                // dialled and the loop simply reads again next round.
                if (c.h.c.a.a(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                {
                    try
                    {
                        // inBackground is set before dialling so that later rounds wait instead of
                        // calling again. The recorder stopped here is marked stopped and is
                        // restarted at the top of the next loop round.
                        ZaldaraDinle.inBackground = true;
                        recorder.stopRecording();
                        context.startActivity(callIntent);
                    }
                    catch (Exception ex) {}
                }
            }
        }

        return null;
    }
}
