/*
 * Response for the country-code list: a success flag and a list of groups. Each group holds an
 * initial in first_spell and its entries, and each entry is a country name with its code string.
 */
package com.pelrelia.wanquan.message;

import com.pelrelia.wanquan.bean.BaseModel;

import java.util.List;

/**
 * 国家和地区代码列表（按首字母分组）
 */
public class CountryCodeBean extends BaseModel {

    private boolean success;
    private List<CountryCodeListBean> country_code_list;

    public boolean isSuccess() {
        return success;
    }

    public List<CountryCodeListBean> getCountry_code_list() {
        return country_code_list;
    }

    /**
     * One group of entries that share the initial in first_spell.
     */
    public static class CountryCodeListBean {

        private String first_spell;
        private List<ListBean> list;

        public String getFirst_spell() {
            return first_spell;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A single country and its code string.
         */
        public static class ListBean {

            private String country;
            private String code;

            public String getCountry() {
                return country;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
