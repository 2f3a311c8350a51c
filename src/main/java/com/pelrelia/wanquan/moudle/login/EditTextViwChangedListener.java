/*
 * Acting as a TextWatcher on one EditText, switches its text size to 16dip once it holds text and
 * back to 14dip when it is empty.
 */
package com.pelrelia.wanquan.moudle.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import com.pelrelia.wanquan.utils.UiUtils;

/**
 * 动态控制编辑框的hint字体大小
 */

public class EditTextViwChangedListener implements TextWatcher{

    private EditText editText;

    public EditTextViwChangedListener(EditText et){
        this.editText = et;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The size changes only when the current pixel size exactly equals the converted 14 or 16
        // dip value, so any other size set elsewhere is left alone.
        if(s.length()>0){
            if(editText.getTextSize() == UiUtils.dip2px(14)){
                editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            }
        }else{
            if(editText.getTextSize() == UiUtils.dip2px(16)){
                editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
