/*
 * Builds User.UpdateParams through the caller's configuration lambda, converts it with toParams
 * and submits it to the edit-user endpoint.
 */
package api.remote

import com.lanviza.global.bean.HttpResult
import com.lanviza.global.bean.graphql.User
import retrofit2.Response

suspend fun AuthApiClient.updateUser(block:User.UpdateParams.() -> Unit): Response<HttpResult<Any>> {
    val params = User.UpdateParams().apply(block)
    return getUserApi().editUser(params.toParams())
}
