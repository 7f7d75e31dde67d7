package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.d.b.b.a.d_2;
import d.d.b.b.f.a.tx1;

// Plain stand-in for the ad banner: an empty view that loads and shows no ad.
public class AdView extends View
{
    public final tx1 b = new tx1();

    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void a(d_2 request) {}

    public void b() {}
}
