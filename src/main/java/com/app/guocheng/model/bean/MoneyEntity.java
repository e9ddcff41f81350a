/*
 * Wraps a list of OffLineEntity.ResList items, reusing that type rather than declaring its own.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class MoneyEntity {

    private List<OffLineEntity.ResList> list;

    public List<OffLineEntity.ResList> getList() {
        return list;
    }
}
