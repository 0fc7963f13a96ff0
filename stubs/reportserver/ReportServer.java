package reportserver;

import android.util.Log;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * Stand-in for the game's report server: HTTPS on 127.0.0.1:443 with the certificate for
 * api.example in stubs/report-server.p12 (stubs/hosts points api.example here). It answers
 * {"state":..,"msg":..}: state 1 for a report of an oaid or an imei, else 0, and msg the query.
 */
public class ReportServer {
    public static HttpsServer start() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/report-server.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/release/userdata/app", exchange -> {
            String query = String.valueOf(exchange.getRequestURI().getRawQuery());
            Log.i("ReportServer", exchange.getRequestMethod() + " " + exchange.getRequestURI());
            int state = query.startsWith("oaid=") || query.startsWith("imei=") ? 1 : 0;
            byte[] body = ("{\"state\":" + state + ",\"msg\":" + JSONObject.quote(query) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
