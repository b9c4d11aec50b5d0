/*
 * Abstract Picasso action that ties a Request to a weakly held target, together with memory and
 * network policies, an error drawable, a key and a tag; subclasses supply complete and error. The
 * weak reference is registered with the Picasso instance's reference queue and points back to its
 * action, so once the target is collected, code polling that queue can find the action that lost
 * it.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class a_2<T> {

    public static class RequestWeakReference<M> extends WeakReference<M> {
        public final a_2 action;

        public RequestWeakReference(a_2 action, M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }

    public final Request request;
    public final Picasso picasso;
    public final WeakReference<T> target;
    public final int g;
    public final int memoryPolicy;
    public final int networkPolicy;
    public final boolean noFade;
    public final Drawable errorDrawable;
    public final String key;
    public final Object tag;

    public boolean willReplay;
    public boolean cancelled;

    public a_2(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy, int resId,
            Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // A null target yields a null reference, and getTarget then returns null.
        this.target = target == null ? null : new RequestWeakReference<>(this, target, picasso.referenceQueue);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        // g stores the resId argument unchanged.
        this.g = resId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // Without a tag, the action uses itself as its tag.
        this.tag = (tag != null ? tag : this);
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error(Exception e);

    public void cancel() {
        // Only sets the flag; nothing else is stopped here.
        cancelled = true;
    }

    public T getTarget() {
        return target == null ? null : target.get();
    }
}
