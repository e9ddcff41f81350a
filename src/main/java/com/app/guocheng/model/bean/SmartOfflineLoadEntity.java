/*
 * Describes one row of an offline approval form shown in a multi-type list. type chooses the row
 * kind and also serves as the adapter item type, while name, value, content, the ids, index and
 * the input flag hold the row's data. Setters return this, so rows are built by chaining, as in
 * new SmartOfflineLoadEntity().setType(1).setName(n).
 */
package com.app.guocheng.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SmartOfflineLoadEntity implements MultiItemEntity { //线下智能审批需要上传的数据

    // 星级描述
    private String SeleteIndex;
    public String getSeleteIndex() {
        return SeleteIndex;
    }
    /**
     * Writes SeleteIndex exactly as setSeleteIndex does and returns this for chaining.
     */
    public SmartOfflineLoadEntity getSeleteIndex(String seleteIndex) {
        SeleteIndex = seleteIndex;
        return this;
    }
    public SmartOfflineLoadEntity setSeleteIndex(String seleteIndex) {
        SeleteIndex = seleteIndex;
        return this;
    }

    // 是否可输入
    private boolean isInput;
    /**
     * getIsInput and isInput read the same field, and setIsInput and setInput write it, so either
     * pair works.
     */
    public boolean getIsInput() {
        return isInput;
    }
    public SmartOfflineLoadEntity setIsInput(boolean isInput) {
        this.isInput = isInput;
        return this;
    }

    // type 0标题 1正常 2 星级描述描述
    private int type;
    public int getType() {
        return type;
    }
    public SmartOfflineLoadEntity setType(int type) {
        this.type = type;
        return  this;
    }

    private String name;
    public String getName() {
        return name;
    }
    public SmartOfflineLoadEntity setName(String name) {
        this.name = name;
        return this;
    }

    private int index;
    public int getIndex() {
        return index;
    }
    public SmartOfflineLoadEntity setIndex(int index) {
        this.index = index;
        return this;
    }

    public boolean isInput() {
        return isInput;
    }

    public SmartOfflineLoadEntity setInput(boolean input) {
        this.isInput = input;
        return this;
    }

    private String contentId;
    public String getContentId() {
        return contentId;
    }

    public SmartOfflineLoadEntity setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    private String id;
    public String getId() {
        return id;
    }

    public SmartOfflineLoadEntity setId(String id) {
        this.id = id;
        return this;
    }

    private String value;
    public String getValue() {
        return value;
    }
    public SmartOfflineLoadEntity setValue(String value) {
        this.value = value;
        return this;
    }

    private String content;
    public String getContent() {
        return content;
    }
    public SmartOfflineLoadEntity setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Returns type unchanged, so the adapter's choice of layout follows setType; a row whose type
     * was never set reports 0.
     */
    @Override
    public int getItemType() {
        return this.getType();
    }
}
