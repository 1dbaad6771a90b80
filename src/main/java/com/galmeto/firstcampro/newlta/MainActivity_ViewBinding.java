package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mfirstpage = Utils.findRequiredViewAsType(source, R.id.firstpage, "field 'mfirstpage'", RadioButton.class);
    target.msetting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'msetting'", RadioButton.class);
    target.messagebtn = Utils.findRequiredViewAsType(source, R.id.message, "field 'messagebtn'", RadioButton.class);
    target.mradioGroup = Utils.findRequiredViewAsType(source, R.id.main_tab_group, "field 'mradioGroup'", RadioGroup.class);
    target.mainnewnum = Utils.findRequiredViewAsType(source, R.id.mainnewnum, "field 'mainnewnum'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfirstpage = null;
    target.msetting = null;
    target.messagebtn = null;
    target.mradioGroup = null;
    target.mainnewnum = null;

    super.unbind();
  }
}
