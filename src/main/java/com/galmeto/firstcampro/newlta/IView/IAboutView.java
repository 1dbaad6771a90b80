/*
 * Screen side of the app version check: the presenter hands it the server's VersionVo reply.
 */
package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.VersionVo;

/**
 * The version check reply.
 */
public interface IAboutView extends IBaseView {
    void getVersion(VersionVo versionVo);
}
