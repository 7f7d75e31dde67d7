/*
 * Built on the framework's android.app.Fragment, unlike AndroidX's own fragment class: each
 * framework callback is passed to a short-named method, and the base Q, Y, c0 and f0 only set D.
 */
package c.l.b;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for AndroidX's Fragment under its short name: hands on to the framework's android.app.Fragment.
public class m extends Fragment
{
    public boolean D;
    public z t_2;

    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void g0(View view, Bundle savedInstanceState) {}
    public void Q() { D = true; }
    public void Y() { D = true; }
    public void c0() { D = true; }
    public void f0() { D = true; }
    public void b0(int requestCode, String[] permissions, int[] grantResults) {}

    public final p g() { return (p) getActivity(); }
    public final p n0() { return g(); }
    public final Context o0() { return getContext(); }
    public final Context k() { return getContext(); }
    public final String C(int resId) { return getString(resId); }
    public final android.app.FragmentManager t() { return getFragmentManager(); }
    public final void m0(String[] permissions, int requestCode) { requestPermissions(permissions, requestCode); }
    public final void z0(Intent intent) { startActivity(intent); }

    @Override public void onAttach(Context context) { super.onAttach(context); t_2 = new z(getActivity()); }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return P(inflater, container, savedInstanceState); }
    @Override public void onViewCreated(View view, Bundle savedInstanceState) { g0(view, savedInstanceState); }
    @Override public void onDestroy() { super.onDestroy(); Q(); }
    @Override public void onPause() { super.onPause(); Y(); }
    @Override public void onResume() { super.onResume(); c0(); }
    @Override public void onStop() { super.onStop(); f0(); }
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { b0(requestCode, permissions, grantResults); }
}
