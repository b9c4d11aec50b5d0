/*
 * Parcelable holder of two paging flags, whether another page follows and whether one precedes.
 * writeToParcel and the Parcel constructor must use the same field order, previous then next,
 * because the flags are stored as bare bytes with no keys. CREATOR is the entry point Android uses
 * to rebuild instances from a Parcel.
 */
package com.lanviza.global.bean.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述 : 分页信息
 */
public final class PageInfo implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    private boolean hasNextPage;
    private boolean hasPreviousPage;

    public PageInfo() {

    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    public final boolean getHasPreviousPage() {
        return this.hasPreviousPage;

    }

    public final void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public final void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each flag takes one byte, 1 for true and 0 for false; swapping these two writes without
        // swapping the reads in the Parcel constructor would exchange the flags.
        parcel.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }


    public static final class CREATOR implements Parcelable.Creator<PageInfo> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public PageInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PageInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PageInfo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Any nonzero byte reads as true, so the 1/0 encoding round-trips exactly.
        this.hasPreviousPage = parcel.readByte() != ((byte) 0);
        this.hasNextPage = parcel.readByte() != ((byte) 0);
    }

}
