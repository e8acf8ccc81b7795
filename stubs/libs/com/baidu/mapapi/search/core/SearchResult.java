// Stand-in for the Baidu search SDK (no Baidu search here): only the members this app calls.
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;
}
