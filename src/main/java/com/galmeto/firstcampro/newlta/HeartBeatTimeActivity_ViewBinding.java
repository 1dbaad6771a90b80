/*
 * Generated view binding for the heartbeat time screen. It finds the required views in the source
 * view, stores them in the activity's fields and wires both time fields to clickSelectTime. unbind
 * undoes all of this once and then hands off to the base binding.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class HeartBeatTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HeartBeatTimeActivity target;

    private View sendtime1View;

    private View sendtime2View;

    @UiThread
    public HeartBeatTimeActivity_ViewBinding(HeartBeatTimeActivity target) {
        // Uses the window's decor view as the source, so the ids are looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeartBeatTimeActivity_ViewBinding(final HeartBeatTimeActivity target, View source) {
        super(target, source);

        this.target = target;

        // The required lookups fail as soon as an id is missing or has the wrong view type, so a
        // layout change shows up at bind time.
        target.mltalist = Utils.findRequiredViewAsType(source, R.id.ltaList, "field 'mltalist'", RecyclerView.class);
        target.msendtime1Layout = Utils.findRequiredViewAsType(source, R.id.sendtime1, "field 'msendtime1Layout'", RelativeLayout.class);
        target.msendtime2Layout = Utils.findRequiredViewAsType(source, R.id.sendtime2, "field 'msendtime2Layout'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tvsendtime1, "field 'mtvsendtime1' and method 'clickSelectTime'");
        target.mtvsendtime1 = Utils.castView(view, R.id.tvsendtime1, "field 'mtvsendtime1'", TextView.class);
        // Kept only so unbind can detach the click listener from this view.
        sendtime1View = view;
        // A debouncing listener ignores repeated taps that arrive close together, so a quick
        // double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelectTime(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvsendtime2, "field 'mtvsendtime2' and method 'clickSelectTime'");
        target.mtvsendtime2 = Utils.castView(view, R.id.tvsendtime2, "field 'mtvsendtime2'", TextView.class);
        sendtime2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelectTime(v);
            }
        });

        target.mline = Utils.findRequiredView(source, R.id.line, "field 'mline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HeartBeatTimeActivity target = this.target;
        // A second unbind throws instead of clearing things that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mltalist = null;
        target.msendtime1Layout = null;
        target.msendtime2Layout = null;
        target.mtvsendtime1 = null;
        target.mtvsendtime2 = null;
        target.mline = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the activity.
        sendtime1View.setOnClickListener(null);
        sendtime1View = null;
        sendtime2View.setOnClickListener(null);
        sendtime2View = null;

        // The base binding is released last, after this class has cleared its own fields.
        super.unbind();
    }
}
