package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * The current device password was accepted.
 */
public interface IUpdatePwdView extends IBaseView {
    void verifySuccess();
}
