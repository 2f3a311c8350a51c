package android.databinding;

import com.pelrelia.wanquan.bind.AppComponent;

/**
 * Hands the bindings the instances that hold instance binding adapters, one getter per class.
 */
public interface DataBindingComponent {
    AppComponent getAppComponent();
}
