package com.galmeto.firstcampro.newlta;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmeto.firstcampro.newlta.base.BaseActivity_ViewBinding;

public class LtaDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LtaDetailActivity target;

  private View view7f080189;

  public LtaDetailActivity_ViewBinding(LtaDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LtaDetailActivity_ViewBinding(final LtaDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mname = Utils.findRequiredViewAsType(source, R.id.name, "field 'mname'", TextView.class);
    target.maddtime = Utils.findRequiredViewAsType(source, R.id.addtime, "field 'maddtime'", TextView.class);
    target.mimei = Utils.findRequiredViewAsType(source, R.id.imei, "field 'mimei'", TextView.class);
    target.mversion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mversion'", TextView.class);
    target.mtips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mtips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.upgrade, "field 'mupgrade' and method 'upgrade'");
    target.mupgrade = Utils.castView(view, R.id.upgrade, "field 'mupgrade'", Button.class);
    view7f080189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.upgrade(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LtaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mname = null;
    target.maddtime = null;
    target.mimei = null;
    target.mversion = null;
    target.mtips = null;
    target.mupgrade = null;

    view7f080189.setOnClickListener(null);
    view7f080189 = null;

    super.unbind();
  }
}
