/*
 * Draws a row of up to five filled circles under a line of text, one per entry in a colour array,
 * and is hooked into Android text layout as a LineBackgroundSpan. The constructors only fix the
 * radius and colours, and all drawing happens in drawBackground.
 */
package com.raldemex.techfiles.model.schedule;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class CustmMultipleDotSpan implements LineBackgroundSpan {

    private int[] color = new int[1];
    private final float radius;

    public CustmMultipleDotSpan() {
        this.radius = 3;
        color[0] = 0;
    }

    public CustmMultipleDotSpan(float radius) {
        this.radius = radius;
        color[0] = 0;
    }

    public CustmMultipleDotSpan(int color)
    {
        this.radius = 3;
        this.color[0] = color;
    }




    public CustmMultipleDotSpan(float radius,int[] color)
    {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, int lineNum) {

        int no_od_dot = 5; // At most five dots are drawn
        // With five or fewer colours there is one dot per colour, and an empty array draws
        // nothing.
        if (color.length <= 5)
            no_od_dot = color.length;
        int dotSpacing = 20; // Spacing between dots
        // Offset of the first dot so that the row is centred
        int offset = (no_od_dot - 1) * -10;


        for(int i =0 ; i<no_od_dot;i++)
        {
            int originalColor = paint.getColor();
            // A colour of 0 keeps the paint's current colour, so the constructors that set no
            // colour draw one dot in the text paint's colour.
            if (color[i] != 0) {
                paint.setColor(color[i]);
            }

            // x is centre minus offset. With three colours the offset starts at -20, so the dots
            // land at centre+20, centre and centre-20. y sits one radius below the line bottom.
            canvas.drawCircle((left + right) / 2 - offset, bottom + radius, radius, paint);

            // Restoring the colour each time hands the paint back unchanged for the text drawn
            // after it.
            paint.setColor(originalColor);
            offset += dotSpacing;
        }
    }
}
