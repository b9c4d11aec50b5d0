/*
 * A Gson-mapped set of temporary access credentials: a key id and secret, an expiration string and
 * a security token, all nullable.
 */
package com.lanviza.global.bean

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("AccessKeyId") var accessKeyId: String?,
    @SerializedName("AccessKeySecret") var accessKeySecret: String?,
    @SerializedName("Expiration") var expiration: String?,
    @SerializedName("SecurityToken") var securityToken: String?
)
