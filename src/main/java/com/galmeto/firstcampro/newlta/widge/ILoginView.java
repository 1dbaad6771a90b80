package com.galmeto.firstcampro.newlta.widge;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * The client was registered with the server.
 */
public interface ILoginView extends IBaseView {
    void loginSuccess(String token);

    void logoutSuccess();
}
