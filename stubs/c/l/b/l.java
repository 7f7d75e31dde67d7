package c.l.b;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

// Stand-in for AndroidX's DialogFragment under its short name: hands on to the framework's android.app.DialogFragment.
public class l extends DialogFragment
{
    public Dialog C0(Bundle savedInstanceState) { return super.onCreateDialog(savedInstanceState); }
    public final void E0(FragmentManager manager, String tag) { show(manager, tag); }
    public final p g() { return (p) getActivity(); }
    public final void z0(Intent intent) { startActivity(intent); }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) { return C0(savedInstanceState); }
}
