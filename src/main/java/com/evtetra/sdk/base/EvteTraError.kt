/*
 * Defines the SDK's errors as a sealed tree of Parcelable types, so an error can cross a Parcel
 * boundary, such as an Intent extra or a Bundle, and be rebuilt as the same subclass. Each
 * subclass writes its own state in writeToParcel and reads it back through its own static CREATOR,
 * so the write and the read of one class must stay in step. Types that carry a message write one
 * string. Types whose message is fixed write only the companion's PARCEL_VALUE_TRUE marker.
 * NotFoundMetaMessageException writes its HTTP code and rebuilds its message from it.
 * UnexpectedException is the parent of the parse, unknown, session and API branches, while
 * ProcessCancelledByUserException and NotFoundProviderException sit directly under the root.
 */
package com.evtetra.sdk.base

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class EvteTraError(open val message: String?) : Parcelable {
    /**
     * Open parent of the parse, unknown, session and API branches, so a check for this type
     * catches all of them. With no argument its message is an empty string, not null.
     */
    @Keep
    open class UnexpectedException(override val message: String? = "") : EvteTraError(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes exactly one value, which may be null; the CREATOR below reads that one string
            // back, so a null message round-trips as null.
            parcel.writeString(message)
        }

        /**
         * Returns 0 because no file descriptors are written. Subclasses that do not override it,
         * such as ParseException, UnknowException, ApiExceptionException and
         * NotFoundSessionIdException, inherit this 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnexpectedException> {
                override fun createFromParcel(parcel: Parcel): UnexpectedException {
                    // Rebuilds a plain UnexpectedException from the single string. Each subclass
                    // below declares its own CREATOR so that it comes back as its own type rather
                    // than as this one.
                    return UnexpectedException(parcel.readString())
                }

                override fun newArray(size: Int): Array<UnexpectedException?> {
                    // Backs typed array reads; every slot starts null, and the caller fills it.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Direct child of the root with the fixed message "Process cancelled by user", so a check for
     * UnexpectedException does not catch it. It is not a data class, so two instances are equal
     * only if they are the same object; test for it with is rather than ==.
     */
    @Keep
    class ProcessCancelledByUserException : EvteTraError("Process cancelled by user") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the marker instead of the message because the constructor supplies the
            // constant message again on read.
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProcessCancelledByUserException> {
                override fun createFromParcel(parcel: Parcel): ProcessCancelledByUserException? {
                    // Any non-zero int rebuilds the error, and a 0 in this slot yields null, which
                    // a caller reading a nullable Parcelable must allow for. writeToParcel always
                    // writes 1, so null arises only from a parcel written some other way.
                    return if (parcel.readInt() != 0) {
                        ProcessCancelledByUserException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<ProcessCancelledByUserException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Child of UnexpectedException with an empty message. It overrides only writeToParcel, so it
     * keeps the parent's describeContents of 0 but replaces the parent's one-string layout with
     * the int marker. Its own CREATOR below reads that marker.
     */
    @Keep
    class ParseException : UnexpectedException("") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ParseException> {
                override fun createFromParcel(parcel: Parcel): ParseException? {
                    // A non-zero marker gives a fresh ParseException whose message is empty again;
                    // nothing else is read.
                    return if (parcel.readInt() != 0) {
                        ParseException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<ParseException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Data class under UnexpectedException whose equals, hashCode and toString come from message
     * alone, so two instances with the same text are equal.
     */
    @Keep
    data class UnknowException(override val message: String?) : UnexpectedException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnknowException> {
                override fun createFromParcel(parcel: Parcel): UnknowException {
                    // One string in, mirroring the one string written; the value goes to the
                    // constructor unchanged, null included.
                    return UnknowException(parcel.readString())
                }

                override fun newArray(size: Int): Array<UnknowException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Open parent of the API branch and itself a child of UnexpectedException, so catching either
     * type catches every API error below. The caller supplies the message, and it is parcelled as
     * one string.
     */
    @Keep
    open class ApiExceptionException(override val message: String?) : UnexpectedException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ApiExceptionException> {
                override fun createFromParcel(parcel: Parcel): ApiExceptionException {
                    return ApiExceptionException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ApiExceptionException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Open intermediate under ApiExceptionException. NotFoundMetaMessageException and
     * NotFoundNetworkConstantException extend it, so catching this type catches both but none of
     * the other API errors.
     */
    @Keep
    open class UnexpectedApiExceptionException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        /**
         * Returns the same 0 as the parents; the two subclasses named above inherit it from here.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnexpectedApiExceptionException> {
                override fun createFromParcel(parcel: Parcel): UnexpectedApiExceptionException {
                    return UnexpectedApiExceptionException(parcel.readString())
                }

                override fun newArray(size: Int): Array<UnexpectedApiExceptionException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fixed-message API error "Bundle ID not found" with no fields, parcelled as the marker only.
     * It differs from NotFoundBundleIdInServerException, which carries a message supplied by the
     * caller.
     */
    @Keep
    class NotFoundBundleIdException : ApiExceptionException("Bundle ID not found") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundBundleIdException> {
                override fun createFromParcel(parcel: Parcel): NotFoundBundleIdException? {
                    // Reads back the one int that writeToParcel wrote; a 0 there returns null.
                    return if (parcel.readInt() != 0) {
                        NotFoundBundleIdException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<NotFoundBundleIdException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The message is built from httpCode at construction, so only httpCode needs parcelling. For
     * example, httpCode 404 gives "Http code is 404 but Error Message not found". String.format
     * uses the default locale, so the digits follow that locale's numerals. As a data class, its
     * equality uses httpCode only, since that is its sole constructor property.
     */
    @Keep
    data class NotFoundMetaMessageException(val httpCode: Int) : UnexpectedApiExceptionException(
        String.format("Http code is %d but Error Message not found", httpCode)
    ) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the int code, not the string. The CREATOR passes it back to the constructor,
            // which formats the message again.
            parcel.writeInt(httpCode)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundMetaMessageException> {
                override fun createFromParcel(parcel: Parcel): NotFoundMetaMessageException {
                    return NotFoundMetaMessageException(parcel.readInt())
                }

                override fun newArray(size: Int): Array<NotFoundMetaMessageException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fixed-message API error "Meta object is not null, but ErrorCode is null", parcelled as the
     * marker only. Like every marker-only type here, it uses identity equality.
     */
    @Keep
    class NotFoundErrorCodeException : ApiExceptionException("Meta object is not null, but ErrorCode is null") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundErrorCodeException> {
                override fun createFromParcel(parcel: Parcel): NotFoundErrorCodeException? {
                    // Rebuilds only when the marker is non-zero; the fixed message comes from the
                    // constructor, not from the parcel.
                    return if (parcel.readInt() != 0) {
                        NotFoundErrorCodeException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<NotFoundErrorCodeException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fixed-message error "Meta's ErrorCode not found in constants" under
     * UnexpectedApiExceptionException. It has no describeContents override, so it inherits 0 from
     * that parent.
     */
    @Keep
    class NotFoundNetworkConstantException : UnexpectedApiExceptionException("Meta's ErrorCode not found in constants") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundNetworkConstantException> {
                override fun createFromParcel(parcel: Parcel): NotFoundNetworkConstantException? {
                    return if (parcel.readInt() != 0) {
                        NotFoundNetworkConstantException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<NotFoundNetworkConstantException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fixed-message API error "Meta object is null", marker-only like NotFoundErrorCodeException.
     */
    @Keep
    class NotFoundMetaException : ApiExceptionException("Meta object is null") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundMetaException> {
                override fun createFromParcel(parcel: Parcel): NotFoundMetaException? {
                    return if (parcel.readInt() != 0) {
                        NotFoundMetaException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<NotFoundMetaException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The first of a run of data classes directly under ApiExceptionException that differ only in
     * type. Each holds a message supplied by the caller, parcels it as one string, and equals
     * another instance of the same class with the same text. Callers tell them apart by runtime
     * type, not by message.
     */
    @Keep
    data class NotFoundNumberParseException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundNumberParseException> {
                override fun createFromParcel(parcel: Parcel): NotFoundNumberParseException {
                    // Passes the read string straight to the constructor, so a null written comes
                    // back as null.
                    return NotFoundNumberParseException(parcel.readString())
                }

                override fun newArray(size: Int): Array<NotFoundNumberParseException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same one-string layout as the class above. An instance never equals a
     * NotFoundNumberParseException, even with the same message, because the generated equals first
     * checks the other object's type.
     */
    @Keep
    data class NotFoundInvalidException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundInvalidException> {
                override fun createFromParcel(parcel: Parcel): NotFoundInvalidException {
                    return NotFoundInvalidException(parcel.readString())
                }

                override fun newArray(size: Int): Array<NotFoundInvalidException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * hashCode comes from message alone, so instances with equal messages hash alike, and a null
     * message hashes to 0.
     */
    @Keep
    data class NotFoundGeneralException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundGeneralException> {
                override fun createFromParcel(parcel: Parcel): NotFoundGeneralException {
                    return NotFoundGeneralException(parcel.readString())
                }

                override fun newArray(size: Int): Array<NotFoundGeneralException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The generated toString prints the class name and the message, for example
     * NotFoundClientDeviceIdException(message=abc).
     */
    @Keep
    data class NotFoundClientDeviceIdException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundClientDeviceIdException> {
                override fun createFromParcel(parcel: Parcel): NotFoundClientDeviceIdException {
                    return NotFoundClientDeviceIdException(parcel.readString())
                }

                override fun newArray(size: Int): Array<NotFoundClientDeviceIdException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The generated component1 returns message, so val (text) = error destructures it.
     */
    @Keep
    data class ForbiddenClientKeyNotFoundException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenClientKeyNotFoundException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenClientKeyNotFoundException {
                    return ForbiddenClientKeyNotFoundException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenClientKeyNotFoundException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * copy(message = other) returns a new instance of this same type, and the parent constructor
     * receives the new text as well.
     */
    @Keep
    data class ForbiddenSignatureMismathException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenSignatureMismathException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenSignatureMismathException {
                    return ForbiddenSignatureMismathException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenSignatureMismathException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The write and the read use a single string slot. Adding a field means writing it in
     * writeToParcel and reading it at the same position in createFromParcel.
     */
    @Keep
    data class ForbiddenValidationTypeException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenValidationTypeException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenValidationTypeException {
                    return ForbiddenValidationTypeException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenValidationTypeException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Caught by a check for ApiExceptionException but not by one for
     * UnexpectedApiExceptionException, because it extends ApiExceptionException directly.
     */
    @Keep
    data class ForbiddenNumberBannedException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenNumberBannedException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenNumberBannedException {
                    return ForbiddenNumberBannedException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenNumberBannedException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries a caller-supplied message; on unparcelling, the text is read back unchanged and is
     * not checked.
     */
    @Keep
    data class ForbiddenNoWaitingOtpValidationException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenNoWaitingOtpValidationException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenNoWaitingOtpValidationException {
                    return ForbiddenNoWaitingOtpValidationException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenNoWaitingOtpValidationException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Parcelled as one string. A parcel holding several errors must be read back in the order the
     * errors were written.
     */
    @Keep
    data class ForbiddenOtpPasswordInvalidException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenOtpPasswordInvalidException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenOtpPasswordInvalidException {
                    return ForbiddenOtpPasswordInvalidException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenOtpPasswordInvalidException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Data class with the same layout as its siblings; its only state is the message, so copying
     * or comparing involves nothing else.
     */
    @Keep
    data class ForbiddenMaxTryCountException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenMaxTryCountException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenMaxTryCountException {
                    return ForbiddenMaxTryCountException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenMaxTryCountException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Parcelled as one string like its siblings; equality, hashCode and toString derive from
     * message.
     */
    data class ForbiddenEncryptionRequiredException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenEncryptionRequiredException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenEncryptionRequiredException {
                    return ForbiddenEncryptionRequiredException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenEncryptionRequiredException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Extends ApiExceptionException directly, so the parent's describeContents is overridden here
     * with the same 0.
     */
    @Keep
    data class ForbiddenNotFoundSuccessValidationException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenNotFoundSuccessValidationException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenNotFoundSuccessValidationException {
                    return ForbiddenNotFoundSuccessValidationException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenNotFoundSuccessValidationException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds only the message given by the caller. Its CREATOR rebuilds this exact type, so an is
     * check still holds after a round trip through a parcel.
     */
    @Keep
    data class ForbiddenExpiredValidationException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenExpiredValidationException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenExpiredValidationException {
                    return ForbiddenExpiredValidationException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenExpiredValidationException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same one-string layout. Because it is a data class, two independently built instances with
     * equal messages compare equal.
     */
    @Keep
    data class ForbiddenApplicationNotFoundException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForbiddenApplicationNotFoundException> {
                override fun createFromParcel(parcel: Parcel): ForbiddenApplicationNotFoundException {
                    return ForbiddenApplicationNotFoundException(parcel.readString())
                }

                override fun newArray(size: Int): Array<ForbiddenApplicationNotFoundException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Direct child of ApiExceptionException that carries a caller-supplied message, parcelled as
     * one string.
     */
    @Keep
    data class LimitErrorException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LimitErrorException> {
                override fun createFromParcel(parcel: Parcel): LimitErrorException {
                    return LimitErrorException(parcel.readString())
                }

                override fun newArray(size: Int): Array<LimitErrorException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same layout as its siblings. A null message is allowed and survives a round trip through a
     * parcel.
     */
    @Keep
    data class InternalServerErrorException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<InternalServerErrorException> {
                override fun createFromParcel(parcel: Parcel): InternalServerErrorException {
                    return InternalServerErrorException(parcel.readString())
                }

                override fun newArray(size: Int): Array<InternalServerErrorException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike NotFoundBundleIdException above, this type carries a caller-supplied message and
     * compares by that message rather than by identity.
     */
    @Keep
    data class NotFoundBundleIdInServerException(override val message: String?) : ApiExceptionException(message) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundBundleIdInServerException> {
                override fun createFromParcel(parcel: Parcel): NotFoundBundleIdInServerException {
                    return NotFoundBundleIdInServerException(parcel.readString())
                }

                override fun newArray(size: Int): Array<NotFoundBundleIdInServerException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Direct child of the root with the fixed message "No installed provider app", so checks for
     * UnexpectedException or ApiExceptionException do not catch it. It is parcelled as the marker
     * only.
     */
    @Keep
    class NotFoundProviderException : EvteTraError("No installed provider app") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundProviderException> {
                override fun createFromParcel(parcel: Parcel): NotFoundProviderException? {
                    // A non-zero marker yields a new instance; a 0 yields null.
                    return if (parcel.readInt() != 0) {
                        NotFoundProviderException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<NotFoundProviderException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fixed-message error "Session ID not found" under UnexpectedException, outside the API
     * branch. It writes only the marker and inherits describeContents from UnexpectedException.
     */
    @Keep
    class NotFoundSessionIdException : UnexpectedException("Session ID not found") {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(PARCEL_VALUE_TRUE)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotFoundSessionIdException> {
                override fun createFromParcel(parcel: Parcel): NotFoundSessionIdException? {
                    // Any non-zero int restores the error; the message comes from the constructor,
                    // not from the parcel.
                    return if (parcel.readInt() != 0) {
                        NotFoundSessionIdException()
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<NotFoundSessionIdException?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Private to EvteTraError, yet every nested class above can use its constant, since nested
     * classes see the outer class's private members.
     */
    companion object {
        // Presence marker parcelled by errors that carry no fields of their own
        private const val PARCEL_VALUE_TRUE = 1
    }
}
