package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * Stand-in for the project's IMainView: the unread message count.
 */
public interface IMainView extends IBaseView {
    void getNewMessage(int num);
}
