/*
 * Singleton Function0 that creates a new ShopDao on each call; AdyenDropInService wraps it in
 * lazy, so each service instance builds one client.
 */
package com.lanviza.global.ui.shop;

import api.remote.ShopDao;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClientFactory extends Lambda<ShopDao> implements Function0<ShopDao> {
    public static final ClientFactory INSTANCE = new ClientFactory();

    private ClientFactory() {
        super(0);
    }

    @Override
    public final ShopDao invoke() {
        return new ShopDao(null, 1);
    }
}
