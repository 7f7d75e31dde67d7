package c.l.b;

import android.app.Activity;

// Stand-in for AndroidX's fragment host under its short name: hands on to the framework's Activity.
public class z
{
    public final Activity a;

    public z(Activity activity) { a = activity; }

    public boolean l(String permission) { return a.shouldShowRequestPermissionRationale(permission); }
}
