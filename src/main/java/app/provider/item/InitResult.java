/*
 * The parsed POST init payload, built by Moshi from the JSON key named on each field and passed
 * between screens as a Parcelable. A parcel stores no field names, so writeToParcel and the
 * CREATOR must handle the six fields in the same order, and a change to one needs the same change
 * to the other.
 */
package app.provider.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetra.sdk.core.network.BaseResult;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import app.model.LocalizationListItem;

/**
 * Result of POST init: the providers offered, the SMS alternative, the flag image address parts
 * (value = prefix, key = extension), the screen texts and the provider packages to look for.
 */
public final class InitResult extends BaseResult implements Parcelable {
    public static final Parcelable.Creator<InitResult> CREATOR = new Parcelable.Creator<InitResult>() {
        @Override
        public InitResult createFromParcel(Parcel parcel) {
            // This class loader lets readList and readParcelable find the item classes while
            // unparcelling.
            ClassLoader loader = InitResult.class.getClassLoader();
            List<ProviderListItem> providers = new ArrayList<>();
            // Items are read into new lists, so a list written as null comes back empty rather
            // than null.
            parcel.readList(providers, loader);
            String alternative = parcel.readString();
            // A tri-state Boolean stored as an int and decoded in the constructor call below.
            int showDialog = parcel.readInt();
            LocalizationListItem flag = parcel.readParcelable(loader);
            List<LocalizationListItem> texts = new ArrayList<>();
            parcel.readList(texts, loader);
            List<AppPackageListItem> packages = new ArrayList<>();
            parcel.readList(packages, loader);
            // E.g. a stored -1 gives null, 1 gives true and 0 gives false.
            return new InitResult(providers, alternative, showDialog < 0 ? null : showDialog == 1, flag, texts, packages);
        }

        @Override
        public InitResult[] newArray(int size) {
            return new InitResult[size];
        }
    };

    @Json(name = "providerList")
    public final List<ProviderListItem> providerList;
    @Json(name = "alternativeValidation")
    public final String alternativeValidation;
    /**
     * Boolean rather than boolean, so the value can be null, which the parcel keeps apart from
     * false.
     */
    @Json(name = "alternativeValidationShowDialog")
    public final Boolean alternativeValidationShowDialog;
    @Json(name = "countryFlag")
    public final LocalizationListItem countryFlag;
    @Json(name = "localizationList")
    public final List<LocalizationListItem> localizationList;
    @Json(name = "appPackageList")
    public final List<AppPackageListItem> appPackageList;

    public InitResult(List<ProviderListItem> providerList, String alternativeValidation, Boolean alternativeValidationShowDialog,
                      LocalizationListItem countryFlag, List<LocalizationListItem> localizationList, List<AppPackageListItem> appPackageList) {
        this.providerList = providerList;
        this.alternativeValidation = alternativeValidation;
        this.alternativeValidationShowDialog = alternativeValidationShowDialog;
        this.countryFlag = countryFlag;
        this.localizationList = localizationList;
        this.appPackageList = appPackageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(providerList);
        parcel.writeString(alternativeValidation);
        // Encodes null as -1, true as 1 and false as 0, the reverse of the decoding in
        // createFromParcel; the int must stay between the alternative text and the flag.
        parcel.writeInt(alternativeValidationShowDialog == null ? -1 : (alternativeValidationShowDialog ? 1 : 0));
        // countryFlag may be null; writeParcelable writes a null marker, and readParcelable
        // returns null for it.
        parcel.writeParcelable(countryFlag, flags);
        parcel.writeList(localizationList);
        parcel.writeList(appPackageList);
    }
}
