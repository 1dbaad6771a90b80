/*
 * Screen side of the device detail request, which receives the DetailVo reply.
 */
package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.DetailVo;

/**
 * A device's details.
 */
public interface IDetailView extends IBaseView {
    void getDetail(DetailVo detailVo);
}
