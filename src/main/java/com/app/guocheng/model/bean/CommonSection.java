/*
 * List item for a sectioned list: either a header row with a title or a content row wrapping one
 * ToolUtilsEntity ChildBean.
 */
package com.app.guocheng.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CommonSection extends SectionEntity<ToolUtilsEntity.ToolUtilBean.ChildBean> {
    /**
     * Set only by the header constructor and passed to the superclass as well.
     */
    private String header;

    public CommonSection(boolean isHeader, String header) {
        super(isHeader, header);
        this.header = header;
    }

    /**
     * The item constructor leaves header null, so getHeader returns null for content rows.
     */
    public CommonSection(ToolUtilsEntity.ToolUtilBean.ChildBean t) {
        super(t);
    }

    public String getHeader() {
        return header;
    }

}
