package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

// Stand-in for AppCompat's AlertController: only the dialog parameters that c.b.c.f_2.a builds from.
public class AlertController
{
    public static class b_2
    {
        public final Context a;
        public View n;
        public CharSequence f, h;
        public DialogInterface.OnClickListener g, i;

        public b_2(Context context) { a = context; }
    }
}
