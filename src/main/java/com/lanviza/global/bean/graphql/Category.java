/*
 * Models a shop category with a title, a banner id and its collections, and can be passed between
 * Android components as a Parcelable. writeToParcel writes the title, the collections and the
 * banner id in that order, and the Parcel constructor reads them back in the same order. CREATOR
 * builds instances from a parcel.
 */
package com.lanviza.global.bean.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Category implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Gson reads this from the "banner_id" key, while title and collections use their field names.
     */
    @SerializedName("banner_id")
    private String bannerId;

    private String title;

    private List<Collection> collections;

    public Category() {
    }

    public final String getBannerId() {
        return this.bannerId;
    }

    public final List<Collection> getCollections() {
        return this.collections;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public final void setCollections(List<Collection> collections) {
        this.collections = collections;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(title);
        // Writes the list size first, and a null list is written as a null marker and read back as
        // null.
        parcel.writeTypedList(collections);
        parcel.writeString(bannerId);
    }

    public Category(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        title = parcel.readString();
        // Rebuilds each element through Collection.CREATOR, so Collection must stay Parcelable.
        collections = parcel.createTypedArrayList(Collection.CREATOR);
        bannerId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class CREATOR implements Parcelable.Creator<Category> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Category createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Category(parcel);
        }

        @Override
        public Category[] newArray(int i) {
            return new Category[i];
        }
    }
}
