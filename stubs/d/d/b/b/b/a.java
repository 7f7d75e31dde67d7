package d.d.b.b.b;

import android.util.Log;

// Plain stand-in for the ad library's logger under its short name.
public class a
{
    public static void G2(String message, Throwable error) { Log.w("Ads", message, error); }
}
