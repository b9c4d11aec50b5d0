/*
 * Models a product collection with a required id, a handle, titles, an image and a page of
 * products, and is Parcelable so it can travel between Android components. writeToParcel writes
 * the id, handle, title, products and image in that order, and the Parcel constructor must read
 * them in the same order. readId takes the id first because the delegated constructor needs it.
 */
package com.lanviza.global.bean.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class Collection implements Parcelable {
    public static final Collection.CREATOR CREATOR = new Collection.CREATOR(null);

    /**
     * Final and non-null, because the constructor rejects a null id.
     */
    private final String id;

    private String handle;
    private String title;
    private String displayTitle;
    private PageResult<Product> products;
    private Image image;

    public Collection(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public Collection(Parcel parcel) {
        // Java requires the delegated this() call to come first, so the id is read through a
        // static helper before the other fields.
        this(readId(parcel));
        handle = parcel.readString();
        title = parcel.readString();
        // Each nested Parcelable is read with the loader of its own class, which matches the
        // writeParcelable calls in writeToParcel.
        products = (PageResult) parcel.readParcelable(PageResult.class.getClassLoader());
        image = (Image) parcel.readParcelable(Image.class.getClassLoader());
    }

    // Reads the id written first by writeToParcel, falling back to ""
    private static String readId(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        // The id is written non-null, so "" is returned only when the parcel holds null at this
        // position.
        return id == null ? "" : id;
    }

    public int describeContents() {
        return 0;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final String getId() {
        return this.id;
    }

    public final Image getImage() {
        return this.image;
    }

    public final PageResult<Product> getProducts() {
        return this.products;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public final void setHandle(String handle) {
        this.handle = handle;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    public final void setProducts(PageResult<Product> products) {
        this.products = products;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(id);
        parcel.writeString(handle);
        parcel.writeString(title);
        parcel.writeParcelable(products, i);
        parcel.writeParcelable(image, i);
    }

    public static final class CREATOR implements Parcelable.Creator<Collection> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Collection createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Collection(parcel);
        }

        @Override
        public Collection[] newArray(int i) {
            return new Collection[i];
        }
    }
}
