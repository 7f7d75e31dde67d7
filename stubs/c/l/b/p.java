package c.l.b;

import android.app.Activity;

// Stand-in for AndroidX's FragmentActivity under its short name: the framework's Activity holds the fragments.
public class p extends Activity
{
}
