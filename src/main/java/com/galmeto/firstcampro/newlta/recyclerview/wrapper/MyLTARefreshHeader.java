package com.galmeto.firstcampro.newlta.recyclerview.wrapper;

import android.content.Context;

import com.galmeto.firstcampro.newlta.R;
import com.galmeto.firstcampro.newlta.recyclerview.MyRefreshHeader;

/**
 * Pull-to-refresh header of the device list: the default header on layout ltarefreshheader.
 */
public class MyLTARefreshHeader extends MyRefreshHeader {
    public MyLTARefreshHeader(Context context) {
        super(context, R.layout.ltarefreshheader);
    }
}
