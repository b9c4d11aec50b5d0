package com.lanviza.global.bean

import f9.b_2

/**
 * All four fields are nullable, so callers must check each before use.
 */
data class Credentials(
    @b_2("AccessKeyId") var accessKeyId: String?,
    @b_2("AccessKeySecret") var accessKeySecret: String?,
    @b_2("Expiration") var expiration: String?,
    @b_2("SecurityToken") var securityToken: String?
)
