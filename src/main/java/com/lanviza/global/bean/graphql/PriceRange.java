/*
 * Parcelable pair of the lowest and highest Price, either of which may be null. writeToParcel
 * writes min then max and the Parcel constructor reads them back in that same order, so the two
 * must change together. Nested prices are rebuilt through Price's own CREATOR.
 */
package com.lanviza.global.bean.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述 : 价格范围
 */
public final class PriceRange implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);

    private Price maxVariantPrice;

    private Price minVariantPrice;

    public PriceRange() {
    }

    public final Price getMaxVariantPrice() {
        return this.maxVariantPrice;
    }

    public final Price getMinVariantPrice() {
        return this.minVariantPrice;
    }

    public final void setMaxVariantPrice(Price price) {
        this.maxVariantPrice = price;
    }

    public final void setMinVariantPrice(Price price) {
        this.minVariantPrice = price;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeParcelable records a null marker for an unset price, so a missing bound comes back
        // as null after the round trip.
        parcel.writeParcelable(this.minVariantPrice, flags);
        parcel.writeParcelable(this.maxVariantPrice, flags);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }


    public static final class CREATOR implements Parcelable.Creator<PriceRange> {
        private CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public PriceRange createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PriceRange(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public PriceRange[] newArray(int size) {
            return new PriceRange[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }


    public PriceRange(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Price's class loader is passed so the class name stored for the nested object can be
        // resolved while unmarshalling.
        this.minVariantPrice = parcel.readParcelable(Price.class.getClassLoader());
        this.maxVariantPrice = parcel.readParcelable(Price.class.getClassLoader());
    }

}
