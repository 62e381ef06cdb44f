/*
 * Blocking HTTP helpers built on OkHttp that share one client made from a base client with its
 * response cache turned off. fetchStream adds params as query parameters, forces a network fetch,
 * turns any status of 300 or more into an IOException, and returns the body stream. getRequest and
 * postRequest add the given pairs as headers and return the Response without checking its status.
 * Each call blocks the calling thread, and the caller must close the returned Response or stream.
 */
package app.http;

import android.util.Log;

import com.adobe.android.common.util.NameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.HttpUrl;

public final class HttpRequests {
    private static final String TAG = "HttpUtils";

    /**
     * Basic client configuration without assumptions about where client
     * will be used.
     */
    public static final OkHttpClient baseClient = new OkHttpClient();

    /**
     * Client built from the base client's builder.
     */
    public static final OkHttpClient client;
    static {
        // The derived builder shares the base client's connection pool and dispatcher, and
        // cache(null) means responses are never stored in or served from a disk cache.
        OkHttpClient.Builder builder = baseClient.newBuilder();
        builder.cache(null);
        client = builder.build();
    }

    public static InputStream fetchStream(String uri, List<NameValuePair> params)
            throws IOException {
        Request.Builder reqBuilder = new Request.Builder();

        // uri must be a valid http or https URL.
        HttpUrl.Builder urib = HttpUrl.parse(uri).newBuilder();

        if(params != null){
            for(NameValuePair nvp : params) {
                // Parameters are percent-encoded and appended in list order; repeated names are
                // kept.
                urib.addQueryParameter(nvp.a(), nvp.getValue());
            }
        }
        urib.build();
        reqBuilder.url(urib.build());
        reqBuilder.cacheControl(CacheControl.FORCE_NETWORK);

        Request request = reqBuilder.build();

        Response response = client.newCall(request).execute();

        // A 404, for example, closes the response and throws "404:Not Found".
        if (response.code() >= 300) {
            response.close();
            throw new IOException(response.code() + ":" + response.message());
        }

        // Rebuild the response and return the stream of its body.
        Response.Builder fakeResBuilder = response.newBuilder();
        // The rebuilt response keeps the original body, so reading and closing the returned stream
        // consumes and releases the original connection.
        fakeResBuilder.networkResponse(null);
        fakeResBuilder.request(response.request());

        return fakeResBuilder.build().body().byteStream();
    }

    /**
     * addHeader keeps repeated header names as separate values.
     */
    public static Response getRequest(String uri, NameValuePair... requestHeaders)
            throws IOException {
        Log.i(TAG, String.format("getUriRequest{%s}", uri));
        HttpUrl.Builder urib = HttpUrl.parse(uri).newBuilder();

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(urib.build());
        if (requestHeaders != null) {
            for(NameValuePair nvp:requestHeaders) {
                reqBuilder.addHeader(nvp.a(), nvp.getValue());
            }
        }

        Request request = reqBuilder.build();
        return client.newCall(request).execute();
    }

    public static Response postRequest(String uri, RequestBody entity,
                                     NameValuePair... requestHeaders)
            throws IOException {
        HttpUrl.Builder urib = HttpUrl.parse(uri).newBuilder();

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(urib.build());
        // The body must not be null, because OkHttp requires one for POST.
        reqBuilder.post(entity);
        if (requestHeaders != null) {
            for(NameValuePair nvp:requestHeaders) {
                reqBuilder.addHeader(nvp.a(), nvp.getValue());
            }
        }

        Request request = reqBuilder.build();
        return client.newCall(request).execute();
    }
}
