package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * The device was added (the server's message).
 */
public interface IAddDeviceView extends IBaseView {
    void addSuccess(String msg);
}
