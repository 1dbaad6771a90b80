package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.DetailVo;

/**
 * Stand-in for the project's IDetailView: a device's details.
 */
public interface IDetailView extends IBaseView {
    void getDetail(DetailVo detailVo);
}
