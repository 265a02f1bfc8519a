/*
 * Holds a string pair that Moshi fills from the JSON names "value" and "key", and that Android can
 * pass in a Parcel. Either field may be null. equals and hashCode use both fields, and the Creator
 * reads the two strings back in the order writeToParcel writes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public final class LocalizationListItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Creator();

    @Json(name = "value")
    public final String value;

    @Json(name = "key")
    public final String key;

    public LocalizationListItem() {
        this(null, null);
    }

    /**
     * Takes value first and key second, the same order the Creator reads from a parcel.
     */
    public LocalizationListItem(String value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("LocalizationListItem(value=")
                .append(this.value).append(", key=")
                .append(this.key)
                .append(")").toString();
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(value) + hash(key) with null as 0; a null value and key "a" give 0 +
        // 97 = 97.
        int hash = this.value != null ? this.value.hashCode() : 0;
        int scaled = hash * 31;
        int part = this.key != null ? this.key.hashCode() : 0;
        hash = (scaled + part);

        return hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof LocalizationListItem) {
                LocalizationListItem item = (LocalizationListItem) other;
                // areEqual treats two nulls as equal, so two no-argument instances compare equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.value, item.value)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.key, item.key)) {
                    return true;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // value is written before key; reversing only one side would swap the fields on read.
        parcel.writeString(this.value);
        parcel.writeString(this.key);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            return new LocalizationListItem(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocalizationListItem[size];
        }
    }
}
