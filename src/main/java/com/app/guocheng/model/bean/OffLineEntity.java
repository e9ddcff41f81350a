/*
 * Models a tree of region entries: each ResList has a name, id, value, level, type and an optional
 * list of child ResList items, so provinces, cities and districts can nest. Most fields have
 * setters, so a caller can build entries or change selection state in place. getChilds reports an
 * empty child list as null.
 */
package com.app.guocheng.model.bean;

import java.io.Serializable;
import java.util.List;

public class OffLineEntity implements Serializable {

    private List<ResList> list;


    public List<ResList> getList() {
        return list;
    }


    public class ResList implements Serializable {
        /**
         * Int constants 1 and 3; nothing in this class compares them with type or resLevel.
         */
        public static final int ITEMONELEVEL=1;
        public static final int ITEMTWOLEVEL=3;

        private String resId;
        private String resLevel;  //地区等级

        private String status; //选中类型  0.不选中  1.选中

        private boolean isSelete;

        public String getpId() {
            return pId;
        }

        public void setType(int type) {
            this.type = type;
        }

        private String pId;

        public void setResName(String resName) {
            this.resName = resName;
        }

        public void setIsInput(String isInput) {
            this.isInput = isInput;
        }

        public void setSelectIndex(String selectIndex) {
            this.selectIndex = selectIndex;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public void setValue(String value) {
            this.value = value;
        }



        public void setChilds(List<ResList> childs) {
            this.childs = childs;
        }




        public void setResLevel(String resLevel) {
            this.resLevel = resLevel;
        }

        private String resName; //地区名称

        private int  type ; //地区级别  0.省级 1.市级 2.区级

        private String value; //省市区id

        private String selectIndex; //选中地区 的index 值
        private String isInput; //是否手动输入地区
        public int getType() {
            return type;
        }

        private List<ResList> childs;

        public String getResLevel() {
            return resLevel;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getResName() {
            return resName;
        }

        public String getIsInput() {
            return isInput;
        }

        public String getSelectIndex() {
            return selectIndex;
        }

        public String getResId() {
            return resId;
        }

        public String getValue() {
            return value;
        }

        // 没有子项时返回 null
        public List<ResList> getChilds() {

            // Null and an empty list both give null, so callers need only one null check. A list
            // with one or more items is returned as the same list object, so changes made through
            // it reach this entry.
            if(childs!=null && childs.size()>0){
                return childs;

            }


            return  null;
        }



    }
}
