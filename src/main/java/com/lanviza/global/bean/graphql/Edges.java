/*
 * Wraps one item of a paged GraphQL list, holding its cursor and its node. Parcelling writes the
 * cursor, then the node's class name, then the node, and reading uses that name to find the class
 * loader, so a node of any Parcelable type can be restored. The order in writeToParcel must stay
 * in step with the order in the Parcel constructor.
 */
package com.lanviza.global.bean.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * GraphQL 分页时数据格式结构体
 *
 * @param <T> [T] extends [Parcelable]
 */
public final class Edges<T extends Parcelable> implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * Marks the position of this item within the paged list.
     */
    private String cursor;

    private T node;

    public Edges() {
    }

    public int describeContents() {
        return 0;
    }

    public final String getCursor() {
        return this.cursor;
    }

    public final T getNode() {
        return this.node;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public final void setNode(T node) {
        this.node = node;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.cursor);
        String className;
        if (this.node != null) {
            className = this.node.getClass().getName();
        } else {
            // An empty name tells the reader that the node is null.
            className = "";
        }

        // The node's class name is written first so its class loader can be found when reading
        parcel.writeString(className);
        parcel.writeParcelable(this.node, i);
    }

    /**
     * A null or empty class name means the node was null, so only its null marker is read and it stays null.
     */
    public Edges(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.cursor = parcel.readString();
        String className = parcel.readString();

        boolean empty;
        emptyCheck: {
            if (className != null) {
                empty = false;
                if (className.length() != 0) {
                    break emptyCheck;
                }
            }

            empty = true;
        }

        if (empty) {
            // Any loader works here, since no class has to be resolved for a null entry.
            this.node = (T)parcel.readParcelable(Edges.class.getClassLoader());
        } else {
            this.node = (T)parcel.readParcelable(classLoaderOf(className));
        }
    }

    // A missing class is rethrown unchecked as the original ClassNotFoundException
    private static ClassLoader classLoaderOf(String className) {
        try {
            // Loads the named class to get its loader, so a node class that is missing at read
            // time fails here.
            return Class.forName(className).getClassLoader();
        } catch (ClassNotFoundException e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as an unchecked type at the call site, so the checked
        // ClassNotFoundException propagates without a throws clause.
        throw (E) thrown;
    }

    /**
     * Creates Edges of Parcelable because the node type is not known at runtime.
     */
    public static final class CREATOR implements Parcelable.Creator<Edges<Parcelable>> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Edges<Parcelable> createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Edges<>(parcel);
        }

        @Override
        public Edges<Parcelable>[] newArray(int i) {
            return new Edges[i];
        }
    }
}
