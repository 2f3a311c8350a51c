/*
 * Inflates the home layout through data binding, with no parent, and checks that it has its tab
 * host and official entry. It then binds MessageCenter and checks that the message red dot follows
 * its system-message flag.
 */
package com.pelrelia.wanquan.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrelia.wanquan.R;
import com.pelrelia.wanquan.push.MessageCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainBindingTest {

    @Test
    public void homeLayoutBindsItsTabsAndTheMessageRedDot() {
        ActivityMainBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_main, null, false);
        assertNotNull(binding.fragmentHomeTabHost);
        assertNotNull(binding.rlOfficial);
        // The dot is the first child of the fourth child of the official entry's parent, so this
        // path breaks if the layout's children are reordered.
        View messageDot = ((ViewGroup) ((ViewGroup) binding.rlOfficial.getParent()).getChildAt(3)).getChildAt(0);

        MessageCenter center = MessageCenter.getInstance();
        binding.setMessage(center);
        center.setHaveSystemMessage(false);
        // A flag change reaches the views only when pending bindings run, so this call comes
        // before each visibility check.
        binding.executePendingBindings();
        assertEquals(View.GONE, messageDot.getVisibility());

        center.setHaveSystemMessage(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, messageDot.getVisibility());
    }
}
