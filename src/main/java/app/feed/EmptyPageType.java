/*
 * Names empty-page variants for several screens. Each constant carries an int image resource id,
 * fixed at declaration and read back through getImage_id.
 */
package app.feed;

public enum EmptyPageType {
    SHOP_FRAGMENT(2131689565),
    CATEGORY_CENTER_FRAGMENT(2131689560),
    TITLE_FRAGMENT(2131689566),
    PLANET_TITLE_FRAGMENT(2131689563),
    CART_FRAGMENT(2131689559),
    TOPCIDETAIL(2131689567),
    PLANET_DETAILS_ACTIVITY(2131689562),
    PRODUCT_ACTIVITY(2131689564),
    NONE(2131689561);

    private final int image_id;

    EmptyPageType(int i) {
        this.image_id = i;
    }

    public final int getImage_id() {
        return this.image_id;
    }
}
