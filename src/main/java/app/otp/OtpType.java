package app.otp;

public enum OtpType {
    /**
     * Single constant; a switch over this enum has only one case.
     */
    OTP_EXPIRE;
}
