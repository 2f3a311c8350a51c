/*
 * Shows a small popup over a view with a copy action and, when a delete callback is given, a
 * delete action. Both public methods go through show. It hides delete and its divider when the
 * callback is null, copies the given text on copy, and places the popup by measuring its content
 * first.
 */
package com.pelrelia.wanquan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.interfaces.DeleteCommentResponse;

/**
 * 长按评论弹出的“复制 / 删除”小菜单，shown centred above the pressed view.
 */
public class CommonPopupWindow {

    public static void showCopyPopUp(View anchor, Context context, String text) {
        show(anchor, context, text, null);
    }

    /**
     * Delete only calls response.onDelete; the caller does the deleting.
     */
    public static void showCopyAndDeletePopUp(View anchor, Context context, String text, DeleteCommentResponse response) {
        show(anchor, context, text, response);
    }

    private static void show(View anchor, final Context context, final String text, final DeleteCommentResponse response) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_copy_delete, null);
        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        View line = view.findViewById(R.id.view_line);
        // Because the popup is focusable, has a transparent background and allows outside touches,
        // it closes when the user taps elsewhere.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("text", text));
                ToastUtils.showShortToast("已复制");
                popupWindow.dismiss();
            }
        });
        if (response == null) {
            tvDelete.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    response.onDelete();
                }
            });
        }

        // 显示在控件上方居中
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, and half
        // the width difference centres it: an anchor of 300 px and a popup of 200 px give xOff 50.
        int xOff = (anchor.getWidth() - view.getMeasuredWidth()) / 2;
        // showAsDropDown starts below the anchor, so moving up by both heights puts the popup's
        // bottom on the anchor's top: an anchor of 40 and a popup of 60 give yOff -100.
        int yOff = -(anchor.getHeight() + view.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }
}
