/*
 * Paging wrapper parsed by Gson: currentPage, totalPages and the page's GradBean items, the list
 * null when its key is missing.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：抢单列表（分页）
 */
public class GradEntity {
    private int currentPage;
    private int totalPages;
    private List<GradBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<GradBean> getList() {
        return list;
    }
}
