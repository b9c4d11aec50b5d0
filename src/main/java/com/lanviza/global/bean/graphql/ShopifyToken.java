/*
 * Access token paired with an optional expiry string; the token is required and fixed at
 * construction, while expiresAt may be null and can be replaced later.
 */
package com.lanviza.global.bean.graphql;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

/**
 * 描述 : 令牌
 */
public final class ShopifyToken {

    /**
     * Checked for null in the constructor and declared final, so it never changes after creation.
     */
    private final String accessToken;
    private String expiresAt;


    public ShopifyToken(String accessToken, String expiresAt) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    // Default-argument constructor: bit 2 of the mask leaves expiresAt null.
    public ShopifyToken(String accessToken, String expiresAt, int mask, DefaultConstructorMarker marker) {
        this(accessToken, (mask & 2) != 0 ? null : expiresAt);
    }
}
