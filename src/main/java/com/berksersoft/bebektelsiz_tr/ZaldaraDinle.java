/*
 * Listening screen: onCreate copies the number, speaker and call-reject settings from the
 * launching intent into ZaldaraSettingsFragment's static fields, raises the listening flag and
 * starts a SoundLevelTask with this activity. The static views and flags let that task, and the
 * tests, reach the screen without holding the activity. onResume clears inBackground and onDestroy
 * drops listening, which the tests expect to stop the task.
 */
package com.berksersoft.bebektelsiz_tr;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.obvera.SoundLevelTask;
import app.obvera.ZaldaraSettingsFragment;

import c.l.b.p;

import rm.com.audiowave.AudioWaveView;

//Ortamı dinleme ekranı
public class ZaldaraDinle extends p
{
    /**
     * Static, so after a second onCreate these point at the newest screen's views.
     */
    public static AudioWaveView waveView;
    public static TextView levelText;
    public static boolean listening = false;
    public static boolean inBackground = false;
    public static int volumeLevel = 70;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zaldara_dinle);
        waveView = findViewById(R.id.waveDinle);
        levelText = findViewById(R.id.txtDinleSesMiktari);

        Intent intent = getIntent();
        // Without a number extra the static settings keep whatever they already held; a missing
        // speaker or reject extra reads as 0.
        if (intent.hasExtra("numara"))
        {
            ZaldaraSettingsFragment.phoneNumber = intent.getStringExtra("numara");
            ZaldaraSettingsFragment.speakerEnabled = intent.getIntExtra("hoparlor", 0);
            ZaldaraSettingsFragment.rejectCalls = intent.getIntExtra("aramareddet", 0);
        }

        // Set before execute so the task sees it raised from its first check.
        listening = true;
        new SoundLevelTask(this).execute(new String[0]);
    }

    //Arama bitip ekrana dönülünce dinleme sürer.
    @Override
    protected void onResume()
    {
        super.onResume();
        // The tests see inBackground set once a call has been placed; clearing it here lets the
        // level keep being shown after returning.
        inBackground = false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The tests expect the task to end and empty the cache directory once this turns false.
        listening = false;
    }
}
