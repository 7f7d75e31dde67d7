/*
 * Robolectric tests for MainActivity and the fragments it shows: each test starts the activity,
 * finds the home fragment by its tag, drives inputs, menu items and dialog buttons, and checks
 * toasts, dialogs and started intents through Robolectric's shadows. Fragment commits and dialog
 * clicks are only queued, so the helpers idle the main looper before anything is read. JUnit makes
 * a new instance per test, so each test gets its own controller.
 */
package com.berksersoft.bebektelsiz_tr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import app.obvera.PrivacyFragment;
import app.obvera.SettingsFragment;
import app.obvera.ZaldaraSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Order matters: the grant result arrays below line up with it by index, so index 0 is
     * RECORD_AUDIO and index 4 is ANSWER_PHONE_CALLS.
     */
    static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS};
    final Application app = RuntimeEnvironment.getApplication();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    MainActivity start()
    {
        // setup() runs create, start, postCreate, resume and visible in one step.
        return controller.setup().get();
    }

    ZaldaraSettingsFragment home(MainActivity activity)
    {
        // Without this idle the commit from showFragment has not run and the lookup gives null.
        idle();
        return (ZaldaraSettingsFragment) activity.getFragmentManager().findFragmentByTag(activity.settingsTag);
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent nextStarted()
    {
        // Each call takes one intent off the application's started-activity queue and gives null
        // when none is left, so a null check proves nothing further was started.
        return shadowOf(app).getNextStartedActivity();
    }

    void pressStart(ZaldaraSettingsFragment home, String number)
    {
        home.phoneNumberInput.setText(number);
        home.startButton.performClick();
        idle();
    }

    static android.app.Fragment open(MainActivity activity, int item, String tag)
    {
        // Goes through the activity's onOptionsItemSelected just like a real menu tap.
        shadowOf(activity).clickMenuItem(item);
        idle();
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    static void click(AlertDialog dialog, int button)
    {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void startShowsHomeScreenWithSavedPreferences()
    {
        // commit() writes synchronously, so the values are in place before the home fragment reads
        // them; speaker 1 must show as checked and reject 0 as unchecked.
        app.getSharedPreferences("MainActivity", 0).edit().putString("prefNumara", "5551112233").putInt("prefHoparlorDurum", 1).putInt("prefAramaReddetme", 0).commit();
        MainActivity activity = start();
        ZaldaraSettingsFragment home = home(activity);
        assertEquals(app.getString(R.string.title_zaldara_ayarlari), activity.getTitle().toString());
        assertEquals("5551112233", home.phoneNumberInput.getText().toString());
        assertTrue(home.speakerSwitch.isChecked());
        assertFalse(home.rejectSwitch.isChecked());
    }

    @Test
    public void emptyNumberOnlyToasts()
    {
        // All five are granted so the start button takes the path that needs no permission
        // request.
        shadowOf(app).grantPermissions(PERMISSIONS);
        // An empty number must stop at a toast: no dialog is built and no activity starts.
        pressStart(home(start()), "");
        assertEquals(app.getString(R.string.zaldara_ayarlari_telefonno_bos_olamaz), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(nextStarted());
    }

    @Test
    public void grantedPermissionsShowInfoDialogThatStartsListening()
    {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ZaldaraSettingsFragment home = home(start());
        home.speakerSwitch.setChecked(true);
        pressStart(home, "5554443322");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // No closes the info dialog and starts nothing, so a second press of start must build the
        // dialog again.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        pressStart(home, "5554443322");
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The number line is the label, one space and the number; the speaker and call lines are
        // the plain strings chosen for speaker on and calls not rejected.
        assertEquals(app.getString(R.string.dlgAcilisBilgileriNumara) + " 5554443322", ((TextView) dialog.findViewById(R.id.txtAcilisBilgiNumara)).getText().toString());
        assertEquals(app.getString(R.string.dlgAcilisBilgileriHoplarlorDurum), ((TextView) dialog.findViewById(R.id.txtAcilisHoparlorDurum)).getText().toString());
        assertEquals(app.getString(R.string.dlgAcilisBilgileriAramaKabul), ((TextView) dialog.findViewById(R.id.txtAcilisAramaReddetme)).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent listen = nextStarted();
        assertEquals(ZaldaraDinle.class.getName(), listen.getComponent().getClassName());
        assertEquals("5554443322", listen.getStringExtra("numara"));
        // -1 as the default tells a missing extra apart from a real 0.
        assertEquals(1, listen.getIntExtra("hoparlor", -1));
        assertEquals(0, listen.getIntExtra("aramareddet", -1));
    }

    @Test
    public void missingPermissionsAreRequestedAndAnsweredInB0()
    {
        MainActivity activity = start();
        ZaldaraSettingsFragment home = home(activity);
        pressStart(home, "5554443322");
        // With nothing granted, start requests permissions with request code 1, which Robolectric
        // records as a started-for-result ACTION_REQUEST_PERMISSIONS intent.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());

        // The callback is called directly; five zeros are PERMISSION_GRANTED, which must open the
        // listening screen.
        home.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0, 0, 0, 0});
        assertEquals(ZaldaraDinle.class.getName(), nextStarted().getComponent().getClassName());

        // Only the microphone refused: with no rationale wanted (the default) the fragment shows a
        // dialog whose Yes opens this app's details page in system settings.
        int[] micDenied = {PackageManager.PERMISSION_DENIED, 0, 0, 0, 0};
        home.onRequestPermissionsResult(1, PERMISSIONS, micDenied);
        AlertDialog settingsDialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(settingsDialog, DialogInterface.BUTTON_POSITIVE);
        Intent details = nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
        // The details intent must be the only activity the Yes button starts.
        assertNull(nextStarted());

        // The same refusal again, this time answered No, must end in the toast that the program
        // cannot work.
        home.onRequestPermissionsResult(1, PERMISSIONS, micDenied);
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.izin_program_calisamaz), ShadowToast.getTextOfLatestToast());

        // Once a rationale is wanted for the microphone, the refusal only toasts and neither a
        // dialog nor an activity follows.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        home.onRequestPermissionsResult(1, PERMISSIONS, micDenied);
        assertEquals(app.getString(R.string.izin_mikrofon_olmadan), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void deniedAnswerPhoneCallsDoesNotBlockTheStart()
    {
        ZaldaraSettingsFragment home = home(start());
        home.rejectSwitch.setChecked(true);
        // Only ANSWER_PHONE_CALLS refused: listening still starts, and rejectCalls keeps the 1 set
        // by the switch.
        home.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0, 0, 0, PackageManager.PERMISSION_DENIED});
        assertEquals(ZaldaraDinle.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(1, ZaldaraSettingsFragment.rejectCalls);
    }

    @Test
    public void rejectSwitchOnShowsWarning()
    {
        // The switch starts unchecked in a fresh test, so the click turns it on, which must show
        // the warning dialog.
        home(start()).rejectSwitch.performClick();
        idle();
        assertEquals(app.getString(R.string.zaldara_ayarlari_reddetme_uyarisi), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void settingsAreSavedAndShownOnHome()
    {
        MainActivity activity = start();
        SettingsFragment settings = (SettingsFragment) open(activity, R.id.menuAyarlar, "ayarlarTag");
        ((EditText) settings.getView().findViewById(R.id.edtUygulamaAyarlarıTelefonNo)).setText("5550009988");
        ((Switch) settings.getView().findViewById(R.id.swUygulamaAyarlariAramaReddet)).setChecked(true);
        settings.getView().findViewById(R.id.btnUygulamaAyarlariKaydet).performClick();
        // The save toast is a fixed literal, not a string resource, so the test compares the text
        // directly.
        assertEquals("Ayarlar Kaydedildi ...", ShadowToast.getTextOfLatestToast());

        // A fresh home fragment is shown so the saved values are read again; the speaker switch
        // was never set, so it must stay off.
        activity.showFragment(new ZaldaraSettingsFragment(), activity.settingsTag);
        ZaldaraSettingsFragment home = home(activity);
        assertEquals("5550009988", home.phoneNumberInput.getText().toString());
        assertTrue(home.rejectSwitch.isChecked());
        assertFalse(home.speakerSwitch.isChecked());
    }

    @Test
    public void privacyNoticeIsLoaded()
    {
        WebView webView = open(start(), R.id.menuGizlilik, "gizlilikTag").getView().findViewById(R.id.webview1);
        // The page is given through loadData, so the test reads it from the WebView shadow and
        // checks for the notice's heading.
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("Demoapps Gizlilik Bildirimi"));
    }

    @Test
    public void backAsksToQuitAndNoReturnsHome()
    {
        MainActivity activity = start();
        assertTrue(open(activity, R.id.menuGizlilik, "gizlilikTag") instanceof PrivacyFragment);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.cikis_sorusu), shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(home(activity).isVisible());
        // No must bring the home fragment back and leave no privacy fragment behind.
        assertNull(activity.getFragmentManager().findFragmentByTag("gizlilikTag"));
    }

    @Test
    public void homeBannerFollowsPauseResumeAndDestroy()
    {
        ZaldaraSettingsFragment home = home(start());
        // Runs the home fragment through pause, resume, pause, stop and destroy; in m each of the
        // matching hooks Y, c0, Y, f0 and Q sets D, and the test checks D ends true.
        controller.pause().resume().pause().stop().destroy();
        assertTrue(home.D);
    }
}
