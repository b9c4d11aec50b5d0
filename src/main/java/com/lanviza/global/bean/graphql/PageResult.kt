/*
 * Holds one page of a paginated result, a PageInfo plus a list of Edges wrapping items of type T,
 * and carries both through an Android Parcel. The Parcel constructor reads pageInfo and then
 * edges, the same order writeToParcel writes them.
 */
package com.lanviza.global.bean.graphql

import android.os.Parcel
import android.os.Parcelable

class PageResult<T:Parcelable>() :Parcelable{
    constructor(parcel: Parcel):this(){
        pageInfo = parcel.readParcelable(PageInfo::class.java.classLoader)
        // Edges.CREATOR rebuilds each element, and the list is then cast to the T-typed list, a
        // cast that type erasure leaves unchecked at runtime.
        edges = parcel.createTypedArrayList(Edges.CREATOR) as MutableList<Edges<T>>?
    }

    var pageInfo: PageInfo? = null
    var edges: MutableList<Edges<T>>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(pageInfo, flags)
        parcel.writeTypedList(edges)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageResult<Parcelable>> {
        override fun createFromParcel(parcel: Parcel): PageResult<Parcelable> {
            return PageResult(parcel)
        }

        override fun newArray(size: Int): Array<PageResult<Parcelable>?> {
            return arrayOfNulls(size)
        }
    }
}
