// Stand-in for the Baidu search SDK's OnGetSuggestionResultListener (the search server is not
// here).
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
