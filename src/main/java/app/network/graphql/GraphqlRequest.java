/*
 * Holds a GraphQL request body of query text and a variables map, which Gson writes under the
 * names query and variables. Both classes are Parcelable: the request writes its body as a nested
 * Parcelable, and the body writes the query string and then the map, reading them back in that
 * same order.
 */
package app.network.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.WeakHashMap;
import com.google.gson.annotations.SerializedName;

public class GraphqlRequest implements Parcelable {

    public GraphqlBody body;

    public GraphqlRequest() {
        // Created eagerly so QueryParamConverter can set body.query without a null check.
        body = new GraphqlBody();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(body, flags);
    }

    private GraphqlRequest(Parcel in) {
        body = in.readParcelable(GraphqlBody.class.getClassLoader());
    }

    public static final Parcelable.Creator<GraphqlRequest> CREATOR = new Parcelable.Creator<GraphqlRequest>() {
        @Override
        public GraphqlRequest createFromParcel(Parcel in) {
            return new GraphqlRequest(in);
        }

        @Override
        public GraphqlRequest[] newArray(int size) {
            return new GraphqlRequest[size];
        }
    };

    public static class GraphqlBody implements Parcelable {
        @SerializedName("query")
        public String query;
        @SerializedName("variables")
        public HashMap<String, Object> variables;

        public GraphqlBody() {
            // Starts empty so the serialized body carries {} rather than null for variables.
            variables = new HashMap<>();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(query);
            dest.writeMap(variables);
        }

        public GraphqlBody(Parcel in) {
            // Reads must follow the write order in writeToParcel: string first, then map.
            query = in.readString();
            variables = in.readHashMap(WeakHashMap.class.getClassLoader());
        }

        public static final Creator<GraphqlBody> CREATOR = new Creator<GraphqlBody>() {
            @Override
            public GraphqlBody createFromParcel(Parcel in) {
                return new GraphqlBody(in);
            }

            @Override
            public GraphqlBody[] newArray(int size) {
                return new GraphqlBody[size];
            }
        };
    }
}
