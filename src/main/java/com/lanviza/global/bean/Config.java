/*
 * Holds app configuration parsed by Gson from a JSON object: the Android version block, several ad
 * and banner ids, two lists of rule text and a share link. Only deserialization writes the fields,
 * and the getters expose them read-only.
 */
package com.lanviza.global.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Config {

    /**
     * The JSON key "Android" maps to the update info that Version uses to decide on upgrade
     * prompts.
     */
    @SerializedName("Android")
    private Version version;

    @SerializedName("splash_ad_id")
    private String splashId;
    @SerializedName("register_broadcast_id")
    private String registerBroadcastId;
    @SerializedName("user_banner_id")
    private String userBannerId;
    @SerializedName("discover_banner_id")
    private String discoverBannerId;

    /**
     * Each rule is a separate string in the list, and an absent key leaves the field null, not
     * empty.
     */
    @SerializedName("blind_box_rule")
    private List<String> blindBoxRule;

    @SerializedName("shipping_return")
    private List<String> shippingReturnRule;

    @SerializedName("share_url")
    private String shareUrl;

    public final List<String> getBlindBoxRule() {
        return this.blindBoxRule;
    }

    public final String getDiscoverBannerId() {
        return this.discoverBannerId;
    }

    public final String getRegisterBroadcastId() {
        return this.registerBroadcastId;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final List<String> getShippingReturnRule() {
        return this.shippingReturnRule;
    }

    public final String getSplashId() {
        return this.splashId;
    }

    public final String getUserBannerId() {
        return this.userBannerId;
    }

    public final Version getVersion() {
        return this.version;
    }
}
