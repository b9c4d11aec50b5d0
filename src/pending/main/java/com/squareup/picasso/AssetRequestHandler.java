/*
 * Picasso request handler that claims file URIs under android_asset and streams the matching asset
 * through Okio, reporting it as loaded from disk. The AssetManager is fetched lazily on the first
 * load.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;

/**
 * A {@link com.squareup.picasso.RequestHandler} for loading images from the assets directory.
 */
public class AssetRequestHandler extends RequestHandler {
    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandle(Request data) {
        Uri uri = data.uri;
        return ("file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0)));
    }

    @Override
    public Result load(Request data, int networkPolicy)
            throws IOException {
        // The field is checked again inside the lock, so concurrent first loads fetch the
        // AssetManager only once.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        // Strip the leading "file:///android_asset/" to get the asset path
        return new Result(Okio.source(assetManager.open(data.uri.toString().substring(22))), Picasso.LoadedFrom.DISK);
    }
}
