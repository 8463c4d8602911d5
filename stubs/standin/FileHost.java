package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the file host that serves the app's settings and images
 * (https://files.example/uc?export=download&id=ID). It serves the file stubs/files/ID over HTTPS
 * on 127.0.0.1:443 with the self-signed certificate of files.example (stubs/files.example.p12);
 * an unknown id answers 404. The JVM settings -Djdk.net.hosts.file=stubs/hosts and
 * -Djavax.net.ssl.trustStore=stubs/files.example.truststore point the app at it.
 */
public final class FileHost {

    private FileHost() {
    }

    /** Starts the host on 127.0.0.1:443, serving the files of the given folder; stop() ends it. */
    public static HttpsServer start(File folder) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(new File(folder.getParentFile(), "files.example.p12"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/uc", exchange -> serve(exchange, folder));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File folder) throws IOException {
        String id = null;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("id=")) {
                id = pair.substring(3);
            }
        }
        File file = id == null ? null : new File(folder, id);
        if (file == null || id.contains("/") || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", id.endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
