// Stand-in host (not part of the app): the device's network for HTTPS calls made through
// java.net.URL (the Facebook SDK's Graph calls) to this machine, whose server speaks plain HTTP:
// an https URL on 127.0.0.1 is opened as http on the same address; any other https URL keeps the
// JVM's own handler. The connection also takes a GET with a chunked streaming mode as Android
// does (the JVM's connection refuses to read such a GET).
package lfserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.List;
import java.util.Map;

final class LocalHttps extends URLStreamHandler {
    /** An https URL made before the handler is installed: URLs made in its context keep the JVM's handler. */
    private final URL jvmHttps;

    private LocalHttps() throws MalformedURLException {
        jvmHttps = new URL("https://127.0.0.1/");
    }

    /** Installs the handler once per JVM. */
    static synchronized void install() {
        if (System.getProperty("lfserver.https") != null) {
            return;
        }
        try {
            LocalHttps https = new LocalHttps();
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? https : null);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("lfserver.https", "installed");
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        if (!"127.0.0.1".equals(url.getHost())) {
            return new URL(jvmHttps, url.toString()).openConnection();
        }
        return new Local(url);
    }

    /** The request as the app sets it up, sent over plain HTTP when it connects. */
    private static final class Local extends HttpURLConnection {
        private HttpURLConnection http;

        Local(URL url) {
            super(url);
        }

        @Override
        public void connect() throws IOException {
            if (http != null) {
                return;
            }
            http = (HttpURLConnection) new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
            http.setRequestMethod(method);
            http.setDoOutput(doOutput);
            http.setConnectTimeout(getConnectTimeout());
            http.setReadTimeout(getReadTimeout());
            http.setInstanceFollowRedirects(instanceFollowRedirects);
            if (doOutput && chunkLength != -1) {
                http.setChunkedStreamingMode(chunkLength);
            }
            for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
                for (String value : header.getValue()) {
                    http.addRequestProperty(header.getKey(), value);
                }
            }
            http.connect();
            connected = true;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            connect();
            return http.getOutputStream();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            return http.getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return http == null ? null : http.getErrorStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return http.getResponseCode();
        }

        @Override
        public String getHeaderField(String name) {
            return http == null ? null : http.getHeaderField(name);
        }

        @Override
        public String getHeaderField(int n) {
            return http == null ? null : http.getHeaderField(n);
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return http == null ? null : http.getHeaderFieldKey(n);
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            return http == null ? Map.of() : http.getHeaderFields();
        }

        @Override
        public void disconnect() {
            if (http != null) {
                http.disconnect();
            }
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
