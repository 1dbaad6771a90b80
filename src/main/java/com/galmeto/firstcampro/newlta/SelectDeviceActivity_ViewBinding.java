/*
 * Looks up the RecyclerView with id ltaList, in the window's decor view or in a given root, and
 * assigns it to SelectDeviceActivity.mltalist. unbind nulls that field again. The base binding
 * runs first on construction and last on unbind, and a second unbind throws IllegalStateException.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class SelectDeviceActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectDeviceActivity target;

    public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectDeviceActivity_ViewBinding(SelectDeviceActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mltalist = Utils.findRequiredViewAsType(source, R.id.ltaList, "field 'mltalist'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectDeviceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mltalist = null;

        super.unbind();
    }
}
