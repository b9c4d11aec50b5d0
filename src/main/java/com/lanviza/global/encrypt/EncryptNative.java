/*
 * Singleton exposing two native string methods; the "encrypt" native library loads when the class
 * initializes.
 */
package com.lanviza.global.encrypt;

public final class EncryptNative {
    public static final EncryptNative INSTANCE = new EncryptNative();

    static {
        System.loadLibrary("encrypt");
    }

    public final native String encrypt(boolean debug);

    public final native String encryptEmail(String source);
}
