/*
 * Lifecycle observer with no members; its private constructor blocks outside instantiation.
 */
package com.lanviza.library.picker.image;

import androidx.lifecycle.LifecycleObserver;

public final class ImageSelector implements LifecycleObserver {

    private ImageSelector(){

    }
}
