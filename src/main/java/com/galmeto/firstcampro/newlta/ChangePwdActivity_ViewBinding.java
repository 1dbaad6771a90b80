/*
 * Binds the password screen's three edit fields and save label to the activity, and routes clicks
 * on the save label and the three eye buttons to save, changPwdStatus, changPwd2Status and
 * changPwd3Status. The clickable views are kept in fields so that unbind can remove their
 * listeners.
 */
package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePwdActivity target;

  private View msaveView;

  private View pwd1BtnView;

  private View pwd2BtnView;

  private View pwd3BtnView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view both fills msave and receives the save click, so it is found once and then
    // cast to TextView; a missing or wrongly typed view throws here.
    view = Utils.findRequiredView(source, R.id.selectdevice, "field 'msave' and method 'save'");
    target.msave = Utils.castView(view, R.id.selectdevice, "field 'msave'", TextView.class);
    msaveView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the earlier click's reset
    // has been posted, so a quick double tap calls save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
    target.mpwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'mpwd1'", EditTextWithDel.class);
    target.mpwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'mpwd2'", EditTextWithDel.class);
    target.mpwd3 = Utils.findRequiredViewAsType(source, R.id.pwd3, "field 'mpwd3'", EditTextWithDel.class);
    // The eye buttons are not stored on the activity; only this binding keeps them, so it can
    // clear their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.pwd1btn, "method 'changPwdStatus'");
    pwd1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwdStatus(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd2btn, "method 'changPwd2Status'");
    pwd2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwd2Status(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd3btn, "method 'changPwd3Status'");
    pwd3BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwd3Status(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msave = null;
    target.mpwd1 = null;
    target.mpwd2 = null;
    target.mpwd3 = null;

    // Removing the listeners stops clicks from calling into the activity after its fields have
    // been nulled.
    msaveView.setOnClickListener(null);
    msaveView = null;
    pwd1BtnView.setOnClickListener(null);
    pwd1BtnView = null;
    pwd2BtnView.setOnClickListener(null);
    pwd2BtnView = null;
    pwd3BtnView.setOnClickListener(null);
    pwd3BtnView = null;

    super.unbind();
  }
}
