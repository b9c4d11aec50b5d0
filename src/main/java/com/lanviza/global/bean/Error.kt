/*
 * An error result that carries an integer code and an optional message; the companion holds known
 * code constants and maps server result strings onto them.
 */
package com.lanviza.global.bean

data class Error(val code: Int) {
    companion object Code {
        const val UNKNOWN = 9999
        const val OK = 1
        const val USER_REDIRECT_LOGIN = 30259
        const val SOCIAL_RESOURCE_DELETED = 66001

        const val PAYMENT_REDIRECT = 77001

        const val SHOPIFY = 99000
        const val SHOPIFY_INVALID = 99001
        const val SHOPIFY_DISCOUNT_NOT_FOUND = 99002


        /**
         * Null or unrecognised strings map to UNKNOWN, and the three shopper-action strings all
         * map to PAYMENT_REDIRECT.
         */
        fun convert(resultCode: String?): Int {
            return when (resultCode) {
                "OK" -> OK
                "Social.SocialResourceWasDeleted" -> SOCIAL_RESOURCE_DELETED
                "ChallengeShopper", "RedirectShopper", "IdentifyShopper" -> PAYMENT_REDIRECT
                else -> UNKNOWN
            }
        }
    }

    constructor(code: Int, message: String?) : this(code) {
        this.message = message
    }

    /**
     * Declared outside the primary constructor, so equals, hashCode and copy compare and carry
     * only code.
     */
    var message: String? = null
}
