/*
 * Receives a device's alarm receiver list as a ReceiverVo, and hears when saving succeeded.
 */
package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.ReceiverVo;

/**
 * A device's alarm receivers.
 */
public interface IReceiveView extends IBaseView {
    void getReceives(ReceiverVo receiverVo);

    void saveSuccess();
}
