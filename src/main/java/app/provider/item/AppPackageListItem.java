/*
 * Carries one package name from the parsed init response to the screens as a Parcelable; Moshi
 * reads it from the "packageName" key. Writing and reading each handle exactly one string, so any
 * new field must be added to writeToParcel and createFromParcel in the same order.
 */
package app.provider.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

/**
 * One provider package the server asks about (its install state goes into POST start).
 */
public final class AppPackageListItem implements Parcelable {
    public static final Parcelable.Creator<AppPackageListItem> CREATOR = new Parcelable.Creator<AppPackageListItem>() {
        @Override
        public AppPackageListItem createFromParcel(Parcel parcel) {
            return new AppPackageListItem(parcel.readString());
        }

        @Override
        public AppPackageListItem[] newArray(int size) {
            return new AppPackageListItem[size];
        }
    };

    @Json(name = "packageName")
    public final String packageName;

    public AppPackageListItem(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(packageName);
    }
}
