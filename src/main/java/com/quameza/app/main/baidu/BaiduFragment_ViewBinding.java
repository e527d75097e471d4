/*
 * Copies the tab layout and view pager from the inflated view into the fragment's public fields by
 * id, and clears them on unbind. A missing or wrongly typed view makes the lookup fail and names
 * the field.
 */
package com.quameza.app.main.baidu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.power.maxcleaner.app.R;

public class BaiduFragment_ViewBinding implements Unbinder {

    public BaiduFragment target;

    @UiThread
    public BaiduFragment_ViewBinding(BaiduFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduFragment target = this.target;
        // Unbinding twice throws because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPage = null;
    }
}
