/*
 * Dialog click handler that ends the process with exit status 1; the activity passed to its
 * constructor is ignored.
 */
package app.obvera;

import android.content.DialogInterface;

import com.berksersoft.bebektelsiz_tr.MainActivity;

public class ExitAppListener implements DialogInterface.OnClickListener
{






    public ExitAppListener(MainActivity activity)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        System.exit(1);
    }
}
