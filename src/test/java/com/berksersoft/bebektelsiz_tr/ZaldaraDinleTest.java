/*
 * Robolectric tests for the listening screen and the phone state receiver. AmplitudeShadow feeds
 * MediaRecorder a set amplitude and can make a set number of prepare calls fail, and EndCallShadow
 * counts endCall calls instead of ending a call. The sound level is read on a background thread,
 * so waitFor polls while idling the main looper, and the static flags are put back after each test
 * because they outlive it.
 */
package com.berksersoft.bebektelsiz_tr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import app.obvera.PhoneStateReceiver;
import app.obvera.ZaldaraSettingsFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTelecomManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ZaldaraDinleTest.AmplitudeShadow.class, ZaldaraDinleTest.EndCallShadow.class})
public class ZaldaraDinleTest
{
    @Implements(MediaRecorder.class)
    public static class AmplitudeShadow extends ShadowMediaRecorder
    {
        /**
         * volatile because the test thread sets these while the background task reads them.
         */
        public static volatile int amplitude, failingStarts;

        @Implementation
        protected int getMaxAmplitude()
        {
            // Like the framework, reading the amplitude without recording fails, so the code under
            // test must start recording first.
            if (getState() != STATE_RECORDING) throw new IllegalStateException("getMaxAmplitude failed.");
            return amplitude;
        }

        @Implementation
        @Override
        protected void prepare()
        {
            // Post-decrement: with failingStarts 1 the first prepare sees 1, throws and leaves 0;
            // the next one passes.
            if (failingStarts-- > 0) throw new IllegalStateException("microphone busy");
            super.prepare();
        }
    }

    @Implements(TelecomManager.class)
    public static class EndCallShadow extends ShadowTelecomManager
    {
        public static int ended;

        @Implementation
        @Override
        public boolean endCall() { ended++; return true; }
    }

    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset()
    {
        // Dropping listening lets a task left running by a test end.
        ZaldaraDinle.listening = false;
        ZaldaraDinle.inBackground = false;
        PhoneStateReceiver.lastCallState = TelephonyManager.CALL_STATE_IDLE;
        EndCallShadow.ended = 0;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Up to 100 rounds of 50 ms, about five seconds; each round idles the main looper so UI
        // updates posted by the task get applied, and the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void loudLevelCallsTheNumberAndQuietOneOnlyShowsIt() throws Exception
    {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AmplitudeShadow.amplitude = 20000;
        Intent intent = new Intent(app, ZaldaraDinle.class).putExtra("numara", "5551234567").putExtra("hoparlor", 1).putExtra("aramareddet", 0);
        ActivityController<ZaldaraDinle> controller = Robolectric.buildActivity(ZaldaraDinle.class, intent).setup();

        // peek leaves the intent queued so the next line can take and check it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234567", call.getDataString());
        // hoparlor 1 must turn into the speakerphone extra of the call intent.
        assertTrue(call.getBooleanExtra(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false));
        assertTrue(ZaldaraDinle.inBackground);
        waitFor(() -> ZaldaraDinle.levelText.getText().toString().equals("Gelen Ses Miktarı: 86 dB"));

        AmplitudeShadow.amplitude = 0;
        // With the amplitude at 0, the pause and resume clear inBackground and the quiet level
        // must show 0 dB without a second call.
        controller.pause().resume();
        waitFor(() -> ZaldaraDinle.levelText.getText().toString().equals("Gelen Ses Miktarı: 0 dB"));
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.pause().stop().destroy();
        assertFalse(ZaldaraDinle.listening);
        // After destroy the task is expected to clean the cache directory; both a missing listing
        // and an empty one count as clean.
        waitFor(() -> app.getCacheDir().list() == null || app.getCacheDir().list().length == 0);
    }

    @Test
    public void listeningGoesOnAfterTheMicrophoneFailedToStart() throws Exception
    {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        AmplitudeShadow.amplitude = 20000;
        AmplitudeShadow.failingStarts = 1;
        // No extras, so the number and flags are whatever the static settings already hold; the
        // test only needs some activity to start after the first prepare failed.
        Robolectric.buildActivity(ZaldaraDinle.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    void ring(String state)
    {
        // Only EXTRA_STATE is set; idling delivers the broadcast to the receiver before the test
        // reads its fields.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingCallIsEndedOnlyWhenRejecting()
    {
        shadowOf(app).grantPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        ZaldaraSettingsFragment.rejectCalls = 0;
        // With rejecting off, ringing must leave endCall untouched but still record that the phone
        // rang.
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(0, EndCallShadow.ended);
        assertTrue(PhoneStateReceiver.wasRinging);

        // The phone goes back to idle first so the second ring is a new ringing state.
        ring(TelephonyManager.EXTRA_STATE_IDLE);
        ZaldaraSettingsFragment.rejectCalls = 1;
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(1, EndCallShadow.ended);
        assertEquals(TelephonyManager.CALL_STATE_RINGING, PhoneStateReceiver.lastCallState);
    }

    @Test
    public void ringingCallIsNotEndedWithoutAnswerPermission()
    {
        // ANSWER_PHONE_CALLS is not granted here, so even with rejecting on the call must not be
        // ended.
        ZaldaraSettingsFragment.rejectCalls = 1;
        ring(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(0, EndCallShadow.ended);
    }
}
