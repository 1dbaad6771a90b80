/*
 * Shows one editable name, prefilled from the "name" extra of the launching intent, and hands the
 * edited text back when the user leaves through back.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;
import com.galmeto.firstcampro.newlta.widge.EditTextWithDel;

public class RenameActivity extends BaseMvpActivity<APIPresenter> {
    @BindView(R.id.rename)
    EditTextWithDel mrename;

    @Override
    public void initView() {
        setTitle(getString(R.string.rename));
        mrename.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void back(View v){
        Intent it=new Intent();
        // An empty field leaves the "name" extra off the result, so the caller gets no name rather
        // than an empty one. The result code is RESULT_CANCELED either way.
        if(!mrename.getText().toString().equals(""))
        it.putExtra("name",mrename.getText().toString());
        setResult(RESULT_CANCELED,it);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rename;
    }
}
