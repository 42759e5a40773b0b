/*
 * Serves an imitation of the app's SOAP service over HTTP on the loopback address, at three paths:
 * calls, attachment bytes, and web-module pages. A call request passes through serveCounted, which
 * counts it in busy while it runs, then serveCall, which pulls RequestPackJson out of the SOAP
 * body. Next, call picks the service object by the part of Method before the last dot and reflects
 * to a public method taking Call. Unless the method is in OPEN, call requires a live session,
 * decrypts Params with that device's AES key, and encrypts a non-empty result, gzipping it first
 * at 2048 characters or more. All work on state happens inside synchronized (state), and a
 * Call.Fault becomes the Return code and ReturnInfo of the reply, which is XML-escaped into the
 * response envelope.
 */
package com.telvolia.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Stand-in for the app's SOAP web service (MCSWSIAPI.asmx): an HTTP server on the loopback address
 * that takes the SOAP 1.2 envelope, decodes the JSON request pack (AES, gzip), checks the AuthKey
 * session and hands the call to the service class and method the pack names ("Service.Method" ->
 * a public method Method(Call) of the class registered as Service).
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The calls that need no AuthKey. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("AppUpdateService.GetLastVersionInfo",
            "GetAttachmentDownloadURL", "UserLogin.ApplyAESEncryptKey", "UserLogin.Login"));

    private final Map<String, Object> services = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    public final State state;
    /** Calls being answered now: tests wait for them. */
    public final AtomicInteger busy = new AtomicInteger();

    private StubServer(HttpServer http, String seed) {
        this.http = http;
        state = new State(seed, baseUrl());
        PublicService publicService = new PublicService();
        services.put("", publicService);
        services.put("PublicService", publicService);
        services.put("UserLogin", new UserLogin());
        services.put("AppUpdateService", new AppUpdateService());
        services.put("AppModuleIF", new AppModuleIF());
        services.put("PBMService", new PBMService());
        services.put("NoticeService", new NoticeService());
        services.put("OfficialCityService", new OfficialCityService());
        services.put("SalesVolumeService", new SalesVolumeService());
        http.createContext("/pbmif/MCSWSIAPI.asmx", this::serveCounted);
        http.createContext("/pbmif/att/", this::serveFile);
        http.createContext("/pbmif/ws.aspx", this::servePage);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on port (0 = a free port), its state fresh from seed.json. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        return new StubServer(http, readSeed());
    }

    private static String readSeed() throws IOException {
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        if (in == null)
            return new String(Files.readAllBytes(new File("stubs/com/telvolia/stub/seed.json").toPath()), StandardCharsets.UTF_8);
        return new String(readAll(in), StandardCharsets.UTF_8);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the client's setting "ylsfa.server". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/pbmif/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("ylsfa.stub.port", "0"));
        StubServer server = start(port);
        System.out.println("Web service stand-in listening; client setting: -Dylsfa.server=" + server.baseUrl());
        Thread.currentThread().join();
    }

    private void serveFile(HttpExchange ex) throws IOException {
        byte[] file = state.files.get(ex.getRequestURI().getPath().substring("/pbmif/att/".length()));
        ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        if (file != null)
            ex.getResponseBody().write(file);
        ex.close();
    }

    /** The page of web module PageID, for a live AuthKey. */
    private void servePage(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        for (String p : String.valueOf(ex.getRequestURI().getQuery()).split("&"))
            q.put(p.split("=", 2)[0], p.substring(p.indexOf('=') + 1));
        JsonObject module;
        synchronized (state) {
            module = state.session(q.get("AuthKey")) == null ? null : state.find("modules", "ID", q.get("PageID"));
        }
        byte[] out = module == null || !"Y".equals(module.get("IsHttp").getAsString()) ? null
                : ("<html><head><meta charset=\"utf-8\"><title>" + module.get("Name").getAsString() + "</title></head><body>"
                + module.get("Page").getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
        if (out != null)
            ex.getResponseBody().write(out);
        ex.close();
    }

    private void serveCounted(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            serveCall(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void serveCall(HttpExchange ex) throws IOException {
        JsonObject pack = null;
        try {
            DocumentBuilderFactory xml = DocumentBuilderFactory.newInstance();
            xml.setNamespaceAware(true);
            NodeList nodes = xml.newDocumentBuilder().parse(new ByteArrayInputStream(readAll(ex.getRequestBody())))
                    .getElementsByTagNameNS("*", "RequestPackJson");
            pack = JsonParser.parseString(nodes.item(0).getTextContent()).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String reply = GSON.toJson(pack == null ? reply(0, -1, "无效的请求", "", "") : call(pack));
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
                + "<CallResponse xmlns=\"http://api.example/DataInterface/\"><CallResult>"
                + reply.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                + "</CallResult></CallResponse></soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/soap+xml; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        ex.close();
    }

    private JsonObject call(JsonObject pack) {
        int seq = pack.has("Sequence") ? pack.get("Sequence").getAsInt() : 0;
        String method = text(pack, "Method");
        try {
            int dot = method.lastIndexOf('.');
            Object service = services.get(dot < 0 ? "" : method.substring(0, dot));
            Method handler;
            try {
                handler = service.getClass().getMethod(method.substring(dot + 1), Call.class);
            } catch (Exception e) {
                throw new Call.Fault("未知的方法：" + method);
            }
            synchronized (state) {
                State.Session session = null;
                if (!OPEN.contains(method)) {
                    session = state.session(text(pack, "AuthKey"));
                    if (session == null)
                        throw new Call.Fault(-100, "登录已过期，请重新登录！");
                }
                String[] key = session == null ? null : state.devices.get(session.deviceCode);
                Call c = new Call(method, params(text(pack, "Params"), text(pack, "CompressFlag"), key), state);
                if (session != null) {
                    c.account = state.find("accounts", "UserName", session.userName);
                    c.deviceCode = session.deviceCode;
                }
                Object result = handler.invoke(service, c);
                String text = result == null ? "" : result instanceof String ? (String) result : GSON.toJson(result);
                String flag = "";
                key = c.deviceCode == null ? null : state.devices.get(c.deviceCode);
                // the client decrypts every result (plain "[]" would decrypt to "" and read as null)
                if (key != null && !text.isEmpty()) {
                    text = Crypto.padPunctuation(text);
                    if (text.length() >= 2048) {
                        text = Crypto.gzip(text);
                        flag = "Y";
                    }
                    text = Crypto.aesEncrypt(text, key);
                }
                return reply(seq, c.ret, c.info, text, flag);
            }
        } catch (Exception e) {
            Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
            if (t instanceof Call.Fault)
                return reply(seq, ((Call.Fault) t).code, t.getMessage(), "", "");
            t.printStackTrace();
            return reply(seq, -1, "服务器错误：" + t, "", "");
        }
    }

    /** The Params text as JSON: plain, or AES base64 (gzip inside when flagged). */
    private static JsonObject params(String p, String compressFlag, String[] key) throws Exception {
        String t = p.trim();
        if (!t.isEmpty() && !t.startsWith("{") && !t.startsWith("[")) {
            if (key == null)
                throw new Call.Fault("没有加密密钥，请重新登录！");
            t = Crypto.aesDecrypt(t, key).trim();
        }
        if ("Y".equals(compressFlag) || t.startsWith("H4sI"))
            t = Crypto.gunzip(t).trim();
        return t.isEmpty() ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
    }

    private static JsonObject reply(int seq, int ret, String info, String result, String flag) {
        JsonObject r = new JsonObject();
        r.addProperty("Sequence", seq);
        r.addProperty("Return", ret);
        r.addProperty("ReturnInfo", info);
        r.addProperty("Result", result);
        r.addProperty("CompressFlag", flag);
        return r;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            bos.write(buf, 0, n);
        return bos.toByteArray();
    }
}
