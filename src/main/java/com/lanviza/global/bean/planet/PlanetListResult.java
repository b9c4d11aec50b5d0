/*
 * Paged list result whose items Gson fills from "resultSet", "resultList" or "list". getListState
 * compares the loaded count, pageSize times pageLimit, with totalCount to pick a PlanetListType.
 * It treats pageSize 1 as a fresh first load and any other value as a further page.
 */
package com.lanviza.global.bean.planet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PlanetListResult<T> {

    private final int pageLimit;

    private final int pageSize;

    @SerializedName(value = "resultSet", alternate = {"resultList", "list"})
    private ArrayList<T> resultList;

    private final int totalCount;

    public PlanetListResult(int pageSize, int totalCount, int pageLimit, ArrayList<T> resultList) {
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        this.pageLimit = pageLimit;
        this.resultList = resultList;
    }

    /**
     * First load: a null or empty list is ERROR, otherwise REFRESH_NO_MORE_DATA when 1 × pageLimit
     * covers totalCount (20 ≥ 15). Later pages: empty is MORE_NO_MORE_DATA, else pageSize 2 with
     * pageLimit 20 against 50 gives 40 < 50, so APPEND.
     */
    public final PlanetListType getListState() {
        if (this.pageSize == 1) {
            ArrayList<T> list = this.resultList;
            if (list == null || list.size() == 0) {
                return PlanetListType.ERROR;
            }
            return this.pageSize * this.pageLimit >= this.totalCount ? PlanetListType.REFRESH_NO_MORE_DATA : PlanetListType.SET_DATA;
        }
        ArrayList<T> moreList = this.resultList;
        if (moreList == null || moreList.size() == 0) {
            return PlanetListType.MORE_NO_MORE_DATA;
        }
        return this.pageSize * this.pageLimit >= this.totalCount ? PlanetListType.MORE_NO_MORE_DATA : PlanetListType.APPEND;
    }

    public final int getPageLimit() {
        return this.pageLimit;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final ArrayList<T> getResultList() {
        return this.resultList;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final void setResultList(ArrayList<T> resultList) {
        this.resultList = resultList;
    }

    // Default-argument constructor: each set bit of the mask replaces that argument with its default.
    public PlanetListResult(int pageSize, int totalCount, int pageLimit, ArrayList resultList, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : pageSize, (mask & 2) != 0 ? 0 : totalCount, (mask & 4) != 0 ? 0 : pageLimit, (mask & 8) != 0 ? new ArrayList() : resultList);
    }

    public PlanetListResult() {
        // Mask 15 sets all four default bits, giving zero counts and a new empty list rather than
        // null.
        this(0, 0, 0, null, 15, null);
    }
}
