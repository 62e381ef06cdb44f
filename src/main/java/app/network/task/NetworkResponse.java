/*
 * The mutable result of a network call: raw body bytes, status code, headers, a completion flag
 * and any exception. Tasks fill it through setters, and callers read it back through getters.
 */
package app.network.task;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import app.utils.logging.AppLogger;

public class NetworkResponse  {

        public ByteBuffer data = null;
        public int responseCode = 0;
        public Map<String, List<String>> responseHeaders = null;
        /**
         * Upload failures set this to true so that anything waiting on the response can stop.
         */
        public boolean completed = false;
        public Exception exception = null;

        public String getDataString(){

                // This stays null when no data was set.
                String dataString = null;

                if (this.data != null){
                        try {

                                // This decodes the entire backing array and ignores position and
                                // limit; array() needs a heap buffer with an accessible array.
                                dataString = new String(this.data.array(), "UTF-8");
                        } catch (UnsupportedEncodingException exception) {
                                // The Java platform always supports UTF-8, so in practice this
                                // path does not return null.
                                AppLogger.logException(Level.ERROR, NetworkResponse.class.getName(),
                                        "Error during getDataString operation", exception);
                        }

                }

                return dataString;

        }

        public Map<String, List<String>> getResponseHeaders() {
                return responseHeaders;
        }

        public Exception getException() {
                return exception;
        }

        public int getResponseCode() {
                return responseCode;
        }

        public boolean isCompleted() {
                return completed;
        }

        /**
         * These three hooks are empty; subclasses override them to react to redirects and to
         * finished transfers.
         */
        public void onRedirect(URL url){


        }

        public void onDownloadFinished(int totalBytes){

        }

        public void onUploadFinished(int totalBytes){

        }

        public void setData(ByteBuffer data) {
                this.data = data;
        }

        public void setCompleted(boolean completed) {
                this.completed = completed;
        }

        public void setResponseHeaders(Map<String, List<String>> responseHeaders) {
                this.responseHeaders = responseHeaders;
        }

        public void setException(Exception exception) {
                this.exception = exception;
        }

        public void setResponseCode(int responseCode) {
                this.responseCode = responseCode;
        }

}
