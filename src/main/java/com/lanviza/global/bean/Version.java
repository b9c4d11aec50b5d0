/*
 * Describes app version info from the server: the newest and minimum supported version numbers, an
 * update link, and a dialog title and text. isUpgrade and isRequired compare those numbers against
 * the fixed value 10003, and upgrade opens the link in whatever app handles it.
 */
package com.lanviza.global.bean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * APP 版本
 */
public final class Version {

    /**
     * 最新版本号
     */
    @SerializedName("current")
    private final int lastVersion;

    /**
     * 最低支持版本号
     */
    @SerializedName("minimum")
    private final int supportVersion;

    @SerializedName("url")
    private final String url;

    @SerializedName("content")
    private final String content;

    @SerializedName("title")
    private final String title;

    public Version(int lastVersion, int supportVersion, String url, String content, String title) {
        this.lastVersion = lastVersion;
        this.supportVersion = supportVersion;
        this.url = url;
        this.content = content;
        this.title = title;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getLastVersion() {
        return lastVersion;
    }

    public final int getSupportVersion() {
        return supportVersion;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * 本地版本比服务器最低支持版本还低，意味着强制升级？
     */
    public final boolean isRequired() {
        // A minimum of 10004 gives true, and a minimum of 10003 or lower gives false.
        return this.supportVersion > 10003;
    }

    /**
     * 服务端版本号比本地新吗？
     */
    public final boolean isUpgrade() {
        // A current version of 10004 gives true, and one equal to 10003 gives false.
        return this.lastVersion > 10003;
    }

    public final void upgrade(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            // Any launch failure, such as no app being able to view the URL, is swallowed, so the
            // caller sees no error.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
        } catch (Exception e) {
            // ignored
        }

    }
}
