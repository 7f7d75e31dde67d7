package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

// Stand-in for the wave view library, which is not served: keeps the raw data and the progress and draws them plainly.
public class AudioWaveView extends View
{
    public byte[] rawData = new byte[0];
    public float progress;
    private final Paint paint = new Paint();

    public AudioWaveView(Context context, AttributeSet attrs) { super(context, attrs); paint.setColor(Color.rgb(33, 150, 243)); }

    public void setRawData(byte[] data) { rawData = data; invalidate(); }

    public void setProgress(float progress) { this.progress = progress; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int width = getWidth(), middle = getHeight() / 2;
        for (int x = 0; x < width && x < rawData.length; x += 4)
        {
            float bar = rawData[x * rawData.length / width] * middle / 128f * Math.min(progress, 100) / 100;
            canvas.drawLine(x, middle - bar, x, middle + bar, paint);
        }
    }
}
