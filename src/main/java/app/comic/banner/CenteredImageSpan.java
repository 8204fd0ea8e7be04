/*
 * Draws an ImageSpan's drawable centred on the text line rather than on the baseline. It also
 * reshapes the line's font metrics around the image height.
 */
package app.comic.banner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public final int offsetX = 0;
    
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }
    
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float translateX = offsetX + x;
        // The text's vertical centre is y plus (ascent+descent)/2, and half the drawable's bottom
        // is subtracted from it; for example, y 100, ascent -40, descent 10 and bottom 40 give 85
        // - 20 = 65.
        int translateY = ((y + y + fontMetricsInt.descent) + fontMetricsInt.ascent) / 2 - (drawable.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(translateX, translateY);
        drawable.draw(canvas);
        canvas.restore();
    }
    
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Rect bounds = getDrawable().getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            int distance = metricsInt.bottom - metricsInt.top;
            int halfHeight = (bounds.bottom - bounds.top) / 2;
            int quarter = distance / 4;
            // The image's half-height goes above and below, shifted up by a quarter of the font
            // height; this only applies when the caller asks for metrics, and the width returned
            // is the drawable's right bound.
            fontMetricsInt.top = fontMetricsInt.ascent = -(halfHeight + quarter);
            fontMetricsInt.bottom = fontMetricsInt.descent = halfHeight - quarter;
        }
        return bounds.right;
    }
}
