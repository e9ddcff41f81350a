/*
 * Carries three lists, G48, G47 and G49, that share one entry type: a name, an id, a key and a
 * minimum and maximum number, all as Strings. No code here fills the fields, so each list stays
 * null unless something populates it reflectively.
 */
package com.app.guocheng.model.bean;

import java.util.List;

public  class LoadEvaluationEntity {

    private List<LoadEvaluationBean> G48;
    private List<LoadEvaluationBean> G47;
    private List<LoadEvaluationBean> G49;

    public List<LoadEvaluationBean> getG48() {
        return G48;
    }

    public List<LoadEvaluationBean> getG47() {
        return G47;
    }

    public List<LoadEvaluationBean> getG49() {
        return G49;
    }

    public  class LoadEvaluationBean {

        private String dictName;
        private String dictId;
        /**
         * maxNum and minNum are Strings, so any range check has to parse them first.
         */
        private String maxNum;
        private String dictKey;
        private String minNum;

        public String getDictName() {
            return dictName;
        }

        public String getDictId() {
            return dictId;
        }

        public String getMaxNum() {
            return maxNum;
        }

        public String getDictKey() {
            return dictKey;
        }

        public String getMinNum() {
            return minNum;
        }
    }
}
