/*
 * Adapts OffLineEntity.ResList to a sectioned list, where each row is either a header carrying a
 * title, an input flag and selection data, or an item wrapping one ResList.
 */
package com.app.guocheng.model.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class  OfflineSection extends SectionEntity<OffLineEntity.ResList> {

    private String header;
    private  String isinPut;
    private int count;
    private String seleteIndex;
    private String seletename;


    public  OfflineSection(boolean isHeader,String status,String header,String isinPut,int count,String seletename){
        super(isHeader,header);
        this.header=header;
        this.isinPut=isinPut;
        this.count=count;
        this.seleteIndex=status;


    }

    public OfflineSection(boolean isHeader, OffLineEntity.ResList t) {
        // The isHeader argument is not passed on: super(t) builds an item row, and header and
        // isinPut stay null here.
        super(t);

    }

    public String getHeader() {
        return header;
    }

    public String getIsinput() {
        return isinPut;
    }

}
