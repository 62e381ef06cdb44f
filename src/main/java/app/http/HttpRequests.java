package app.http;

import android.util.Log;

import com.adobe.android.common.util.NameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import k.t;
import k.v;
import k.w;
import k.x;

import okhttp3.HttpUrl;

public final class HttpRequests {
    private static final String TAG = "HttpUtils";

    /**
     * Basic client configuration without assumptions about where client
     * will be used.
     */
    public static final t baseClient = new t();

    /**
     * Client built from the base client's builder.
     */
    public static final t client;
    static {
        // The shared client is derived from the base client's builder, so both start from the same
        // configuration.
        t.b_2 builder = baseClient.q();
        builder.b(null);
        client = builder.a();
    }

    public static InputStream fetchStream(String uri, List<NameValuePair> params)
            throws IOException {
        v.b_2 reqBuilder = new v.b_2();

        HttpUrl.Builder urib = HttpUrl.t(uri).r();

        // Query pairs are appended in list order. A null list sends the URL unchanged.
        if(params != null){
            for(NameValuePair nvp : params) {
                urib.a(nvp.a(), nvp.getValue());
            }
        }
        urib.b();
        reqBuilder.o(urib.b());
        reqBuilder.h(k.d_2.m);

        v request = reqBuilder.g();

        x response = client.r(request).a();

        // Any status of 300 or above, including redirects the client did not follow, is raised as
        // an IOException carrying the code and message.
        if (response.d0() >= 300) {
            throw new IOException(response.d0() + ":" + response.i0());
        }

        // Rebuild the response and return the stream of its body.
        x.b_2 fakeResBuilder = response.k0();
        fakeResBuilder.p(null);
        fakeResBuilder.w(response.j0());

        return fakeResBuilder.o().b0().r();
    }

    /**
     * Returns the raw response whatever its status. The caller must check the code and close the
     * body.
     */
    public static x getRequest(String uri, NameValuePair... requestHeaders)
            throws IOException {
        Log.i(TAG, String.format("getUriRequest{%s}", uri));
        HttpUrl.Builder urib = HttpUrl.t(uri).r();

        v.b_2 reqBuilder = new v.b_2();
        reqBuilder.o(urib.b());
        // Each header pair is passed to the request builder in order, so repeated names follow the
        // builder's handling.
        if (requestHeaders != null) {
            for(NameValuePair nvp:requestHeaders) {
                reqBuilder.f(nvp.a(), nvp.getValue());
            }
        }

        v request = reqBuilder.g();
        return client.r(request).a();
    }

    public static x postRequest(String uri, w entity,
                                     NameValuePair... requestHeaders)
            throws IOException {
        HttpUrl.Builder urib = HttpUrl.t(uri).r();

        v.b_2 reqBuilder = new v.b_2();
        reqBuilder.o(urib.b());
        reqBuilder.l(entity);
        if (requestHeaders != null) {
            for(NameValuePair nvp:requestHeaders) {
                reqBuilder.f(nvp.a(), nvp.getValue());
            }
        }

        v request = reqBuilder.g();
        return client.r(request).a();
    }
}
