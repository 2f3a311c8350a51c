/*
 * Carries a success flag and a list of CountsBean entries, each holding four int counters. Every
 * member is a plain field with a matching getter and setter, and no method computes or checks
 * anything.
 */
package com.pelrelia.wanquan.bean;

import java.util.List;

public class HelpConfirmCount {

    private boolean success;
    /**
     * Null until setCounts runs. getCounts returns the stored list itself, so changes made through
     * that list show up here.
     */
    private List<CountsBean> counts;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<CountsBean> getCounts() {
        return counts;
    }

    public void setCounts(List<CountsBean> counts) {
        this.counts = counts;
    }

    /**
     * Static, so an entry holds no link to an enclosing HelpConfirmCount instance.
     */
    public static class CountsBean {

        /**
         * All four counters start at 0, so a counter that was never set reads the same as a real
         * zero count.
         */
        private int TYPE_AWARDS;
        private int TYPE_EDUCATION;
        private int TYPE_WORK;
        private int TYPE_WORK_EXPERIENCE;

        public int getTYPE_AWARDS() {
            return TYPE_AWARDS;
        }

        public void setTYPE_AWARDS(int TYPE_AWARDS) {
            this.TYPE_AWARDS = TYPE_AWARDS;
        }

        public int getTYPE_EDUCATION() {
            return TYPE_EDUCATION;
        }

        public void setTYPE_EDUCATION(int TYPE_EDUCATION) {
            this.TYPE_EDUCATION = TYPE_EDUCATION;
        }

        public int getTYPE_WORK() {
            return TYPE_WORK;
        }

        public void setTYPE_WORK(int TYPE_WORK) {
            this.TYPE_WORK = TYPE_WORK;
        }

        public int getTYPE_WORK_EXPERIENCE() {
            return TYPE_WORK_EXPERIENCE;
        }

        public void setTYPE_WORK_EXPERIENCE(int TYPE_WORK_EXPERIENCE) {
            this.TYPE_WORK_EXPERIENCE = TYPE_WORK_EXPERIENCE;
        }
    }
}
