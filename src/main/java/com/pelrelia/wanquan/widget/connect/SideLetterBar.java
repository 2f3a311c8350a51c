/*
 * Draws a vertical strip of letters in equal rows and maps touches back to a row using the same
 * row height, so what is drawn and what is hit agree. setOverlay supplies the letters and clears
 * the selection. While a finger is down, each move onto a new row updates the highlight, the
 * listener and the overlay; lifting the finger or a cancel clears them.
 */
package com.pelrelia.wanquan.widget.connect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 联系人列表右侧的字母索引条：the letters given to setOverlay are drawn top to bottom in equal
 * rows. Touching or sliding over a row reports its letter to the listener and shows it large in
 * the overlay TextView until the finger lifts.
 */
public class SideLetterBar extends View {

    private String[] letters = new String[0];
    /**
     * Index of the highlighted letter, -1 while no finger is on the bar.
     */
    private int choose = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * overlay may be null; letters replaces the letters on the bar.
     */
    public void setOverlay(TextView overlay, String[] letters) {
        this.overlay = overlay;
        // A null array is treated as empty, so the bar draws nothing and passes touches on.
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        int width = getWidth();
        // 每个字母一行，最多按16行的高度排，字母少时集中在上部
        float singleHeight = getHeight() / (float) Math.max(letters.length, 16);
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3F7FE0") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // Subtracting half of descent plus ascent shifts the baseline so each glyph sits
            // centred in its row.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // For example, a height of 800 with 5 letters gives 50 px rows, and a touch at y = 130
        // picks row 2.
        float singleHeight = getHeight() / (float) Math.max(letters.length, 16);
        // The cast truncates toward zero, so a touch just above the top, such as y = -10, also
        // gives row 0. Touches below the last letter give c >= letters.length and are ignored.
        int c = (int) (event.getY() / singleHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of row is reported, so sliding within one row does not repeat the
                // callback.
                if (c != choose && c >= 0 && c < letters.length) {
                    choose = c;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letters[c]);
                    }
                    if (overlay != null) {
                        overlay.setVisibility(VISIBLE);
                        overlay.setText(letters[c]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                break;
        }
        // Consuming every event, ACTION_DOWN included, makes the bar receive the later MOVE and UP
        // events.
        return true;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
