/*
 * Gives data binding the AppComponent its instance adapters need; each call builds new objects and
 * nothing is cached.
 */
package com.pelrelia.wanquan.bind;

import android.databinding.DataBindingComponent;

public class DefaultComponent implements DataBindingComponent {

    @Override
    public AppComponent getAppComponent() {
        return new AppComponent();
    }

    public static DefaultComponent getInstance() {
        return new DefaultComponent();
    }
}
