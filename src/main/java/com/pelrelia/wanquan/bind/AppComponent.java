/*
 * Supplies data binding adapters for visibility, image loading, and the selected and enabled
 * states. Because these adapters are instance methods, bindings reach them through a
 * DataBindingComponent that returns an AppComponent.
 */
package com.pelrelia.wanquan.bind;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;

import com.pelrelia.wanquan.utils.ImageUtil;

public class AppComponent {
    @BindingAdapter("android:visibility")
    public void setVisibility(View view, boolean value) {
        // false maps to GONE, so the view also gives up its layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("invisibility")
    public void setInVisibility(View view, boolean value) {
        // false maps to INVISIBLE, which hides the view but keeps its space.
        view.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter(value = {"imgUrl"}, requireAll = true)
    public void loadImgFromUrl(ImageView img, String url) {
        // Loading is delegated to ImageUtil with the view's own Context.
        ImageUtil.loadImageWithView(img.getContext(),url,img);
    }

    @BindingAdapter("selected")
    public void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    @BindingAdapter("enabled")
    public void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
