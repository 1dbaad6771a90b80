package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.DeviceSettingVo;

/**
 * A device's parameters, and that they were saved (the server's message).
 */
public interface ISettingView extends IBaseView {
    void saveSuccess(String msg);

    void getDeviceParameter(DeviceSettingVo deviceSettingVo);
}
