/*
 * A customer profile parsed by Gson. id may arrive as "id" or "customer_id", bio comes from
 * "autograph", and shopifyToken comes from "accessToken". UpdateParams collects only the profile
 * fields a caller changes into a map keyed by the server field names.
 */
package com.lanviza.global.bean.graphql

import android.util.Base64
import com.google.gson.annotations.SerializedName

data class User(@SerializedName(value = "id",alternate = ["customer_id"])
                val id:String) {
    var firstName:String? = null
    var lastName:String? = null
    var displayName:String? = null
    var nickname:String? = null
    @SerializedName("autograph")
    var bio:String? = null
    var defaultAddress:Address? = null
    var addresses:PageResult<Address>? = null
    var orders:PageResult<Order>? = null
    var email:String? = null
    var token:String? = null
    @SerializedName("accessToken")
    var shopifyToken:String?=null

    @SerializedName("gid")
    var gid:String?=null

    /**
     * Base64-decodes id as UTF-8 and keeps the text after the last '/'. For example, decoded
     * "a/b/123" gives "123", and text with no slash is kept whole. Input that is not valid Base64
     * makes Base64.decode throw.
     */
    val shopifyId:String
        get()= Base64.decode(id,Base64.DEFAULT).toString(Charsets.UTF_8).substringAfterLast('/')

    var avatar:String? = null
    var phone:String? = null

    /**
     * These counts are kept as strings and default to "0".
     */
    var following:String="0"
    var followers:String ="0"
    var likes:String ="0"

    class UpdateParams{
        /**
         * Only keys set through the update calls appear in the map, and calling the same update
         * again overwrites its value.
         */
        private val params by lazy { mutableMapOf<String,Any>() }

        fun updateNickname(nickname:String){
            params["nickname"] = nickname
        }

        fun updateBio(bio:String){
            // The bio is sent under "autograph", the same key that bio is parsed from.
            params["autograph"] = bio
        }

        fun updateAvatar(avatar:String){
            params["avatar"] = avatar
        }

        /**
         * Returns the same map instance, so updates made afterwards show through in it.
         */
        fun toParams():Map<String,Any>{
            return params
        }
    }
}
