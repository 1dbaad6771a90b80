/*
 * Binds the rename screen's EditTextWithDel to RenameActivity.mrename, from the window's decor
 * view or from a root the caller supplies, and nulls it again on unbind. Superclass bindings are
 * made first and released last.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class RenameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RenameActivity target;

    public RenameActivity_ViewBinding(RenameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RenameActivity_ViewBinding(RenameActivity target, View source) {
        super(target, source);

        this.target = target;

        // The lookup throws if the rename id is missing or the view is not an EditTextWithDel. The
        // quoted text names the field in that error.
        target.mrename = Utils.findRequiredViewAsType(source, R.id.rename, "field 'mrename'", EditTextWithDel.class);
    }

    @Override
    public void unbind() {
        RenameActivity target = this.target;
        // Clearing this.target first makes any repeat unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrename = null;

        super.unbind();
    }
}
