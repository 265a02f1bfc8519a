/*
 * Parcelable model of one provider entry: seven strings mapped from the JSON keys named in @Json,
 * plus a Bitmap that is not mapped. Note that the app name comes from "app" and the icon address
 * from "icon". writeToParcel and ProviderListItemCreator.createFromParcel must stay in step: seven
 * strings in a fixed order, then an int flag, then the bitmap only when the flag says one follows.
 * Adding, removing or reordering a field means changing both methods the same way. equals,
 * hashCode and toString include the bitmap, so assigning an icon changes all three.
 */
package app.provider.item;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderListItem implements Parcelable {

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR. It is declared
     * with the raw Creator type, and its methods return Object.
     */
    public static final Parcelable.Creator CREATOR = new ProviderListItemCreator();
    @Json(name = "appPackage")
    public final String appPackage;
    @Json(name = "app")
    public final String appName;
    @Json(name = "textColour")
    public final String textColour;
    @Json(name = "name")
    public final String name;
    @Json(name = "icon")
    public final String iconUrl;
    @Json(name = "bgColour")
    public final String bgColour;
    @Json(name = "text")
    public final String text;
    // Transient, so it is left out of the JSON mapping
    public transient Bitmap bitmap;

    public ProviderListItem(String appPackage,
                            String appName,
                            String textColour,
                            String name,
                            String iconUrl,
                            String bgColour,
                            String text,
                            Bitmap bitmap) {
        this.appPackage = appPackage;
        this.appName = appName;
        this.textColour = textColour;
        this.name = name;
        this.iconUrl = iconUrl;
        this.bgColour = bgColour;
        this.text = text;
        this.bitmap = bitmap;
    }

    /** The icon's address (JSON "icon"). */
    public String getImageUrl() {
        return iconUrl;
    }

    /**
     * Plain accessor for the background colour string from the JSON key "bgColour", returned as
     * stored with no parsing.
     */
    public String getBgColour() {
        return bgColour;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract read back by createFromParcel.
        dest.writeString(appPackage);
        dest.writeString(appName);
        dest.writeString(textColour);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(bgColour);
        dest.writeString(text);
        Bitmap bitmap = this.bitmap;
        // An int flag precedes the optional bitmap so the reader knows whether to parse one: 1
        // means a bitmap follows and 0 means none. The strings need no flag because writeString
        // and readString carry null themselves.
        if (bitmap != null) {
            dest.writeInt(1);
            // The bitmap is written with flags 0, not the flags passed to this method.
            bitmap.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderListItem)) {
            return false;
        }
        ProviderListItem providerListItem = (ProviderListItem) other;
        // All eight fields must match. For the bitmap, Intrinsics.areEqual defers to Bitmap.equals
        // once both are non-null.
        return Intrinsics.areEqual(this.appPackage, providerListItem.appPackage) && Intrinsics.areEqual(this.appName, providerListItem.appName) && Intrinsics.areEqual(this.textColour, providerListItem.textColour) && Intrinsics.areEqual(this.name, providerListItem.name) && Intrinsics.areEqual(this.iconUrl, providerListItem.iconUrl) && Intrinsics.areEqual(this.bgColour, providerListItem.bgColour) && Intrinsics.areEqual(this.text, providerListItem.text) && Intrinsics.areEqual(this.bitmap, providerListItem.bitmap);
    }

    @Override
    public int hashCode() {
        // Same 31-based accumulation as the other models. The seven strings are multiplied through
        // and the bitmap's hash is added last, with nulls counting as 0.
        int result = (this.appPackage != null ? this.appPackage.hashCode() : 0) * 31;
        result = (result + (this.appName != null ? this.appName.hashCode() : 0)) * 31;
        result = (result + (this.textColour != null ? this.textColour.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0)) * 31;
        result = (result + (this.bgColour != null ? this.bgColour.hashCode() : 0)) * 31;
        result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
        Bitmap bitmap = this.bitmap;
        return result + (bitmap != null ? bitmap.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProviderListItem(appPackage=");
        builder.append(this.appPackage);
        // Labels mostly use field names. appName is printed as "app", and the bitmap, not iconUrl,
        // is printed as "icon".
        builder.append(", app=");
        builder.append(this.appName);
        builder.append(", textColour=");
        builder.append(this.textColour);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", iconUrl=");
        builder.append(this.iconUrl);
        builder.append(", bgColour=");
        builder.append(this.bgColour);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", icon=");
        builder.append(this.bitmap);
        builder.append(")");
        return builder.toString();
    }

    public static final class ProviderListItemCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which lines the reads up with the write
            // order: appPackage, appName, textColour, name, iconUrl, bgColour, text, then the
            // flag. Any non-zero flag counts as a bitmap being present.
            return new ProviderListItem(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(parcel) : null);
        }

        @Override
        public final Object[] newArray(int size) {
            // Used by Android when reading arrays of this type; every slot starts as null.
            return new ProviderListItem[size];
        }
    }
}
