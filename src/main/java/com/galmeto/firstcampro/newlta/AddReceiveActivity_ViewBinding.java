/*
 * ButterKnife binding for AddReceiveActivity: it finds the five phone fields and the submit
 * button, failing if any is missing or of the wrong type, and unbind nulls them again; no click
 * handlers are wired here.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class AddReceiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddReceiveActivity target;

  @UiThread
  public AddReceiveActivity_ViewBinding(AddReceiveActivity target) {
    // Uses the window's decor view as the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReceiveActivity_ViewBinding(AddReceiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mphone1 = Utils.findRequiredViewAsType(source, R.id.phone1, "field 'mphone1'", EditTextWithDel.class);
    target.mphone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'mphone2'", EditTextWithDel.class);
    target.mphone3 = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'mphone3'", EditTextWithDel.class);
    target.mphone4 = Utils.findRequiredViewAsType(source, R.id.phone4, "field 'mphone4'", EditTextWithDel.class);
    target.mphone5 = Utils.findRequiredViewAsType(source, R.id.phone5, "field 'mphone5'", EditTextWithDel.class);
    target.msubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'msubmit'", Button.class);
  }

  @Override
  public void unbind() {
    AddReceiveActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mphone1 = null;
    target.mphone2 = null;
    target.mphone3 = null;
    target.mphone4 = null;
    target.mphone5 = null;
    target.msubmit = null;

    super.unbind();
  }
}
