/*
 * Suspending extension on AuthApiClient that fetches one user's detail by id.
 */
package api.remote

suspend fun AuthApiClient.getUser(userId:String) =
    getUserApi().getUserDetail(userId)
