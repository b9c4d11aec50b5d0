/*
 * Pairs STS credentials with a URL returned alongside them, and both are set once in the
 * constructor and never change.
 */
package com.lanviza.global.bean;

public final class STSResult {

    /**
     * STS Access Token
     */
    private final Credentials credentials;

    private final String url;

    public STSResult(Credentials credentials, String url) {
        this.credentials = credentials;
        this.url = url;
    }

    public final Credentials getCredentials() {
        return this.credentials;
    }

    public final String getUrl() {
        return this.url;
    }
}
