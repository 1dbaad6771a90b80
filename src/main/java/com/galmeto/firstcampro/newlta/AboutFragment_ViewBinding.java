/*
 * Connects AboutFragment's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id, stores it in the fragment, and attaches
 * debouncing click listeners that call update or showWebUrl. unbind reverses this by clearing the
 * fragment's fields and the listeners, and it may run only once.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @Description 关于
 */
public class AboutFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private AboutFragment target;

    /**
     * Views that carry listeners are kept so that unbind can detach them.
     */
    private View view2131231110;
    private View view2131231102;
    private View view2131231101;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // description string names the field in that failure.
        target.mtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'mtitle'", TextView.class);
        target.mback = Utils.findRequiredViewAsType(source, R.id.back, "field 'mback'", ImageButton.class);
        target.marrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'marrow'", ImageButton.class);
        target.mversion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mversion'", TextView.class);
        target.mupdatetext = Utils.findRequiredViewAsType(source, R.id.updatetext, "field 'mupdatetext'", TextView.class);
        view2131231110 = Utils.findRequiredView(source, R.id.updatelayout, "method 'update'");
        view2131231110.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update(p0);
            }

        });
        // tv_terms and tv_privacy both route to showWebUrl, which tells them apart by view id.
        view2131231102 = Utils.findRequiredView(source, R.id.tv_terms, "method 'showWebUrl'");
        view2131231102.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showWebUrl(p0);
            }

        });
        view2131231101 = Utils.findRequiredView(source, R.id.tv_privacy, "method 'showWebUrl'");
        view2131231101.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showWebUrl(p0);
            }

        });
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        // A second call throws instead of passing silently, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtitle = null;
        target.mback = null;
        target.marrow = null;
        target.mversion = null;
        target.mupdatetext = null;

        // Clearing the listeners drops their references to the fragment, so the views no longer
        // hold on to it.
        view2131231110.setOnClickListener(null);
        view2131231110 = null;
        view2131231102.setOnClickListener(null);
        view2131231102 = null;
        view2131231101.setOnClickListener(null);
        view2131231101 = null;
    }
}
