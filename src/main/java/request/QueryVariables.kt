package request

import app.network.graphql.GraphqlRequest

/**
 * A GraphqlRequest whose variables are added one by one, under the names the storefront queries
 * declare (see assets/graphql, e.g. addressList: customerAccessToken, first, after).
 */
class QueryVariables : GraphqlRequest() {

    fun addCustomerAccessToken(token: String?) = apply { body.variables["customerAccessToken"] = token }

    fun addAfter(cursor: String?) = apply { body.variables["after"] = cursor }

    fun addPageSize(size: Int) = apply { body.variables["first"] = size }
}
