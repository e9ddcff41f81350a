/*
 * Describes two groups of entries, a main group and an extended group, each with a key, a name and
 * a list of items carrying a logo, remark, type data and jump fields. The outer class has setters,
 * so a caller can swap either group, while the groups and their items expose getters only.
 * MainBean and ExtendBean share every field except subName, yet they have no common supertype, so
 * code that renders both must handle each type on its own.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public class MainModuleEntity {

    /**
     * Either group stays null until it is set, so callers should check it before reading its list.
     */
    private ManModeleBean mainMod;
    private ExtendModBean extendMod;

    public ManModeleBean getMainMod() {
        return mainMod;
    }

    public void setMainMod(ManModeleBean mainMod) {
        this.mainMod = mainMod;
    }

    public ExtendModBean getExtendMod() {
        return extendMod;
    }

    public void setExtendMod(ExtendModBean extendMod) {
        this.extendMod = extendMod;
    }

    /**
     * Inner to MainModuleEntity, so a ManModeleBean cannot be created without an enclosing entity
     * instance; the same holds for ExtendModBean.
     */
    public class ManModeleBean {

        private String modKey;
        private String name;
        private List<MainBean> list;

        public String getModKey() {
            return modKey;
        }

        public String getName() {
            return name;
        }

        public List<MainBean> getList() {
            return list;
        }

        /**
         * Read-only item of the main group; subName exists only here and not in ExtendBean.
         */
        public class MainBean {

            private String modId;
            private String name;
            private String logo;
            private String remark;
            private String typeId;
            /**
             * jumpFlag is a String, so any flag test has to compare text rather than a boolean.
             */
            private String jumpFlag;
            private String jumpUrl;
            private String protocolUrl;
            private String typeKey;

            private String subName;

            public String getProtocolUrl() {
                return protocolUrl;
            }

            public String getSubName() {
                return subName;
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

    public class ExtendModBean {

        private String modKey;
        private String name;
        private List<ExtendBean> list;

        public String getModKey() {
            return modKey;
        }

        public String getName() {
            return name;
        }

        public List<ExtendBean> getList() {
            return list;
        }

        /**
         * Mirrors MainBean without subName; converting between the two needs a field-by-field
         * copy.
         */
        public  class ExtendBean {

            private String modId;
            private String name;
            private String logo;
            private String remark;
            private String typeId;
            private String jumpFlag;
            private String jumpUrl;
            private String protocolUrl;
            private String typeKey;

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
