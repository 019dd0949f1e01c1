// Stand-in host (not part of the app): one small HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) that does the work of the app's REST services on this machine: the
// identity service, the partner API, the strength API, the subscription service, the exerciser
// API (forgot_password, qr_login), the older web API, the CMS, Remote Config, the update flags, the music service and the video stream host. Each service is found by the
// path its base URL carries (see README, Stand-ins). Data lives in memory for the life of the JVM.
//
// The setting: start() publishes the server's URL in the system property "lfserver.url"; route()
// (called where the app picks a base URL) then swaps the scheme and host of a base URL for it
// and keeps the path. Without the property every base URL stays as written. The Facebook SDK's own
// setting for its domain points its Graph URLs (https://graph.<domain>/...) at /graph/ here
// (LocalHttps opens them over this server's plain HTTP).
package lfserver;

import com.facebook.FacebookSdk;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {
    /** The setting the app's base URLs follow. */
    public static final String URL_PROPERTY = "lfserver.url";
    /** A fixed port for the server; 0 (the default) takes a free one. */
    public static final String PORT_PROPERTY = "lfserver.port";

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static int lastPort;
    private static Map<String, Http.Handler> services;

    private LocalServer() {
    }

    /** Starts the server once (later calls return the running one) and publishes its URL. */
    public static synchronized String start() {
        if (server != null) {
            System.setProperty(URL_PROPERTY, baseUrl);
            return baseUrl;
        }
        if (services == null) {
            services = newServices();
        }
        int port = Integer.getInteger(PORT_PROPERTY, lastPort);
        try {
            server = bind(port);
        } catch (IOException e) {
            if (port == lastPort && lastPort != 0) {
                try {
                    server = bind(0);
                } catch (IOException again) {
                    throw new IllegalStateException("cannot start the local server", again);
                }
            } else {
                throw new IllegalStateException("cannot start the local server on port " + port, e);
            }
        }
        lastPort = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + lastPort;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "lfserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", LocalServer::dispatch);
        server.start();
        try {
            Rtdb.start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the crash-report database", e);
        }
        System.setProperty(URL_PROPERTY, baseUrl);
        LocalHttps.install();
        // "facebook@" is the user part of https://graph.facebook@127.0.0.1:port/graph/...
        FacebookSdk.setFacebookDomain("facebook@127.0.0.1:" + lastPort + "/graph");
        return baseUrl;
    }

    private static HttpServer bind(int port) throws IOException {
        return HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    }

    /** Stops the server and withdraws the setting; the data stays until reset(). */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        Rtdb.stop();
        executor.shutdownNow();
        server = null;
        executor = null;
        baseUrl = null;
        System.clearProperty(URL_PROPERTY);
        FacebookSdk.setFacebookDomain("facebook.com");
    }

    /** Forgets every account, token and stored record and loads the CMS seed again. */
    public static synchronized void reset() {
        services = newServices();
        Rtdb.reset();
    }

    /**
     * The host's Facebook login: signs the Facebook user in on the Graph API and gives the access
     * token the SDK's login activity hands back to the app. A null e-mail: the user has none on Facebook.
     */
    public static synchronized String facebookLogin(String userId, String email, String firstName, String lastName) {
        return ((Graph) services.get("/graph/")).signIn(userId, email, firstName, lastName);
    }

    /** The running server's URL (http://127.0.0.1:port), or null when it is not running. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /**
     * Where a base URL of the app points: the URL as given, or, while the setting is on, the same
     * path on this server.
     */
    public static String route(String url) {
        String local = System.getProperty(URL_PROPERTY);
        if (local == null || local.isEmpty() || url == null) {
            return url;
        }
        URI uri = URI.create(url);
        String rest = url.substring(url.indexOf(uri.getRawAuthority()) + uri.getRawAuthority().length());
        return local + rest;
    }

    private static Map<String, Http.Handler> newServices() {
        Identity identity = new Identity();
        WebApi web = new WebApi(identity);
        identity.legacy = web;
        Map<String, Http.Handler> map = new LinkedHashMap<>();
        map.put("/identityapi/", identity);
        map.put("/partnerapi/api2/", new Partner(identity));
        map.put("/strengthapi/", new Strength());
        map.put("/serviceapi/", new Subscription());
        map.put("/exerciser/api/", web);
        map.put("/exerciser/", web);
        map.put("/web/api/", web);
        map.put("/mobile/api/", web);
        map.put("/web/", web);
        Cms cms = new Cms();
        map.put("/cms/", cms);
        map.put("/remoteconfig/", new Config());
        map.put("/graph/", new Graph());
        map.put("/flags/", new Flags());
        map.put("/maps/api/elevation/", new Elevation());
        map.put("/feedfm/", new Music());
        // Last, as the stream host's paths start at the root: {playbackId}.m3u8 and its segments.
        map.put("/", new Stream(cms));
        return map;
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Map<String, Http.Handler> current;
        synchronized (LocalServer.class) {
            current = services;
        }
        String path = exchange.getRequestURI().getRawPath();
        try {
            for (Map.Entry<String, Http.Handler> e : current.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    Http.Call call = new Http.Call(exchange, path.substring(e.getKey().length()));
                    e.getValue().handle(call);
                    return;
                }
            }
            Http.text(exchange, 404, "No service at " + path);
        } catch (Exception e) {
            Http.text(exchange, 500, "Server error: " + e);
        } finally {
            exchange.close();
        }
    }
}
