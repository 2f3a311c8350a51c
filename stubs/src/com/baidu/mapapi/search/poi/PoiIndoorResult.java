// Stand-in for the Baidu search SDK's PoiIndoorResult (the search server is not here; no indoor
// search is made).
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
