// Backend stand-in for the app (the real backend cannot be had): an HTTPS server on 127.0.0.1 that
// answers the app's API from an in-memory store seeded from seed.json. Its certificate, for 127.0.0.1
// and localhost, is the self-signed one in stubserver.p12 beside seed.json (password "stubserver"),
// which the tests trust (javax.net.ssl.trustStore in pom.xml).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Test and start-up API:
 * <pre>
 * StubServer server = StubServer.start(0);   // 0 = any free port
 * server.port();
 * server.lastSmsCode("13800000001");          // the code user/sendSms made for that phone
 * server.markPaid(orderNumber);               // what POST pay/notify does
 * server.reviewLawyer(phone, passed, reason);  // the back office on a lawyer application
 * server.reviewPhotoWall(phone, passed, reason); // ... on a lawyer's intro and photo wall
 * server.stop();
 * </pre>
 * Alone: {@code java -cp <classes>:<gson jar> stubserver.StubServer [port]} (default 8089).
 */
public final class StubServer {

    private final HttpsServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;
    private final Auth auth = new Auth();
    private final Sms sms = new Sms();
    private final FileStore files;
    private final Router router = new Router();

    private StubServer(int port, Path seedFile) throws IOException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
        files = new FileStore(Files.createTempDirectory("stubserver-files"));
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> f : seed.getAsJsonObject("files").entrySet()) {
                files.materialize(f.getKey(), f.getValue().getAsString());
            }
        }
        store = Store.of(seed, "files");
        for (JsonObject user : store.all("users")) Domain.deliverSystemMessages(store, Json.lng(user, "id"));

        CommonApi.register(router);
        AccountApi.register(router);
        HomeApi.register(router);
        LawApi.register(router);
        MineApi.register(router);

        http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(sslContext(seedFile.resolveSibling("stubserver.p12"))));
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    private static SSLContext sslContext(Path keyStoreFile) throws IOException {
        char[] password = "stubserver".toCharArray();
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot serve TLS with " + keyStoreFile, e);
        }
    }

    /** Starts a server on the port (0 = any free port) with the seed found by {@link #findSeed()}. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, findSeed());
    }

    public static StubServer start(int port, Path seedFile) throws IOException {
        return new StubServer(port, seedFile);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Stops serving and deletes the files kept by this server. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try {
            files.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The last SMS code made for the phone (user/sendSms, user/currentPhoneSendSms), null if none. */
    public String lastSmsCode(String phone) {
        return sms.last(phone);
    }

    /** Marks an unpaid order paid (see POST pay/notify); false if it is unknown or not unpaid. */
    public boolean markPaid(String orderNumber) {
        synchronized (store) {
            return Domain.markPaid(store, orderNumber);
        }
    }

    /**
     * What the back office does with the lawyer application of the account with this phone:
     * passed (status 2, the account becomes a lawyer) or failed (status 1 with the reason, the
     * account is a normal user); false if the phone has no application.
     */
    public boolean reviewLawyer(String phone, boolean passed, String reason) {
        synchronized (store) {
            JsonObject user = Domain.userByPhone(store, phone);
            JsonObject lawyer = user == null ? null : Domain.lawyerOfUser(store, Json.lng(user, "id"));
            if (lawyer == null) return false;
            lawyer.addProperty("status", passed ? 2 : 1);
            lawyer.addProperty("reason", passed ? "" : reason);
            if (passed) lawyer.addProperty("passedTime", Domain.now());
            user.addProperty("type", passed ? 1 : 0);
            return true;
        }
    }

    /**
     * What the back office does with a lawyer's intro and photo wall under review: passed
     * (photoWallStatus 2) or rejected (3 with the reason); false if the phone has no lawyer.
     */
    public boolean reviewPhotoWall(String phone, boolean passed, String reason) {
        synchronized (store) {
            JsonObject user = Domain.userByPhone(store, phone);
            JsonObject lawyer = user == null ? null : Domain.lawyerOfUser(store, Json.lng(user, "id"));
            if (lawyer == null) return false;
            lawyer.addProperty("photoWallStatus", passed ? 2 : 3);
            lawyer.addProperty("photoWallReason", passed ? "" : reason);
            lawyer.addProperty("photoWallAuditTime", Domain.now());
            return true;
        }
    }

    /** What the back office does on a release: the newest Android version, its apk's address and notes. */
    public void releaseVersion(String version, String url, String content) {
        synchronized (store) {
            JsonObject newest = store.one("appVersion");
            newest.addProperty("version", version);
            newest.addProperty("url", url);
            newest.addProperty("content", content);
        }
    }

    Store store() {
        return store;
    }

    Auth auth() {
        return auth;
    }

    Sms sms() {
        return sms;
    }

    FileStore files() {
        return files;
    }

    /**
     * seed.json: the system property "stubserver.seed", else stubs/server/seed.json below the
     * working folder or below a parent folder of these classes (target/test-classes in the build).
     */
    static Path findSeed() throws IOException {
        String property = System.getProperty("stubserver.seed");
        if (property != null) return Paths.get(property);
        Path relative = Paths.get("stubs", "server", "seed.json");
        if (Files.isRegularFile(relative)) return relative;
        if (Files.isRegularFile(Paths.get("seed.json"))) return Paths.get("seed.json");
        try {
            Path p = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (; p != null; p = p.getParent()) {
                if (Files.isRegularFile(p.resolve(relative))) return p.resolve(relative);
            }
        } catch (Exception ignored) {
            // no usable class location
        }
        throw new FileNotFoundException("stubs/server/seed.json not found (set -Dstubserver.seed=<file>)");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Req req = null;
        Reply reply;
        try {
            req = new Req(this, exchange);
            reply = dispatch(req);
        } catch (Fail f) {
            reply = Reply.fail(200, f.getMessage(), f.code);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器错误：" + e, 0);
        }
        byte[] body = reply.bytes(req != null ? req.host() : "127.0.0.1:" + port());
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", reply.contentType);
        if (req != null) for (String cookie : req.setCookies) headers.add("Set-Cookie", cookie);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private Reply dispatch(Req req) throws Exception {
        if (req.method.equals("GET") && req.path.startsWith("/files/")) {
            Path file = files.find(req.path.substring("/files/".length()));
            if (file == null) return Reply.fail(404, "文件不存在", 0);
            return Reply.bytes(FileStore.contentType(file.toString()), Files.readAllBytes(file));
        }
        Router.Handler handler = router.find(req.method, req.rawPath, req.pathParams);
        if (handler == null) return Reply.fail(404, "接口不存在：" + req.method + " " + req.path, 0);
        synchronized (store) {
            Object result = handler.handle(req);
            return result instanceof Reply ? (Reply) result : Reply.ok(result);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        final StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] 法掌柜 backend stand-in on https://127.0.0.1:" + server.port());
    }
}
