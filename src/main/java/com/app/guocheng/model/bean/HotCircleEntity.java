/*
 * Wraps a list of HotCirceBean items, an inner type that declares no members of its own.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class HotCircleEntity {
    private List<HotCirceBean> list;
    
    public class HotCirceBean{
    }
}
