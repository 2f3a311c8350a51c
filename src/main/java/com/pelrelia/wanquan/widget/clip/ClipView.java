package com.pelrelia.wanquan.widget.clip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪框：darkens the whole view except a centred window, outlined in white. The window is a
 * square, a circle inside that square, or a 3:2 rectangle, each as wide as the view less a margin
 * on both sides. getClipRect gives the window's bounds for cutting the picture.
 */
public class ClipView extends View {

    public static final int TYPE_SQUARE = 0;
    public static final int TYPE_CIRCLE = 1;
    public static final int TYPE_RECTANGLE = 2;

    private int clipType = TYPE_SQUARE;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0xAA000000);
        maskPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Screen width in px; without a context the system's display metrics are read.
     */
    public static int getScreenWidth(Context context) {
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        return resources.getDisplayMetrics().widthPixels;
    }

    public void setClipType(int clipType) {
        this.clipType = clipType;
        invalidate();
    }

    public Rect getClipRect() {
        int margin = (int) (30 * getResources().getDisplayMetrics().density);
        int width = getWidth() - margin * 2;
        int height = clipType == TYPE_RECTANGLE ? width * 2 / 3 : width;
        int left = margin;
        int top = (getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getClipRect();
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (clipType == TYPE_CIRCLE) {
            path.addCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, Path.Direction.CW);
        } else {
            path.addRect(new RectF(rect), Path.Direction.CW);
        }
        canvas.drawPath(path, maskPaint);
        if (clipType == TYPE_CIRCLE) {
            canvas.drawCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }
}
