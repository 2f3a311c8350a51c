/*
 * Arranges child views left to right in rows, starting a new row when the next child would pass
 * the available width, and can cap how many rows are shown. onMeasure groups children into rows,
 * stores each row's child count in childOfLine and counts wraps in totalLine. onLayout reads
 * childOfLine to place children row by row, so it needs a measure pass to have run first.
 */
package com.pelrelia.wanquan.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.utils.LogUtils;
import com.pelrelia.wanquan.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout2 extends ViewGroup {
    private static final int VIEW_MARGIN = 2;
    private int mVerticalGap = 10;
    private int mHorizontalGap = 10;
    /**
     * Row cap, read only in onMeasure, so a new value applies at the next measure pass.
     */
    private int showLine;

    public void setShowLine(int showLine) {
        this.showLine = showLine;

    }

    private List<Integer> childOfLine;// 记录每行包含多少个子view
    private int totalLine;
    private int jiange=10;
    private static final String TAG = "123";
    /**
     * Set by the last onMeasure. It counts wraps, so with no cap it is one less than the number of
     * rows.
     */
    public int getTotalLine(){
        return  totalLine;
    }

    public FlowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public FlowLayout2(Context context) {
        super(context);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        childOfLine = new ArrayList<Integer>();
        totalLine=0;
        int totalHeight = 0;// 这个ViewGroup的高度
        int lineWidth = 0; // 一行的宽度
        int lineHeight = 0;// 一行的高度
        int cCount = getChildCount();// 子view的个数
        int lineCount = 0; // 一行View的个数
        int width = MeasureSpec.getSize(widthMeasureSpec);// 自身的宽度
        // Rows are filled against the spec width less 20dp, and that reduced width is also the
        // reported measured width.
        width -=UiUtils.dip2px(20);
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // 测量子View的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // 子View占据的宽度
            int childWidth = child.getMeasuredWidth();
            // 子View占据的高度
            int childHeight = child.getMeasuredHeight();

            // 换行时候
            if (lineWidth + childWidth  > width) {
                // A first child already too wide for an empty row does not count as a wrap. It is
                // placed alone on a row, after a zero count that is removed below.
                if(lineCount!=0){
                totalLine++;}
                LogUtils.e("myflow",""+totalLine);
                // 超出显示行数后不再换行
                if (childOfLine.size() < showLine - 1) {
                    // Runs only while fewer than showLine - 1 lines are recorded. Past that, the
                    // first overflowing child closes the last line: neither it nor any later child
                    // is laid out, but each still counts in totalLine. With showLine 0 nothing
                    // wraps.
                    childOfLine.add(lineCount); // 每行childview的个数
                    totalHeight += lineHeight;
                    lineHeight = childHeight; // 每行的高度
                    lineWidth = childWidth + mHorizontalGap;

                    lineCount = 1;

                } else {
                    // Pinning lineWidth to the full width makes every later child with a non-zero
                    // width take the overflow branch too.
                    lineWidth = width;
                }
            } else {
                // 叠加行宽
                lineCount++;
                lineWidth += childWidth + mHorizontalGap;
                // 得到当前行最大的高度
                lineHeight = Math.max(childHeight, lineHeight);
            }
        }
        // 记录最后一行
        childOfLine.add(lineCount);
        //剔除size为0的对象
        for(int j=0;j<childOfLine.size();j++){
            // A zero count can only come from a wrap on an empty row or from having no children.
            if(childOfLine.get(j)==0){
                childOfLine.remove(j);
            }
        }

        // For example, rows 40 and 30 high give 40 + 10 * 1 + 30 = 80.
        setMeasuredDimension(width, totalHeight
                + mVerticalGap * (childOfLine.size() - 1) + lineHeight);
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = 0;

        int cHeight = 0;
        for (int j = 0; j < childOfLine.size(); j++) {
            int childHeight = 0;

            int cWidth = 0;
            // Children are taken in child order, and each row continues where the previous row
            // ended.
            for (int i = cCount; i < cCount + childOfLine.get(j); i++) {
                View childView = getChildAt(i);
                childHeight= Math.max(childHeight, childView.getMeasuredHeight());
                childView.layout(cWidth, cHeight, cWidth
                                + childView.getMeasuredWidth(), cHeight
                                + childView.getMeasuredHeight());
                cWidth += childView.getMeasuredWidth() + mHorizontalGap;
            }


            cCount += childOfLine.get(j);
            // The next row starts below the tallest child of this row plus the vertical gap.
            cHeight += childHeight + mVerticalGap;
        }

    }

}
