/*
 * Dialog click handler that asks the stored MainActivity to show a new ZaldaraSettingsFragment
 * under the activity's settingsTag, whichever button was pressed.
 */
package app.obvera;

import android.content.DialogInterface;

import com.berksersoft.bebektelsiz_tr.MainActivity;

public class OpenHomeListener implements DialogInterface.OnClickListener
{


    public final MainActivity activity;


    public OpenHomeListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.showFragment(new ZaldaraSettingsFragment(),activity.settingsTag);
    }
}
