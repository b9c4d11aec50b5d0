package com.lanviza.library.picker.image;

import androidx.lifecycle.s_2;

public final class ImageSelector implements s_2 {

    /**
     * Private and never called here, so no instance can be created outside this class.
     */
    private ImageSelector(){

    }
}
