/*
 * Copies the fragment's recycler view and refresh layout from the inflated view into its public
 * fields by id, and nulls them again on unbind. The library lookup fails if a view is missing or
 * has the wrong type, and the message names the field.
 */
package com.quameza.app.main.baidu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.power.maxcleaner.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaiduChildFragment_ViewBinding implements Unbinder {

    public BaiduChildFragment target;

    @UiThread
    public BaiduChildFragment_ViewBinding(BaiduChildFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduChildFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.smartRefreshLayout = null;
    }
}
