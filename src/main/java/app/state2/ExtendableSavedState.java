/*
 * Carries a view's saved state through a Parcel together with a map of named Bundles.
 * writeToParcel writes the superclass state, then the entry count, then every key, then every
 * Bundle, in map order. The Parcel constructor reads them back in that same order and rebuilds the
 * map by pairing keys[i] with states[i].
 */
package app.state2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * The ClassLoaderCreator variant passes its loader on so the superclass state can be
     * unparcelled; the plain variant passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };

    /**
     * Only the reference is final; the map holds whatever entries were read from the Parcel and
     * can still be changed.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // Reading must mirror writeToParcel exactly: count, keys, then Bundles. Both arrays are
        // sized from the count first, because readStringArray and readTypedArray fill an existing
        // array of matching length.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        source.readTypedArray(states, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], states[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getSuperState(), flags);
        int N = states.size();
        dest.writeInt(N);
        String[] keys = new String[N];
        Bundle[] states = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }
}
