// Stand-in for the Baidu search SDK's PoiDetailResult (the search server is not here; no detail
// search is made).
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
