/*
 * Two places a navigation can start from, as plain constants.
 */
package app.feed;

public enum NavigationSource {
    PLANET_FRAGMENT,
    USER_ACTIVITY
}
