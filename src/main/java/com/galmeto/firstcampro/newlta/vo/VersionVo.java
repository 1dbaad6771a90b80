/*
 * Holder for an update-check result: whether a newer version exists and the URL to fetch it from.
 */
package com.galmeto.firstcampro.newlta.vo;

/**
 * 版本号
 */
public class VersionVo {
    private boolean hasNewVersion;
    /**
     * Nothing ties it to hasNewVersion; it may be null.
     */
    private String upgradeUrl;

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }
}
