/*
 * Runs the app's download, upload and plain request tasks, the pausable pool and the HttpRequests
 * helpers against a local HTTP server started for each test. The server logs each request's
 * method, URI and two headers into seen. Paths ending in /photo.bin get a fixed payload, other
 * paths get the request body's length, and any path containing missing gets a 404. Each test then
 * checks the log line, the response callbacks and the progress reports, and expects the tasks to
 * finish before their start call returns.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.http.HttpRequests;
import app.network.task.DownloadTask;
import app.network.task.NetworkRequest;
import app.network.task.NetworkResponse;
import app.network.task.PausableThreadPool;
import app.network.task.ResponseCallback;
import app.network.task.SimpleNetworkTask;
import app.network.task.UploadTask;
import com.adobe.android.common.util.NameValuePair;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The network calls against a server on this machine's loopback. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    private final byte[] payload = new byte[100_000];

    @Before
    public void serve() throws IOException {
        // Bytes run 0..255 and wrap, so a byte shifted or dropped in transfer changes the
        // comparison.
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) i;
        // Port 0 lets the system pick a free port on loopback; url reads it back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " file=" + exchange.getRequestHeaders().getFirst("file")
                    + " x=" + exchange.getRequestHeaders().getFirst("X-Test"));
            // The body is read in full before answering, so uploads are drained and its length
            // feeds the reply.
            byte[] in = IOUtils.toByteArray(exchange.getRequestBody());
            byte[] out = path.endsWith("/photo.bin") ? payload : ("got " + in.length).getBytes(StandardCharsets.UTF_8);
            int code = path.contains("missing") ? 404 : 200;
            // The length is sent up front, so the response is not chunked.
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
    }

    private static NetworkRequest request(String url, AdobeNetworkHttpRequestMethod method) throws Exception {
        // Starts with an empty header map; a LinkedHashMap keeps headers in insertion order.
        return new NetworkRequest(new URL(url), method, new LinkedHashMap<>());
    }

    private static ResponseCallback collect(List<NetworkResponse> into) {
        return new ResponseCallback() {
            @Override
            public void onResponse(NetworkResponse response) {
                into.add(response);
            }
        };
    }

    @Test
    public void aDownloadWritesTheBodyWithProgressAndANon200IsAnError() throws Exception {
        // The deep/down folders do not exist yet, so the download is expected to create them.
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "deep/down/photo.bin");
        List<NetworkResponse> done = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        NetworkRequest request = request(url("/files/photo.bin"), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET);
        request.addQueryParameter("size", "large");
        // The assertions below come straight after this call, so it must finish and call back
        // before returning.
        new DownloadTask().startDownload(request, "d1", target.getPath(), collect(done), (id, percent) -> progress.add(percent));
        assertArrayEquals(payload, Files.readAllBytes(target.toPath()));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertEquals(1, done.size());
        assertTrue(done.get(0).isCompleted());
        assertEquals(200, done.get(0).getResponseCode());
        // The query parameter added above is expected on the URL, and neither logged header is
        // set.
        assertEquals("GET /files/photo.bin?size=large file=null x=null", seen.get(0));

        new DownloadTask().startDownload(request(url("/missing"), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET),
                "d2", new File(target.getParent(), "none").getPath(), collect(done), null);
        // A 404 still reaches the callback, with the code and an exception.
        assertEquals(404, done.get(1).getResponseCode());
        assertNotNull(done.get(1).getException());

        File blocker = new File(target.getParent(), "a-file");
        blocker.createNewFile(); // the target's folder is a file, so writing fails
        // Expected outcome: the task reports completion and carries the write failure as an
        // exception.
        new DownloadTask().startDownload(request, "d3", new File(blocker, "photo.bin").getPath(), collect(done), null);
        assertTrue(done.get(2).isCompleted());
        assertNotNull(done.get(2).getException());
    }

    @Test
    public void anUploadStreamsTheFileUnderItsName() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), payload);
        List<NetworkResponse> done = new ArrayList<>();
        List<Integer> progress = new ArrayList<>();
        // The log check below expects the file header to carry the decoded last path segment, with
        // %20 turned into a space.
        new UploadTask().startUpload(request(url("/store/my%20photo.jpg"), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT),
                "u1", file.getPath(), collect(done), (id, percent) -> progress.add(percent));
        assertEquals("PUT /store/my%20photo.jpg file=my photo.jpg x=null", seen.get(0));
        assertEquals(200, done.get(0).getResponseCode());
        assertEquals(100, (int) progress.get(progress.size() - 1));

        new UploadTask().startUpload(request(url("/store/gone.jpg"), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT),
                "u2", new File(file.getParent(), "gone.jpg").getPath(), collect(done), null);
        assertNotNull(done.get(1).getException()); // the file cannot be read
    }

    @Test
    public void tasksRunOnThePoolAndPauseHoldsNewWork() throws Exception {
        // One core and one max thread, so the paused pool holds the single task.
        PausableThreadPool pool = new PausableThreadPool(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        List<NetworkResponse> done = Collections.synchronizedList(new ArrayList<>());
        pool.pause();
        CountDownLatch ran = new CountDownLatch(1);
        pool.execute(() -> {
            try {
                NetworkRequest post = request(url("/api"), AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST);
                post.putHeader("X-Test", "yes");
                post.setBody("hello".getBytes(StandardCharsets.UTF_8));
                new SimpleNetworkTask().start(post, "s1", collect(done), null);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            ran.countDown();
        });
        // 300 ms without the latch falling shows the paused pool did not start the task.
        assertTrue(!ran.await(300, TimeUnit.MILLISECONDS));
        pool.resume();
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The header put on the request reaches the server.
        assertEquals("POST /api file=null x=yes", seen.get(0));
        assertTrue(done.get(0).isCompleted());
        pool.shutdown();
    }

    @Test
    public void httpRequestsSendQueriesAndHeadersAndRefuseErrorAnswers() throws Exception {
        try (InputStream in = HttpRequests.fetchStream(url("/files/photo.bin"), Arrays.asList(new NameValuePair("v", "2")))) {
            assertArrayEquals(payload, IOUtils.toByteArray(in));
        }
        assertEquals("GET /files/photo.bin?v=2 file=null x=null", seen.get(0));
        // The pair given here is expected to go out as a header, not a query.
        try (Response get = HttpRequests.getRequest(url("/q"), new NameValuePair("X-Test", "h"))) {
            assertEquals(200, get.code());
        }
        assertEquals("GET /q file=null x=h", seen.get(1));
        try (Response post = HttpRequests.postRequest(url("/p"), RequestBody.create(MediaType.parse("text/plain"), "abc"))) {
            // The server answers with the body length, so 3 shows the body was sent whole.
            assertEquals("got 3", post.body().string());
        }
        try {
            // A null parameter list is accepted; the 404 must surface as an IOException whose
            // message begins with the code.
            HttpRequests.fetchStream(url("/missing"), null);
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage().startsWith("404"));
        }
    }
}
