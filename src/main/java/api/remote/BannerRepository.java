/*
 * Implements the banner and config calls against the cloud support service created through
 * BaseDao. Each method builds a request body, either a GraphqlRequest with variables or a Gson
 * JsonObject, and passes it with the caller's Continuation to the matching CloudService method,
 * returning whatever that method returns. The header override adds a project ID and a sign value
 * from EncryptNative. configureBuilder leaves ConverterFactory as the builder's only converter.
 */
package api.remote;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanviza.global.App;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.Config;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.encrypt.EncryptNative;

import app.network.graphql.GraphqlRequest;
import app.ui2.ConverterFactory;

import retrofit2.Retrofit;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class BannerRepository extends BaseDao implements BannerApi {

    /**
     * Built during field initialization, so it exists before any request method can run.
     */
    public final CloudService service = createService(CloudService.class);

    @Override
    public Retrofit.Builder configureBuilder(Retrofit.Builder builder) {
        // Clearing first removes any factories already on the builder, so ConverterFactory is the
        // only converter Retrofit can pick for bodies.
        builder.converterFactories().clear();
        builder.converterFactories().add(new ConverterFactory());
        return builder;
    }


    @Override
    public void addHeaders(Map<String, String> headers) {
        super.addHeaders(headers);
        headers.put("X-Project-ID", "global");
        // The sign varies with build type: encrypt receives true for non-release builds and false
        // for release builds.
        headers.put("X-Sign", EncryptNative.INSTANCE.encrypt(!App.getInstance().isReleaseBuild()));
    }

    @Override
    public String baseUrl() {
        return "https://global-api.shop.example/cloud/";
    }

    @Override
    public Object getBanners(
            String parentId,
            Continuation<? super Response<HttpResult<ListResult<Banner>>>> cont
    ) {
        GraphqlRequest graphqlRequest = new GraphqlRequest();
        graphqlRequest.body.variables.put("parentId", parentId);
        // Pattern letter X writes the zone as an ISO offset such as +08, or Z for UTC; the result
        // goes into the nowTime variable beside parentId.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.getDefault());
        String dateFormat = sdf.format(new Date());
        graphqlRequest.body.variables.put("nowTime", dateFormat);

        return service.fetchBanners(graphqlRequest, cont);
    }

    @Override
    public Object getBannersByParent(
            String parentId,
            Continuation<? super Response<HttpResult<ListResult<Banner>>>> cont
    ) {
        // Unlike getBanners, only parentId is set here and no nowTime, and the request goes to the
        // endpoint tagged with the splash GraphqlQuery.
        GraphqlRequest request = new GraphqlRequest();
        request.body.variables.put("parentId", parentId);
        return service.fetchSplashBanners(request, cont);
    }

    @Override
    public Object getConfig(Continuation<? super Response<HttpResult<Config>>> cont) {
        JsonObject params = new JsonObject();
        // The resulting body is {"alias":"config","keys":[]}.
        params.addProperty("alias", "config");
        JsonArray keys = new JsonArray();
        // keys is sent as an empty array: nothing is added to it.
        params.add("keys", keys);
        return service.fetchConfig(params, cont);
    }
}
