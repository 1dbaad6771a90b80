package com.galmeto.firstcampro.newlta.widge;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * Stand-in for the project's ILoginView: the client was registered with the server.
 */
public interface ILoginView extends IBaseView {
    void loginSuccess(String token);

    void logoutSuccess();
}
