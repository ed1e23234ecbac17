/*
 * Stand-in for the servers the app talks to (api.npoint.io, www.study-portal.example, docs.google.com
 * and the other hosts in stubs/hosts): an HTTPS server on 127.0.0.1:443. GET serves the file
 * stubs/www/<host><path>, or that folder's index.html for a path that ends in "/" (404 when there
 * is none); POST records the host, path and form fields in
 * POSTS and answers 200. Its certificate (stubs/server.p12) is trusted through stubs/trust.p12.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** One POST as the server received it. */
    public static class Post {
        public final String host;
        public final String path;
        public final Map<String, String> fields;

        Post(String host, String path, Map<String, String> fields) {
            this.host = host;
            this.path = path;
            this.fields = fields;
        }
    }

    /** Every POST since this copy of the class started the server, oldest first. */
    public static final List<Post> POSTS = new CopyOnWriteArrayList<>();

    /**
     * Robolectric loads this class again in each of its sandboxes. The copy of the app class loader
     * runs the one server and hands each POST (host, path, fields) to every loaded copy here.
     */
    public static final List<Consumer<Object[]>> SINKS = new CopyOnWriteArrayList<>();

    private static boolean started;

    /** Starts the server once per JVM; later calls do nothing. The JVM's exit ends it. */
    @SuppressWarnings("unchecked")
    public static synchronized void start() {
        if (started) return;
        try {
            Class<?> jvm = ClassLoader.getSystemClassLoader().loadClass(StubServer.class.getName());
            if (jvm == StubServer.class) {
                serve();
            } else {
                jvm.getMethod("start").invoke(null);
            }
            ((List<Consumer<Object[]>>) jvm.getField("SINKS").get(null)).add(
                    p -> POSTS.add(new Post((String) p[0], (String) p[1], (Map<String, String>) p[2])));
        } catch (Exception e) {
            throw new IllegalStateException("stub server", e);
        }
        started = true;
    }

    private static void serve() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server.p12")) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        // Sets up the JDK's TLS tables now, before a Robolectric test puts Conscrypt first among
        // the security providers (its EC parameters cannot build them).
        ctx.createSSLEngine();
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/", StubServer::handle);
        server.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = ex.getRequestURI().getPath();
        try {
            if ("POST".equals(ex.getRequestMethod())) {
                Object[] post = {host, path, form(readAll(ex.getRequestBody()))};
                for (Consumer<Object[]> sink : SINKS) sink.accept(post);
                ex.sendResponseHeaders(200, -1);
                return;
            }
            File file = new File("stubs/www/" + host + path + (path.endsWith("/") ? "index.html" : ""));
            if (!file.isFile()) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            if (type == null) type = "application/json";
            if (type.startsWith("text/") || type.endsWith("json")) type += "; charset=utf-8";
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Decodes an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(byte[] body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : new String(body, "UTF-8").split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return Collections.unmodifiableMap(fields);
    }
}
