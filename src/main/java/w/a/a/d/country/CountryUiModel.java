/*
 * Immutable value describing a country for the UI: country code, phone code, title, inbound flag
 * and flag image URL. Equality, hashing and toString use all five fields. Parcelable support
 * writes them in one fixed order, and the Creator reads them back in the same order.
 */
package w.a.a.d.country;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CountryUiModel  implements Parcelable {

    @Override
   
	public boolean equals(Object other) {
    // The same reference is equal at once; otherwise the other object must be a CountryUiModel (so
    // null fails) with all five fields equal.
    if (this != other) {
        if (other instanceof CountryUiModel) {
        	CountryUiModel that =(		
            CountryUiModel) other;
            if ((Intrinsics.areEqual(this.countryCode,
                    that.countryCode)) && (Intrinsics.areEqual(this.phoneCode
                    , that.phoneCode)) && Intrinsics.areEqual(this.title,
                    that.title) && (this.inbound == that.inbound) &&
                    (Intrinsics.areEqual(this.flagImageUrl
                    , that.flagImageUrl))) {
                return true;
            }
        }

        return false;
    } else {
        return true;
    }
}

    @Override
 
	public int hashCode() {
        String value = this.countryCode;
        // A 31-multiplier fold over the fields in declaration order, with null strings counting as
        // 0 and inbound as 1 or 0. Example: if the four strings each hashed to 0 and inbound were
        // true, the steps give 0, 0, 0, then 1, and finally 1*31+0 = 31.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.phoneCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        boolean inbound = this.inbound;
        int inboundHash = inbound ? 1 : 0;
        result += inboundHash;
        value = this.flagImageUrl;
        return result * 31 + (value != null ? value.hashCode() : 0);

   
	}

    @Override
   
	public String toString() {
        return "CountryUiModel(countryCode=" + this.countryCode + ", phoneCode=" + this.phoneCode + ", title=" + this.title + ", inbound=" + this.inbound + ", flagImageUrl=" + this.flagImageUrl + ")";

   
	}

  
    
    @Override
    public void writeToParcel( Parcel parcel,  int flag) {
        // The order is three strings, inbound as an int 1 or 0, then the URL; createFromParcel
        // must read in the same order.
        if (parcel == null) {
        	 Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        } else {
            parcel.writeString(this.countryCode);
            parcel.writeString(this.phoneCode);
            parcel.writeString(this.title);
            parcel.writeInt(this.inbound ? 1 : 0);
            parcel.writeString(this.flagImageUrl);
        }
    }

   

 

    public CountryUiModel( String countryCode,  String phoneCode, String title, boolean inbound, String flagImageUrl) {
        // Every string field is required: a null one makes checkNotNullParameter throw
        // NullPointerException naming it, before any field is set.
        if (countryCode == null) {
            Intrinsics.checkNotNullParameter(null, "countryCode");
            throw null;
        } else if (phoneCode == null) {
        	 Intrinsics.checkNotNullParameter(null, "phoneCode");
            throw null;
        } else if (title == null) {
        	 Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        } else if (flagImageUrl == null) {
        	 Intrinsics.checkNotNullParameter(null, "flagImageUrl");
            throw null;
        } else {

            this.countryCode = countryCode;
            this.phoneCode = phoneCode;
            this.title = title;
            this.inbound = inbound;
            this.flagImageUrl = flagImageUrl;
        }
    }

    /**
     * The static CREATOR field is what Android's Parcelable machinery looks up to rebuild
     * instances.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
   

    public final String countryCode;
    public final String phoneCode;
    public final String title;
    public final boolean inbound;
    public final String flagImageUrl;

    @Override
	public int describeContents() {
		  
        // 0 means no file descriptors are in the parceled contents.
        return 0;
   
	}
	
	 public static final class Creator implements android.os.Parcelable.Creator {

	

	@Override
	public final Object createFromParcel(Parcel in) {
		  if (in == null) {
	            Intrinsics.checkNotNullParameter(null, "in");
	            throw null;
	        } else {
	            // Java evaluates the arguments left to right, matching the write order; any
	            // non-zero int reads as true, and a null string makes the constructor throw.
	            return new CountryUiModel(in.readString(), in.readString(), in.readString(), in.readInt() != 0,
	                    in.readString());
	        }
			
		
	}

	@Override
	public final Object[] newArray(int size) {
		
		// Returns an array of nulls of the requested length.
		return new CountryUiModel[size];
	}
	  
	}
	
}
