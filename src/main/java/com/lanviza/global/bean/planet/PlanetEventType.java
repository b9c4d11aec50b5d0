/*
 * Kinds of planet event: liked post, message, liked user, deleted post.
 */
package com.lanviza.global.bean.planet;

public enum PlanetEventType {
    LIKE_POST,
    MESSAGE,
    LIKE_USER,
    DEL_POST
}
