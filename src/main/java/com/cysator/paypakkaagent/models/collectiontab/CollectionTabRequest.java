/*
 * Builds the JSON body of a paged list request from a filter, a start and limit pair, a search
 * string, an area and a sort key, each stored unchanged by the constructor.
 */
package com.cysator.paypakkaagent.models.collectiontab;

import com.google.gson.annotations.SerializedName;

public class CollectionTabRequest {

    @SerializedName("filter")
    private String mFilter;

    /**
     * start and limit are primitive ints, so they are always written, e.g. 0 and 20 go out as
     * "start":0,"limit":20, while a null String field is left out under Gson's default settings.
     */
    @SerializedName("start")
    private int mStart;

    @SerializedName("limit")
    private int mLimit;

    @SerializedName("qs")
    private String mQsSearch;

    @SerializedName("area")
    private String mArea;

    @SerializedName("orderBy")
    private String mOrderBy;

    public CollectionTabRequest(String filter, int start, int limit, String qsSearch, String area, String orderBy) {
        mFilter = filter;
        mStart = start;
        mLimit = limit;
        mQsSearch = qsSearch;
        mArea = area;
        mOrderBy = orderBy;
    }
}
