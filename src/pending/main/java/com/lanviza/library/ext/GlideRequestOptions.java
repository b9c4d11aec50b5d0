/*
 * RequestOptions subclass that overrides option setters to delegate to the inherited versions and
 * cast the result back to GlideRequestOptions, so option chains keep this runtime type. An
 * inherited method that returns an options object of another class makes the cast throw
 * ClassCastException. clone and d_5 share one path, i sets state itself, and mergeOptions offers
 * apply with the narrower return type.
 */
package com.lanviza.library.ext;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import h5.c_2;

/**
 * It declares no constructor of its own, so it relies on the no-argument constructor of
 * RequestOptions.
 */
public final class GlideRequestOptions extends RequestOptions {

    @Override
    public BaseRequestOptions A(Transformation transformation) {
        // Uses transform with true as the second argument instead of super.A.
        return (GlideRequestOptions) transform(transformation, true);
    }

    @Override
    public BaseRequestOptions F(boolean flag) {
        return (GlideRequestOptions) super.F(flag);
    }

    // Same as apply, but typed to this class
    public GlideRequestOptions mergeOptions(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public BaseRequestOptions apply(BaseRequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone goes through super.d_5 rather than super.clone, so both names yield the same copy.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public BaseRequestOptions i() {
        // Sets the inherited flag t on this object and returns it directly, with no copy and no
        // call to super.
        t = true;
        return this;
    }

    @Override
    public BaseRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public BaseRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public BaseRequestOptions t(int value) {
        // Unlike GlideRequestBuilder.t, this override keeps the base return type.
        return (GlideRequestOptions) super.t(value);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public BaseRequestOptions x(c_2 value) {
        return (GlideRequestOptions) super.x(value);
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float multiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public BaseRequestOptions z(boolean flag) {
        return (GlideRequestOptions) super.z(flag);
    }
}
