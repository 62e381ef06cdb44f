package app.network.task;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.utils.FileUtils;
import app.utils.logging.AppLogger;
import org.apache.commons.io.IOUtils;

public class DownloadTask extends NetworkTask {

    public String filePath = null;

    @Override
    public void execute() {

        InputStream is = null;
        OutputStream os = null;

        try {

            // Only HTTP 200 is written to disk; any other status skips the body and
            // onDownloadFinished, and ends in an error response.
            if (response.getResponseCode() == 200) {

                is = connection.getInputStream();
                int totalBytesRead = 0;
                // -1 when the server sends no length; progress is then not reported.
                int totalSize = connection.getContentLength();

                File file = new File(filePath);

                // Creates the parent directories only when the target file does not exist yet.
                if (!file.exists()) {
                    FileUtils.ensureDirectory(file.getParent());
                }

                os = new BufferedOutputStream(new FileOutputStream(filePath), 32768);

                //now we can download
                byte[] buffer = new byte[32768];

                int redBytes = 0;

                // Copies in 32 KB chunks until end of stream.
                while ((int) (redBytes = is.read(buffer)) != -1) {

                    // Closes both streams and returns without calling onDownloadFinished, so a
                    // cancelled download leaves a partial file.
                    if (TaskCancellation.isCancelled()) {

                        IOUtils.closeQuietly(is);

                        IOUtils.closeQuietly(os);

                        return;

                    }

                    os.write(buffer, 0, redBytes);

                    totalBytesRead += redBytes;

                    // Percent done, e.g. 16384 of 65536 bytes gives 25.
                    if (totalSize > 0) {
                        publishProgress((int) ((((float) totalBytesRead) / totalSize) * 100));
                    }

                }

                response.onDownloadFinished(totalBytesRead);

            } else {
                response.setException(new IOException("HTTP " + response.getResponseCode()));
            }

        } catch (IOException ioException) {

            // An IO failure marks the response completed so waiters stop, without reporting a
            // finished download, and carries the exception so the caller sees the failure.
            response.setCompleted(true);
            response.setException(ioException);
            AppLogger.logException(Level.ERROR, SimpleNetworkTask.class.getName(), "Error during io operation",
                    ioException);
        } finally {

            // Runs on every path, including after a cancel has already closed the streams.
            IOUtils.closeQuietly(is);

            IOUtils.closeQuietly(os);

        }
        finish(response);
    }

    /**
     * The path must be set before start so execute can read it.
     */
    public void startDownload(NetworkRequest request, String id, String filePath,
                              ResponseCallback responseCallback, ProgressListener progressListener){

        this.filePath = filePath;

        super.start(request, id, responseCallback, progressListener);

    }

}
