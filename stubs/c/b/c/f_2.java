package c.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

// Stand-in for AppCompat's AlertDialog under its short name: its Builder hands on to the framework's AlertDialog.
public class f_2
{
    public static class a
    {
        public final AlertController.b_2 a;

        public a(Context context) { a = new AlertController.b_2(context); }

        public AlertDialog a()
        {
            return new AlertDialog.Builder(a.a).setView(a.n).setPositiveButton(a.f, a.g).setNegativeButton(a.h, a.i).create();
        }
    }
}
