/*
 * A mutable description of an HTTP request: URL, method, headers, ordered query parameters, an
 * optional body stream and an active flag. Callers fill it through setters or the three-argument
 * constructor. buildQueryString turns the parameters into an encoded query without the leading
 * '?', and closeBody releases the body stream and clears it.
 */
package app.network.task;

import android.net.Uri;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.io.IOUtils;

public class NetworkRequest  {


    public InputStream body = null;
    public URL url = null;
    public AdobeNetworkHttpRequestMethod method = null;
    public Map<String, String> headers = null;
    public Map<String, String> queryParams;
    public boolean active = true;

    public NetworkRequest() {
        headers = new HashMap<>();
        // A LinkedHashMap keeps insertion order, so query parameters come out in the order they
        // were added.
        queryParams = new LinkedHashMap<>();
    }

    public void addQueryParameter(String name, String value) {
        // The map is recreated here in case setQueryParams or the constructor left it null.
        if (this.queryParams == null) {
            this.queryParams = new LinkedHashMap<>();
        }

        // The first value wins: a name already mapped to a non-null value keeps it, so adding
        // page=1 and then page=2 leaves page=1.
        if (this.queryParams.get(name) == null) {
            this.queryParams.put(name, value);
        }

    }

    public void closeBody() {

        IOUtils.closeQuietly(body);

        // Clearing the field makes getBody report no body and makes a second closeBody call a
        // no-op.
        body = null;

    }

    public InputStream getBody() {
        return body;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public String buildQueryString() {
        // This returns null rather than an empty string when the parameters were cleared.
        if (queryParams == null) {
            return null;
        }

        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        Uri.Builder builder = new Uri.Builder();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            // Uri.Builder percent-encodes keys and values, so a value "a b" becomes a%20b.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        String query = builder.build().toString();
        // drop the leading '?' produced by the builder
        if (!query.isEmpty()) {
            // For example, "?a=1&b=2" becomes "a=1&b=2".
            query = query.substring(1);
        }

        return query;
    }

    public AdobeNetworkHttpRequestMethod getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public URL getUrl() {
        return url;
    }

    /**
     * Replaces the request's headers with the given map.
     */
    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setBody(byte[] bytes) {
        if (bytes != null) {

            // Any previous body is closed before it is replaced; a null array leaves the existing
            // body untouched.
            IOUtils.closeQuietly(body);

            body = new ByteArrayInputStream(bytes);

        }
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public void setMethod(AdobeNetworkHttpRequestMethod method) {
        this.method = method;
    }

    public void putHeader(String header, String value) {
        // This requires a non-null headers map, and setHeaders can replace the map with null.
        headers.put(header, value);
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public boolean isActive() {
        return active;
    }

    public NetworkRequest(URL url, AdobeNetworkHttpRequestMethod method, Map<String, String> queryParams){

        // This chains to the no-argument constructor for the headers map; the query map created
        // there is then replaced by the argument, which may be null.
        this();

        this.url = url;
        this.method = method;
        setMethod(method);
        this.queryParams = queryParams;

    }

}
