package app.web

/**
 * Addresses of the policy pages linked from the privacy agreement dialog. The tree holds no
 * record of the real pages, so these point at the shop's placeholder web host.
 */
object PolicyLinks {
    const val termsUrl: String = "https://www.shop.example/policies/terms-of-service"
    const val shippingUrl: String = "https://www.shop.example/policies/shipping-policy"
    const val privacyUrl: String = "https://www.shop.example/policies/privacy-policy"
}
