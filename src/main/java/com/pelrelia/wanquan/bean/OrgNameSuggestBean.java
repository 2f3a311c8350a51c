/*
 * Suggestion results: a success flag and a list of ResultsBean entries, each a title plus a
 * keyWord that callers may replace.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

/**
 * 学校、公司名称联想
 */
public class OrgNameSuggestBean extends BaseModel {

    /**
     * Read through getSuccess rather than isSuccess, unlike most response beans in this package.
     */
    private boolean success;
    private List<ResultsBean> results;

    public boolean getSuccess() {
        return success;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        private String title;
        /**
         * The only writable field here, changed through setKeyWord.
         */
        private String keyWord;

        public String getTitle() {
            return title;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }
    }
}
