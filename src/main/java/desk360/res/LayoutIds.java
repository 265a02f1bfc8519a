/*
 * Gives the verification screens' layouts fixed names in desk360.res. Each field copies the
 * matching R.layout id of com.evtetra.sdk, and the private constructor prevents instances.
 */
package desk360.res;

import com.evtetra.sdk.R;

/**
 * Layout ids of the verification screens, the same values as R.layout.
 */
public final class LayoutIds {
    public static final int vk_fragment_otp_phone = R.layout.vk_fragment_otp_phone;
    public static final int vk_fragment_otp_success = R.layout.vk_fragment_otp_success;
    public static final int vk_item_country = R.layout.vk_item_country;
    public static final int vk_item_provider = R.layout.vk_item_provider;
    public static final int vk_view_otp_code = R.layout.vk_view_otp_code;

    private LayoutIds() {
    }
}
