/*
 * Carries a search string and an area filter, which Gson writes under the JSON keys "qs" and
 * "area" in the body of a count request.
 */
package com.cysator.paypakkaagent.models.collectiontab;

import com.google.gson.annotations.SerializedName;

public class CollectionCountRequest {

    @SerializedName("qs")
    private String mQsSearch;

    @SerializedName("area")
    private String mAreaFilter;

    public CollectionCountRequest(String qsSearch, String areaFilter) {
        mQsSearch = qsSearch;
        mAreaFilter = areaFilter;
    }
}
