/*
 * A network task that streams a local file as a fixed-length request body. The transfer happens in
 * performUpload, which sets the streaming headers and copies the file in 32 KB chunks. While
 * copying, it publishes percent progress and checks for cancellation, then reports the byte count
 * through onUploadFinished; execute only passes the response to finish. startUpload records the
 * file path before the base task starts, and a failure marks the response completed, stores the
 * exception and returns false.
 */
package app.network.task;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;

import app.utils.logging.AppLogger;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class UploadTask extends NetworkTask {

    /**
     * startUpload sets this before starting the task, and performUpload reads it.
     */
    public String filePath = null;

    @Override
    public void execute() {

        finish(response);

    }

    @Override
    public boolean performUpload() {

        BufferedInputStream is = null;
        OutputStream os = null;

        try {
            connection.setDoOutput(true);
            connection.setDoInput(true);

            File file = new File(filePath);

            // Despite its name, this holds the file size; File.length returns 0 when the file does
            // not exist.
            long totalBytesRead = file.length();

            // The size is cast to int for setFixedLengthStreamingMode(int), so sizes above
            // Integer.MAX_VALUE do not fit.
            int length = (int) totalBytesRead;

            // Fixed-length mode has to be set before getOutputStream, and the body written must
            // match this length exactly.
            connection.setFixedLengthStreamingMode(length);

            // The "file" header carries the last path segment of the URL after percent-decoding,
            // so /store/my%20photo.jpg gives "my photo.jpg".
            String pathDecoded = URLDecoder.decode(request.getUrl().getPath(), "UTF-8");
            String ecmName = FilenameUtils.getName(pathDecoded);

            connection.setRequestProperty("file", ecmName);
            connection.setRequestProperty("Content-Transfer-Encoding", "binary");
            if (totalBytesRead > 0) {
                // If the total size is known, include it in the Content-Length header
                connection.setRequestProperty("Content-Length", "" + totalBytesRead);
            }

            os = connection.getOutputStream();

            is = new BufferedInputStream(new FileInputStream(filePath), 32768);

            // write the content of the file to the output stream
            byte[] buffer = new byte[32768];
            // The first read happens before the loop and each later read at the end of it, so the
            // loop stops once read returns -1 or 0.
            int numRead = is.read(buffer, 0, 32768);

            int totalBytesWrite = 0;

            while (0 < numRead) {
                // On cancellation, both streams are closed and false is returned, without marking
                // the response completed or calling onUploadFinished.
                if (TaskCancellation.isCancelled()) {

                    IOUtils.closeQuietly(is);

                    IOUtils.closeQuietly(os);

                    return false;

                }

                os.write(buffer, 0, numRead);
                // Flushing each chunk pushes it out before its progress is reported.
                os.flush();

                totalBytesWrite += numRead;

                numRead = is.read(buffer, 0, 32768);

                // Progress is bytes written divided by file size, so 65536 of 131072 gives 50; an
                // empty file never enters the loop.
                publishProgress((int) ((((float) totalBytesWrite) / totalBytesRead) * 100));

            }

            response.onUploadFinished(totalBytesWrite);

        } catch (IllegalStateException illegalStateException) {

            // setDoOutput and setFixedLengthStreamingMode throw this if the connection is already
            // connected.
            AppLogger.logException(Level.ERROR, SimpleNetworkTask.class.getName(), "Error during io operation",
                    illegalStateException);

            // Each failure marks the response completed so waiters are released, and carries the
            // exception so the caller sees the failure.
            response.setCompleted(true);
            response.setException(illegalStateException);

            return false;

        } catch (IllegalArgumentException illegalArgumentException) {

            // URLDecoder.decode throws this for malformed percent escapes in the URL path.
            AppLogger.logException(Level.ERROR, SimpleNetworkTask.class.getName(), "Error during io operation",
                    illegalArgumentException);

            response.setCompleted(true);
            response.setException(illegalArgumentException);

            return false;

        } catch (IOException ioException) {

            // This covers a missing file from FileInputStream and failed writes, including a byte
            // count that does not match the fixed length.
            AppLogger.logException(Level.ERROR, SimpleNetworkTask.class.getName(), "Error during io operation",
                    ioException);

            response.setCompleted(true);
            response.setException(ioException);

            return false;
        } finally {

            // Closing the output stream here completes the fixed-length body; streams already
            // closed on cancellation are closed again without effect.
            IOUtils.closeQuietly(is);

            IOUtils.closeQuietly(os);

        }

        // true is returned only when the whole file was written without cancellation or error.
        return true;

    }

    public void startUpload(NetworkRequest request, String id, String filePath,
                            ResponseCallback responseCallback, ProgressListener progressListener){

        // This must be set before start, because the upload step reads it.
        this.filePath = filePath;

        super.start(request, id, responseCallback, progressListener);

    }

}
