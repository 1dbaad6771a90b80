package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * Stand-in for the project's IUpdatePwdView: the current device password was accepted.
 */
public interface IUpdatePwdView extends IBaseView {
    void verifySuccess();
}
