/*
 * Draws five grey dots and paints them amber from the left up to the mark, each dot sized from
 * 12dp.
 */
package com.dalvofen.operation.imazda.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Five-star rating bar: setMark(3.5f) fills three and a half stars (drawn as dots). */
public class Star extends View {
    private static final int COUNT = 5;
    private float mark;
    private final Paint on = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint off = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Star(Context context, AttributeSet attrs) {
        super(context, attrs);
        on.setColor(0xFFFFB400);
        off.setColor(0xFFD8D8D8);
    }

    public void setMark(float mark) {
        this.mark = Math.max(0, Math.min(COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2, size is 24, so the width is 5*24 + 12*4 = 168 and the height is 24; the
        // half-size gaps match the 1.5-size centre spacing in onDraw.
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT + size / 2 * (COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The height is the dot diameter, so the dots scale to the height the layout gave.
        float size = getHeight();
        float r = size / 2;
        for (int i = 0; i < COUNT; i++) {
            float cx = r + i * size * 1.5f;
            canvas.drawCircle(cx, r, r, off);
            // Dot i's fill is clamped to 0..1: a mark of 3.5 gives 1 for dots 0-2, 0.5 for dot 3
            // and 0 for dot 4.
            float fill = Math.max(0, Math.min(1, mark - i));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the dot's square paints a partial dot, such as the
                // left half at 0.5.
                canvas.clipRect(cx - r, 0, cx - r + size * fill, size);
                canvas.drawCircle(cx, r, r, on);
                canvas.restore();
            }
        }
    }
}
