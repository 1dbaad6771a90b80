/*
 * Lets the user pick a call volume on a slider and hands the chosen value back to the caller.
 * initView reads the starting level from the "callvolume" extra and tracks slider moves in a
 * field, and back puts that field into the result intent before finishing.
 */
package com.galmeto.firstcampro.newlta;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;

import com.galmeto.firstcampro.newlta.base.BaseMvpActivity;

/**
* @Description: 用户音量设置 Activity
**/
public class CallVolumeActivity extends BaseMvpActivity {

    @BindView(R.id.seekBar)
    SeekBar mseekbar;

    private int callvolume;

    @Override
    public void back(View view) {
        Intent i = new Intent();
        i.putExtra("callvolume", callvolume);
        setResult(0, i);
        this.finish();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.callvolume));
        callvolume = getIntent().getIntExtra("callvolume", 0);
        // Levels run from 0 to 5 on the slider.
        mseekbar.setMax(5);
        mseekbar.setProgress(callvolume);
        mseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the value that back returns in step with the slider for every change made
                // after the listener is set.
                callvolume = progress;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_volume;
    }
}
