package com.galmeto.firstcampro.newlta.IView;

import com.galmeto.firstcampro.newlta.base.IBaseView;
import com.galmeto.firstcampro.newlta.vo.VersionVo;

/**
 * Stand-in for the project's IAboutView: the version check reply.
 */
public interface IAboutView extends IBaseView {
    void getVersion(VersionVo versionVo);
}
