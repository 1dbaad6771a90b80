package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * Stand-in for the project's IDeleteDeviceView: the selected devices were deleted.
 */
public interface IDeleteDeviceView extends IBaseView {
    void deleteSuccess();
}
