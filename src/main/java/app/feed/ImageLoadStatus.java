/*
 * Four image-load outcomes, as plain constants with no attached data.
 */
package app.feed;

public enum ImageLoadStatus {
    IMAGE_ERROR,
    NETWORK_ERROR,
    SUCCESS,
    START_POPST
}
