package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * Whether the receivers may be edited, and that they were saved.
 */
public interface IAddReceiveView extends IBaseView {
    void getBtnEnable(boolean enable);

    void addSuccess();
}
