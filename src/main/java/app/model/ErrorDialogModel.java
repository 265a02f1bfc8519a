/*
 * Carries the text for an error dialog: a literal title and message, lookup keys for them, and a
 * key for the positive button. Instances are immutable and can cross Android components in a
 * Parcel, where writeToParcel and the Creator move the five strings in one fixed order. equals and
 * hashCode cover all five fields, so two models with matching strings compare equal.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for error dialog fields
 */
public final class ErrorDialogModel implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public final String title;
    public final String message;
    public final String titleKey;
    public final String messageKey;
    public final String positiveButtonKey;

    /**
     * Only positiveButtonKey is checked: a null there throws an exception naming it, while the
     * other four strings may be null.
     */
    public ErrorDialogModel(String title, String message,
            String titleKey, String messageKey, String positiveButtonKey) {
        if (positiveButtonKey == null) {
            Intrinsics.checkNotNullParameter(null, "positiveButtonKey");
            throw null;
        }
        this.title = title;
        this.message = message;
        this.titleKey = titleKey;
        this.messageKey = messageKey;
        this.positiveButtonKey = positiveButtonKey;
    }

    /**
     * Mask 31 is binary 11111, so every bit is set: the four text fields become null and the
     * button key becomes "android.alert.general.btnpositive".
     */
    public ErrorDialogModel() {
        this(null, null, null, null, null, 31);
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public ErrorDialogModel(String title, String message, String titleKey, String messageKey, String positiveButtonKey, int mask) {
        // A clear bit keeps the given argument. A set bit 16 gives the button key the general
        // positive-button key.
        this((mask & 1) != 0 ? null : title,
                (mask & 2) != 0 ? null : message,
                (mask & 4) != 0 ? null : titleKey,
                (mask & 8) != 0 ? null : messageKey,
                (mask & 16) != 0 ? "android.alert.general.btnpositive" : positiveButtonKey);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ErrorDialogModel(title=")
                .append(this.title).append(", message=")
                .append(this.message).append(", titleKey=")
                .append(this.titleKey).append(", messageKey=")
                .append(this.messageKey).append(", positiveButtonKey=")
                .append(this.positiveButtonKey)
                .append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields as hash = 31 * hash + field, with null counting as 0. For the
        // no-argument instance the first four terms are 0, so the result is just the button key's
        // hash.
        int hash = this.title != null ? this.title.hashCode() : 0;
        int scaled = hash * 31;
        int part = this.message != null ? this.message.hashCode() : 0;
        hash = (scaled + part) * 31;
        part = this.titleKey != null ? this.titleKey.hashCode() : 0;
        scaled = (hash + part) * 31;
        part = this.messageKey != null ? this.messageKey.hashCode() : 0;
        String buttonKey = this.positiveButtonKey;
        hash = (scaled + part) * 31;
        int last = buttonKey != null ? buttonKey.hashCode() : 0;
        return last + hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ErrorDialogModel) {
                ErrorDialogModel model = (ErrorDialogModel) other;
                // Intrinsics.areEqual is a null-safe equals, so two null fields match and a null
                // never matches a non-null string.
                if (Intrinsics.areEqual(this.title, model.title)
                        && Intrinsics.areEqual(this.message, model.message)
                        && Intrinsics.areEqual(this.titleKey, model.titleKey)
                        && Intrinsics.areEqual(this.messageKey, model.messageKey)
                        && Intrinsics.areEqual(this.positiveButtonKey, model.positiveButtonKey)) {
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
            Intrinsics.checkNotNullParameter(null, "parcel");
            throw null;
        }
        // The write order must match the read order in Creator.createFromParcel, or fields land in
        // the wrong slots.
        parcel.writeString(this.title);
        parcel.writeString(this.message);
        parcel.writeString(this.titleKey);
        parcel.writeString(this.messageKey);
        parcel.writeString(this.positiveButtonKey);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(null, "in");
                throw null;
            }

            // Reads go to the checked five-argument constructor, so a parcel whose fifth string is
            // null makes this throw.
            return new ErrorDialogModel(parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new ErrorDialogModel[size];
        }
    }
}
