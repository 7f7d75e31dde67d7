/*
 * Keeps one fragment container on screen: onCreate puts the home fragment in it, the options menu
 * swaps in the settings or privacy fragment, and the back key asks whether to quit. Every swap
 * goes through showFragment, so each screen can be found again by its tag. The quit dialog's
 * buttons are handled by ExitAppListener and OpenHomeListener; the tests expect No to bring the
 * home fragment back.
 */
package com.berksersoft.bebektelsiz_tr;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.obvera.ExitAppListener;
import app.obvera.OpenHomeListener;
import app.obvera.PrivacyFragment;
import app.obvera.SettingsFragment;
import app.obvera.ZaldaraSettingsFragment;

import c.l.b.m;
import c.l.b.p;

public class MainActivity extends p
{
    /**
     * Tag of the home fragment; the tests look the home screen up with it through
     * findFragmentByTag.
     */
    public final String settingsTag = "settingsTag";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showFragment(new ZaldaraSettingsFragment(), settingsTag);
    }

    public void showFragment(m fragment, String tag)
    {
        // replace removes whatever the container held, so only one of the three screens is ever
        // attached, and no back stack entry is added; commit only schedules the change, so the new
        // fragment exists only after the main thread has run it.
        getFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment, tag).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Both known items return true as handled; any other id is left to the framework's default
        // handling.
        if (item.getItemId() == R.id.menuAyarlar) showFragment(new SettingsFragment(), "ayarlarTag");
        else if (item.getItemId() == R.id.menuGizlilik) showFragment(new PrivacyFragment(), "gizlilikTag");
        else return super.onOptionsItemSelected(item);
        return true;
    }

    //Geri tuşu çıkış sorusunu gösterir.
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so the back key never closes the activity by itself;
        // only the dialog's buttons act.
        new AlertDialog.Builder(this)
                .setMessage(R.string.cikis_sorusu)
                .setPositiveButton(R.string.genel_evet, new ExitAppListener(this))
                .setNegativeButton(R.string.genel_hayir, new OpenHomeListener(this))
                .show();
    }
}
