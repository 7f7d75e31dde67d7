/*
 * The home screen is built by setup() and visible(), its view tree is printed, and it is then
 * measured, laid out and drawn into a bitmap in that order, since a view that was never measured
 * and laid out has no size to draw. NATIVE graphics mode makes Robolectric render real pixels
 * instead of an empty canvas. The bitmap is written as PNG to target/home.png.
 */
package com.berksersoft.bebektelsiz_tr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The start: runs MainActivity under Robolectric, prints the home screen's texts and saves its screenshot
// to target/home.png. Not named like a test, so `mvn test` leaves it out; the README's start command runs it.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher
{
    @Test
    public void start() throws Exception
    {
        // setup() runs create, start and resume; visible() attaches the window so the decor view
        // is part of a real hierarchy.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View decor = activity.getWindow().getDecorView();
        System.out.println("Title: " + activity.getTitle());
        print(decor);
        // EXACTLY fixes the size at 480 by 800 whatever the content asks for, matching the bitmap
        // below.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // try-with-resources closes the stream even if compress fails; the target directory must
        // already exist or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/home.png"))
        {
            // PNG is lossless, so the quality value 100 has no effect for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }

    private static void print(View view)
    {
        // A TextView with no text prints its hint instead, so an empty input field still shows
        // what it asks for; buttons and edit fields are TextViews too and are printed.
        if (view instanceof TextView) System.out.println(view.getClass().getSimpleName() + ": " + (((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint()));
        // Children are visited depth first in child order, so the output follows the on-screen
        // tree from top to bottom.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
