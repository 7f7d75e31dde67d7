package c.h.c;

import android.content.Context;

// Stand-in for AndroidX's ContextCompat under its short name: hands on to Context.checkSelfPermission.
public class a
{
    public static int a(Context context, String permission) { return context.checkSelfPermission(permission); }
}
