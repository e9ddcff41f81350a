/*
 * Two-level region tree for bank areas: a list of top regions, each with id, parent pid, name and
 * a list of child regions.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * 描    述：银行区域实体
 */
public class BankAreaEntity {
    /**
     * regionName : 北京市
     * pid : 100000
     * id : 400000
     * childs : [{"regionName":"北京市","pid":"400000","id":"400100"}]
     */
    private List<BankAreaBean> list;

    public List<BankAreaBean> getList() {
        return list;
    }


    /**
     * In the sample, the child's pid is 400000, equal to the top region's id, which links a child
     * to its parent; the top region's own pid, 100000, refers one level higher.
     */
    public class BankAreaBean {
        private String regionName;
        private String pid;
        private String id;

        public String getRegionName() {
            return regionName;
        }

        public String getPid() {
            return pid;
        }

        public String getId() {
            return id;
        }

        public List<ChildBean> getChilds() {
            return childs;
        }

        /**
         * Declared after its getter, which makes no difference for a field; null when no children
         * are filled.
         */
        private List<ChildBean> childs;

        /**
         * Has the same three fields as its parent but no list of its own, so the tree stops at two
         * levels.
         */
        public class ChildBean {
            /**
             * regionName : 北京市
             * pid : 400000
             * id : 400100
             */

            private String regionName;
            private String pid;
            private String id;

            public String getRegionName() {
                return regionName;
            }

            public String getPid() {
                return pid;
            }

            public String getId() {
                return id;
            }
        }
    }
}
