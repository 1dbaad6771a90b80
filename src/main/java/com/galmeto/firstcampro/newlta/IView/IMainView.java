package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;

/**
 * The unread message count.
 */
public interface IMainView extends IBaseView {
    void getNewMessage(int num);
}
