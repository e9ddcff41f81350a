/*
 * Groups shared settings: a main and an extended list of CommenBean modules, plus a UserInfoBean;
 * only userDetail can be replaced through a setter.
 */
package com.app.guocheng.model.bean;

import java.util.List;

//公共接口模块
public class CommSettingEntity {

    //主功能模块
    private List<CommenBean> mainMod;

    public List<CommenBean> getMainMod() {
        return mainMod;
    }

    //扩展模块
    private List<CommenBean> extendMod;

    public List<CommenBean> getExtendMod() {
        return extendMod;
    }

    //用户相关
    private UserInfoBean userDetail;

    public UserInfoBean getUserDetail() {
        return userDetail;
    }

    /**
     * Stores the given reference as is, without copying.
     */
    public void setUserDetail(UserInfoBean userDetail) {
        this.userDetail = userDetail;
    }


}
