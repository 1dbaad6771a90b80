package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * The selected devices were deleted.
 */
public interface IDeleteDeviceView extends IBaseView {
    void deleteSuccess();
}
