// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact is not served), which
// the data binding library's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
