/*
 * Glide RequestBuilder subclass whose overrides each delegate to the inherited implementation and
 * cast the returned builder back to GlideRequestBuilder. The cast throws ClassCastException if an
 * inherited method returns a builder of another class, so every chained call keeps producing this
 * type at runtime even where the declared return type is the base one. All the load variants go
 * through S, apply goes through H_2, d_5 goes through clone, and only i sets state directly.
 */
package com.lanviza.library.ext;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import h5.c_2;

/**
 * TranscodeType is not passed to the raw superclass; it only types the results of clone and t.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // Arguments pass straight to RequestBuilder; transcodeClass sets the resource type the
        // finished request yields.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions A(Transformation transformation) {
        // Goes through transform with true as the second argument rather than calling super.A.
        return (GlideRequestBuilder) transform(transformation, true);
    }

    @Override
    public BaseRequestOptions F(boolean flag) {
        return (GlideRequestBuilder) super.F(flag);
    }

    @Override
    public RequestBuilder G(RequestListener listener) {
        return (GlideRequestBuilder) super.G(listener);
    }

    @Override
    public RequestBuilder H_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.H_2(options);
    }

    @Override
    public RequestBuilder O(RequestListener listener) {
        return (GlideRequestBuilder) super.O(listener);
    }

    @Override
    public RequestBuilder load(Uri uri) {
        // Both load overloads and Q share S, so a Uri, a String or any model object takes one
        // path.
        return (GlideRequestBuilder) S(uri);
    }

    @Override
    public RequestBuilder Q(Object model) {
        return (GlideRequestBuilder) S(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (GlideRequestBuilder) S(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t(int value) {
        return (GlideRequestBuilder) super.t(value);
    }

    @Override
    public BaseRequestOptions apply(BaseRequestOptions options) {
        // Delegates to super.H_2, not super.apply, so apply and H_2 share one implementation.
        return (GlideRequestBuilder) super.H_2(options);
    }

    @Override
    public BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public BaseRequestOptions d_5() {
        // Returns a copy through the overridden clone, already typed as GlideRequestBuilder.
        return clone();
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions i() {
        // Sets the inherited flag t on this instance and returns it, with no copy and no call to
        // super.
        t = true;
        return this;
    }

    @Override
    public BaseRequestOptions j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions x(c_2 value) {
        return (GlideRequestBuilder) super.x(value);
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float multiplier) {
        return (GlideRequestBuilder) super.sizeMultiplier(multiplier);
    }

    @Override
    public BaseRequestOptions z(boolean flag) {
        return (GlideRequestBuilder) super.z(flag);
    }
}
