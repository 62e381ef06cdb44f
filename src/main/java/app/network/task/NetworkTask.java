package app.network.task;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import app.utils.logging.AppLogger;

/**
 * One HTTP exchange: start opens the connection from the request (URL with its query, method,
 * headers), sends the body through performUpload, fills the response's code and headers, and runs
 * execute, which reads what it needs and finishes the response.
 */
public abstract class NetworkTask {
    public NetworkRequest request;
    public NetworkResponse response;
    public HttpURLConnection connection;
    public String id;
    public ResponseCallback responseCallback;
    public ProgressListener progressListener;

    public abstract void execute();

    /**
     * Sends the request's body, if it has one; false stops the exchange.
     */
    public boolean performUpload() {
        InputStream body = request.getBody();
        if (body == null) {
            return true;
        }
        // Must be set before getOutputStream is called.
        connection.setDoOutput(true);
        try (OutputStream os = connection.getOutputStream()) {
            // Copies the body in 32768-byte chunks until read returns -1.
            byte[] buffer = new byte[32768];
            for (int n; (n = body.read(buffer)) != -1; ) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // The failure is kept on the response. start then finishes it without reading a
            // response code.
            response.setException(e);
            return false;
        } finally {
            // The body is closed whether or not the upload succeeded.
            request.closeBody();
        }
    }

    public void publishProgress(int percent) {
        if (progressListener != null) {
            progressListener.onProgress(id, percent);
        }
    }

    /**
     * Completes the response and hands it to the callback, then runs its completion action.
     */
    public void finish(NetworkResponse finished) {
        finished.setCompleted(true);
        // Null when the connection was never opened.
        if (connection != null) {
            connection.disconnect();
        }
        if (responseCallback != null) {
            responseCallback.onResponse(finished);
            // The completion action runs only after onResponse, and only when a callback is set.
            if (responseCallback.completionAction != null) {
                responseCallback.completionAction.run();
            }
        }
    }

    public void start(NetworkRequest networkRequest, String taskId, ResponseCallback callback, ProgressListener listener) {
        request = networkRequest;
        id = taskId;
        responseCallback = callback;
        progressListener = listener;
        response = new NetworkResponse();
        try {
            String query = request.buildQueryString();
            // An empty or null query leaves the URL unchanged. Otherwise "?" and the query are
            // appended, so the request URL must not already have a query.
            URL url = query == null || query.isEmpty() ? request.getUrl() : new URL(request.getUrl() + "?" + query);
            connection = (HttpURLConnection) url.openConnection();
            // Without a method, HttpURLConnection's default of GET is used.
            if (request.getMethod() != null) {
                connection.setRequestMethod(request.getMethod().verb());
            }
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (!performUpload()) {
                finish(response);
                return;
            }
            // Reading the code sends the request if needed and waits for the answer.
            response.setResponseCode(connection.getResponseCode());
            response.setResponseHeaders(connection.getHeaderFields());
            // On this path start does not finish the response, so execute must.
            execute();
        } catch (IOException e) {
            AppLogger.logException(Level.ERROR, NetworkTask.class.getName(), "Error opening the connection", e);
            response.setException(e);
            finish(response);
        }
    }
}
