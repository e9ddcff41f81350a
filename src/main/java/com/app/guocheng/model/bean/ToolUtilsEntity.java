/*
 * Models a two-level tree: the outer object holds a list of groups, each with a key, a name and a
 * list of child entries carrying String fields such as logo, links and type. None of the three
 * classes has a setter, so values arrive only by reflection and otherwise stay null.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class ToolUtilsEntity {

    private List<ToolUtilBean> list;

    public List<ToolUtilBean> getList() {
        return list;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing ToolUtilsEntity, and
     * each instance keeps a hidden reference to it.
     */
    public class ToolUtilBean {

        private String modKey;
        private String name;
        private List<ChildBean> list;

        public String getModKey() {
            return modKey;
        }

        public String getName() {
            return name;
        }

        /**
         * A null list and a list of size 0 both return null, so callers need only a null check
         * here. The outer getList passes its list through unchanged and may return an empty one.
         */
        public List<ChildBean> getList() {
            if (list != null && list.size() > 0) {
                return list;
            }
            return null;
        }

        public class ChildBean {
            private String jumpFlag;
            private String logo;
            private String modId;
            private String name;
            private String jumpUrl;
            private String typeKey;
            private String typeId;
            private String remark;

            private String protocolUrl;

            public String getProtocolUrl() {
                return protocolUrl;
            }

            public String getTypeKey() {
                return typeKey;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getRemark() {
                return remark;
            }

            public String getJumpFlag() {
                return jumpFlag;
            }

            public String getModId() {
                return modId;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }
        }
    }

}
