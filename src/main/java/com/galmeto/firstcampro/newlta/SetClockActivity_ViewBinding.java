/*
 * Binds SetClockActivity's date and time TextViews and routes taps on either one to chooseDate
 * through a DebouncingOnClickListener. Each matched view is also kept in its own field so unbind
 * can remove its listener as well as null the activity's fields. Construction binds the base class
 * first, and unbind clears the base last. A repeated unbind throws.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class SetClockActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SetClockActivity target;

    private View view7f080086;
    private View view7f08016f;

    public SetClockActivity_ViewBinding(SetClockActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetClockActivity_ViewBinding(final SetClockActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One findRequiredView lookup serves both the field and the click handler. castView then
        // checks the type, and the description names both in any failure.
        view = Utils.findRequiredView(source, R.id.date, "field 'mdate' and method 'chooseDate'");
        target.mdate = Utils.castView(view, R.id.date, "field 'mdate'", TextView.class);
        view7f080086 = view;
        // The debouncing listener guards against rapid repeat taps before calling chooseDate.
        // target is final so the anonymous listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.time, "field 'mtime' and method 'chooseDate'");
        target.mtime = Utils.castView(view, R.id.time, "field 'mtime'", TextView.class);
        view7f08016f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseDate(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetClockActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before clearing, so a second unbind throws instead of repeating the
        // work.
        this.target = null;

        target.mdate = null;
        target.mtime = null;

        // Removing the listeners stops the views from holding the anonymous listeners that
        // reference the activity.
        view7f080086.setOnClickListener(null);
        view7f080086 = null;
        view7f08016f.setOnClickListener(null);
        view7f08016f = null;

        super.unbind();
    }
}
