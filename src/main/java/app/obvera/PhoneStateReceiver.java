/*
 * Tracks call state from phone-state broadcasts and, while rejectCalls is 1, tries to end each
 * incoming call as soon as it rings. The state lives in static fields because a receiver object
 * need not outlive a single broadcast. Only a state that differs from lastCallState is acted on,
 * so a repeated broadcast of the same state is ignored. Outgoing-call broadcasts are skipped
 * entirely.
 */
package app.obvera;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;
import java.util.Objects;

public class PhoneStateReceiver extends BroadcastReceiver
{


    /**
     * Starts as idle, so a first idle broadcast counts as no change and does nothing.
     */
    public static int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set true on ringing and cleared only when the phone goes off-hook without ringing just
     * before, as for an outgoing call.
     */
    public static boolean wasRinging = false;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(!intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL))
        {

            // requireNonNull throws if the intent has no extras; a state string that matches none
            // of the three constants leaves the state as idle.
            String stateStr = Objects.requireNonNull(intent.getExtras()).getString(TelephonyManager.EXTRA_STATE);
            int state = TelephonyManager.CALL_STATE_IDLE;

            if(stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) state = TelephonyManager.CALL_STATE_IDLE;
            else if(stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) state = TelephonyManager.CALL_STATE_OFFHOOK;
            else if(stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) state = TelephonyManager.CALL_STATE_RINGING;


            if(PhoneStateReceiver.lastCallState != state)
            {
                switch (state)
                {
                    case TelephonyManager.CALL_STATE_RINGING:
                        PhoneStateReceiver.wasRinging = true;
                        if(ZaldaraSettingsFragment.rejectCalls == 1)
                        {
                            TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                            if(tm != null)
                            {
                                // From Android P the call is ended through TelecomManager. If
                                // c.h.c.a.a does not return PERMISSION_GRANTED for
                                // ANSWER_PHONE_CALLS, the break leaves the switch without ending
                                // the call, and lastCallState is still updated below.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                                {
                                    if (c.h.c.a.a(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED)
                                    {
                                        break;
                                    }
                                    tm.endCall();
                                }
                                else
                                    {
                                    // Before P the hidden getITelephony method is reached by
                                    // reflection and endCall is invoked on the object it returns;
                                    // any failure is only printed.
                                    try
                                    {
                                        TelephonyManager tmSystem =(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                        Method getITelephony = tmSystem.getClass().getDeclaredMethod("getITelephony");
                                        getITelephony.setAccessible(true);
                                        Object telephonyService = getITelephony.invoke(tmSystem);
                                        Method endCall = telephonyService.getClass().getDeclaredMethod("endCall");
                                        endCall.invoke(telephonyService);
                                    }
                                    catch (Exception e) {e.printStackTrace();}
                                }
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // Off-hook straight after ringing means the incoming call was answered, so
                        // wasRinging stays true; coming from idle means an outgoing call, and the
                        // flag is cleared.
                        if (PhoneStateReceiver.lastCallState != TelephonyManager.CALL_STATE_RINGING) PhoneStateReceiver.wasRinging = false;
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                }
                PhoneStateReceiver.lastCallState = state;
            }
        }
    }
}
