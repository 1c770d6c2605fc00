/*
 * An int flag, 0 until set and read through getUpgradeFlag.
 */
package com.brirelix.module.adapter.datamodel;

public class VersionModel {

    int upgradeFlag;

    public int getUpgradeFlag() {
        return upgradeFlag;
    }
}
