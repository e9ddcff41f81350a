/*
 * Wraps one page of business records with paging counters; each record holds contact data and a
 * nested list of type id and name pairs. No field has a setter, so values come only from
 * reflective filling and otherwise keep their defaults: 0 for the counters and null for the rest.
 */
package com.app.guocheng.model.bean;

import java.util.List;

/**
 * @功能:贷款业务列表Entity
 */

public class LoadListEntity {

    private int totalPages;
    private int totalRows;
    private int currentPage;
    private List<LoadBusinessBean> list;

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<LoadBusinessBean> getList() {
        return list;
    }

    public  class LoadBusinessBean {

        private String address;
        private String picIcon;
        private String comId;
        private String comName;
        private String telNum;
        private List<SmallTaxonomyBean> smallTaxonomy;

        public List<SmallTaxonomyBean> getSmallTaxonomy() {
            return smallTaxonomy;
        }
        public String getAddress() {
            return address;
        }

        public String getTelNum() {
            return telNum;
        }

        public String getComId() {
            return comId;
        }

        public String getComName() {
            return comName;
        }

        public String getPicIcon() {
            return picIcon;
        }


        /**
         * Nested two levels deep as non-static classes, so each instance belongs to one
         * LoadBusinessBean instance, which in turn belongs to a LoadListEntity.
         */
        public  class SmallTaxonomyBean {

            private String typeId;
            private String typeName;

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
