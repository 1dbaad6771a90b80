/*
 * Binds the network settings screen's three EditTextWithDel inputs and its submit Button into
 * NetworkSettingsActivity's fields, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one takes any root. The base binding
 * runs first when binding and last when unbinding.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class NetworkSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NetworkSettingsActivity target;

    public NetworkSettingsActivity_ViewBinding(NetworkSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NetworkSettingsActivity_ViewBinding(NetworkSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not the requested
        // class. The quoted text names the field in that error message.
        target.mapn = Utils.findRequiredViewAsType(source, R.id.apn, "field 'mapn'", EditTextWithDel.class);
        target.maccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'maccount'", EditTextWithDel.class);
        target.mpwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mpwd'", EditTextWithDel.class);
        target.msubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'msubmit'", Button.class);
    }

    @Override
    public void unbind() {
        NetworkSettingsActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws here
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapn = null;
        target.maccount = null;
        target.mpwd = null;
        target.msubmit = null;

        super.unbind();
    }
}
