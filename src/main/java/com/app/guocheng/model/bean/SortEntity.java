/*
 * Models a two-level menu: the outer list holds SortBean menus, each with a name, a parameter name
 * and a list of ChildSortBean options. Every level has setters, so menus can be assembled in code
 * as well as read.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class SortEntity {

    private List<SortBean> list;

    public List<SortBean> getList() {
        return list;
    }

    public void setList(List<SortBean> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so a SortBean must be created from an existing SortEntity, as in
     * entity.new SortBean().
     */
    public class SortBean {
        private String menuName;
        private String nextAPIParameterName;
        private List<ChildSortBean> childs;

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getNextAPIParameterName() {
            return nextAPIParameterName;
        }

        public void setNextAPIParameterName(String nextAPIParameterName) {
            this.nextAPIParameterName = nextAPIParameterName;
        }

        public List<ChildSortBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildSortBean> childs) {
            this.childs = childs;
        }

        /**
         * Nested two levels deep without static, so creating one needs a SortBean, as in
         * sortBean.new ChildSortBean(name, min).
         */
        public class ChildSortBean {
            /**
             * dictId : 1
             * dictName : 白金卡
             * logo : 白金卡
             */
            private String logo;
            private String dictName;
            private String dictId;
            private String minNum;

            /**
             * Only the name and minNum are set; dictId and logo stay null until their setters run,
             * so code that relies on dictId must set it explicitly.
             */
            public ChildSortBean(String dictName, String minNum) {
                this.dictName = dictName;
                this.minNum = minNum;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getDictName() {
                return dictName;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public String getDictId() {
                return dictId;
            }

            public void setDictId(String dictId) {
                this.dictId = dictId;
            }

            public String getMinNum() {
                return minNum;
            }

            public void setMinNum(String minNum) {
                this.minNum = minNum;
            }
        }
    }
}
