/*
 * Stand-in for the LTA REST server (the app's backend, which also talks to the devices).
 * Plain JDK HttpServer + Gson, state in memory. Serves the 18 endpoints of net/APIService,
 * GET /terms and /privacy, and POST /stub/report, which takes a device report as a device would
 * send it. Every reply is HTTP 200 {resultCode, resultMsg, data}; refusals have resultCode 1.
 */
package ltaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LtaServer {
    /** Firmware the server offers; a newly added device runs FIRMWARE_OLD until upgraded. */
    public static final String FIRMWARE_LATEST = "1.1.0";
    public static final String FIRMWARE_OLD = "1.0.0";
    /** Status sort order (sort=status). */
    static final List<String> MODES = Arrays.asList("Alarm", "Arming", "Setup", "Offline");
    static final String[][] TYPES = {{"Alarm", "Alarm"}, {"Arming", "Arming"}, {"LowBattery", "Low battery"}, {"Status", "Status"}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final int mLatestVersionCode;
    private final Gson mGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Client> mClients = new LinkedHashMap<>();
    private HttpServer mServer;
    private int mNextClientId = 1;
    private int mNextLtaId = 1;
    private int mNextMsgId = 1;

    static class Client {
        int id;
        String deviceId;
        String pushId;
        List<Device> devices = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        int unread;
    }

    static class Device {
        int id;
        String imei;
        String name;
        String mode = "Setup";
        int battery = 100;
        int signal = 0;
        Double temperature;
        Instant addTime = Instant.now();
        Instant connTime;
        Instant alarmTime;
        Boolean alarmCancelled;
        String version = FIRMWARE_OLD;
        // DeviceSettingVo
        String password = "123456";
        int heartbeatTime = 1;
        String report1Time = "08:00";
        String report2Time = "20:00";
        int alarmMode = 0;
        int callListen = 0;
        int callVolume = 3;
        String dateTime;
        boolean deviceSetEnable = true;
        // ReceiverVo
        String[] phones = new String[5];
    }

    static class Message {
        int id;
        int ltaId;
        String type;
        String title;
        String body;
        Instant time;
    }

    /** Thrown by a handler to answer a refusal (resultCode 1) with a readable message. */
    static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    public LtaServer(int latestVersionCode) {
        mLatestVersionCode = latestVersionCode;
    }

    /** Binds 127.0.0.1 on the given port (0 = any free port) and returns the port. */
    public int start(int port) {
        try {
            mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind port " + port, e);
        }
        mServer.createContext("/", this::handle);
        mServer.start();
        return mServer.getAddress().getPort();
    }

    public void stop() {
        if (mServer != null) {
            mServer.stop(0);
            mServer = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (method.equals("GET") && (path.equals("/terms") || path.equals("/privacy"))) {
                String title = path.equals("/terms") ? "Terms of Service" : "Privacy Policy";
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + title
                        + " of the LTA service.</p></body></html>");
                return;
            }
            Object[] reply;
            synchronized (this) {
                reply = route(method, path, q, body);
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "Not found: " + method + " " + path);
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("resultCode", reply[0]);
            env.put("resultMsg", reply[1]);
            env.put("data", reply[2]);
            send(ex, 200, "application/json; charset=utf-8", mGson.toJson(env));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Returns {resultCode, resultMsg, data}, or null for an unknown path. */
    private Object[] route(String method, String path, Map<String, String> q, String body) {
        String key = method + " " + path;
        try {
            if (key.equals("POST /stub/report")) {
                return report(body);
            }
            String deviceId = q.get("deviceId");
            ZoneOffset tz = zone(q.get("tz"));
            switch (key) {
                case "PUT /api/client":
                    return registerClient(deviceId, json(body).getAsJsonObject());
                case "POST /api/client/ltas":
                    return ok("OK", clientDto(client(deviceId), q.get("sort"), tz));
                case "GET /api/client/getNewMsgCount":
                    return ok("OK", client(deviceId).unread);
                case "GET /api/lta/details":
                    return ok("OK", details(device(client(deviceId), q.get("ltaId")), tz));
                case "POST /api/lta":
                    return addDevice(client(deviceId), json(body).getAsJsonObject());
                case "POST /api/lta/cancelAlarm": {
                    Device d = device(client(deviceId), q.get("ltaId"));
                    if (!"Alarm".equals(d.mode)) {
                        throw new Refusal("Device " + d.name + " is not in alarm");
                    }
                    d.alarmCancelled = true;
                    return ok("Alarm cancelled", null);
                }
                case "POST /api/lta/del":
                    return deleteDevices(client(deviceId), json(body).getAsJsonArray());
                case "POST /api/lta/upgrade": {
                    Device d = device(client(deviceId), q.get("ltaId"));
                    if (!olderThan(d.version, FIRMWARE_LATEST)) {
                        throw new Refusal("Firmware " + d.version + " is already the latest");
                    }
                    String from = d.version;
                    d.version = FIRMWARE_LATEST;
                    return ok("Firmware upgraded from " + from + " to " + FIRMWARE_LATEST, null);
                }
                case "POST /api/message":
                    return ok("OK", messages(client(deviceId), json(body).getAsJsonObject(), tz));
                case "POST /api/message/del":
                    return deleteMessages(client(deviceId), json(body).getAsJsonArray());
                case "GET /api/message/types": {
                    List<Map<String, Object>> types = new ArrayList<>();
                    for (String[] t : TYPES) {
                        types.add(map("key", t[0], "value", t[1]));
                    }
                    return ok("OK", types);
                }
                case "GET /api/parameter":
                    return ok("OK", parameters(device(client(deviceId), q.get("ltaId")), tz));
                case "PUT /api/parameter":
                    return saveParameters(client(deviceId), json(body).getAsJsonObject());
                case "GET /api/parameter/buttonEnabled":
                    return ok("OK", device(client(deviceId), q.get("ltaId")).deviceSetEnable);
                case "GET /api/parameter/verifyPwd": {
                    Device d = device(client(deviceId), q.get("ltaId"));
                    if (!d.password.equals(q.get("curPwd"))) {
                        throw new Refusal("Wrong password");
                    }
                    return ok("Password correct", null);
                }
                case "GET /api/receiver":
                    return ok("OK", receivers(device(client(deviceId), q.get("ltaId"))));
                case "PUT /api/receiver": {
                    JsonObject o = json(body).getAsJsonObject();
                    Device d = device(client(deviceId), str(o, "ltaId"));
                    for (int i = 0; i < 5; i++) {
                        d.phones[i] = str(o, "phoneNumber" + (i + 1));
                    }
                    return ok("Receivers saved", null);
                }
                case "GET /api/version": {
                    String app = q.get("appName");
                    if (app == null || app.isEmpty()) {
                        throw new Refusal("appName is missing");
                    }
                    int ver = parseInt(q.get("ver"), "ver");
                    boolean newer = ver < mLatestVersionCode;
                    return ok("OK", map("hasNewVersion", newer,
                            "upgradeUrl", newer ? "market://details?id=com.galmeto.firstcampro.newlta" : null));
                }
                default:
                    return null;
            }
        } catch (Refusal r) {
            return new Object[]{1, r.getMessage(), null};
        } catch (IllegalStateException | UnsupportedOperationException | com.google.gson.JsonParseException e) {
            return new Object[]{1, "Bad request body", null};
        }
    }

    private Object[] registerClient(String deviceId, JsonObject o) {
        String bodyDeviceId = str(o, "deviceId");
        Client c = client(bodyDeviceId != null && !bodyDeviceId.isEmpty() ? bodyDeviceId : deviceId);
        c.pushId = str(o, "pushId");
        return ok("OK", c.id);
    }

    /** The client of this phone (deviceId); one is made the first time a phone is seen. */
    private Client client(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            throw new Refusal("deviceId is missing");
        }
        Client c = mClients.get(deviceId);
        if (c == null) {
            c = new Client();
            c.id = mNextClientId++;
            c.deviceId = deviceId;
            mClients.put(deviceId, c);
        }
        return c;
    }

    private Device device(Client c, String ltaId) {
        for (Device d : c.devices) {
            if (String.valueOf(d.id).equals(ltaId)) {
                return d;
            }
        }
        throw new Refusal("Device not found");
    }

    private Map<String, Object> clientDto(Client c, String sort, ZoneOffset tz) {
        List<Device> list = new ArrayList<>(c.devices);
        if ("status".equals(sort)) {
            list.sort(Comparator.comparingInt((Device d) -> MODES.indexOf(d.mode)).thenComparingInt(d -> d.id));
        }
        List<Map<String, Object>> ltas = new ArrayList<>();
        for (Device d : list) {
            Map<String, Object> m = map("id", d.id, "name", d.name);
            m.put("imei", d.imei);
            m.put("mode", d.mode);
            m.put("modeComputed", d.mode);
            m.put("modeComputedKey", d.mode);
            m.put("batteryLevel", d.battery);
            m.put("batteryDescPer", d.battery + "%");
            m.put("signalStrength", d.signal);
            m.put("signalDescPer", d.signal * 20 + "%");
            m.put("connTime", fmt(d.connTime, ZoneOffset.UTC));
            m.put("connTimeClient", fmt(d.connTime, tz));
            m.put("alarmTime", fmt(d.alarmTime, ZoneOffset.UTC));
            m.put("alarmTimeClient", fmt(d.alarmTime, tz));
            m.put("isAlarmCancelled", d.alarmCancelled);
            m.put("alarmCancelled", d.alarmCancelled);
            m.put("temperature", d.temperature);
            m.put("version", d.version);
            ltas.add(m);
        }
        Map<String, Object> dto = map("id", c.id, "ltasSorted", ltas);
        dto.put("ltas", ltas);
        return dto;
    }

    private Map<String, Object> details(Device d, ZoneOffset tz) {
        boolean upgrade = olderThan(d.version, FIRMWARE_LATEST);
        Map<String, Object> m = map("name", d.name, "imei", d.imei);
        m.put("addTime", fmt(d.addTime, tz));
        m.put("version", d.version);
        m.put("upgradeEnabled", upgrade);
        m.put("upgradeHint", upgrade ? "New firmware " + FIRMWARE_LATEST + " is available" : "Firmware is up to date");
        m.put("batteryLevel", d.battery);
        return m;
    }

    private Object[] addDevice(Client c, JsonObject o) {
        String imei = str(o, "imei");
        imei = imei == null ? "" : imei.trim();
        if (imei.isEmpty()) {
            throw new Refusal("Please enter the IMEI");
        }
        for (Client other : mClients.values()) {
            for (Device d : other.devices) {
                if (d.imei.equals(imei)) {
                    throw new Refusal("The device " + imei + " has already been added");
                }
            }
        }
        Device d = new Device();
        d.id = mNextLtaId++;
        d.imei = imei;
        String name = str(o, "name");
        d.name = name == null || name.trim().isEmpty() ? imei : name.trim();
        c.devices.add(d);
        return ok("Device " + d.name + " added", d.id);
    }

    private Object[] deleteDevices(Client c, JsonArray ids) {
        List<Device> gone = new ArrayList<>();
        for (JsonElement e : ids) {
            gone.add(device(c, e.getAsString()));
        }
        c.devices.removeAll(gone);
        return ok(gone.size() + " device(s) deleted", null);
    }

    private Map<String, Object> parameters(Device d, ZoneOffset tz) {
        Map<String, Object> m = map("id", d.id, "ltaId", d.id);
        m.put("name", d.name);
        m.put("password", d.password);
        m.put("heartbeatTime", d.heartbeatTime);
        m.put("report1Time", d.report1Time);
        m.put("report2Time", d.report2Time);
        m.put("alarmMode", d.alarmMode);
        m.put("callListen", d.callListen);
        m.put("callVolume", d.callVolume);
        m.put("dateTime", d.dateTime != null ? d.dateTime : fmt(Instant.now(), tz));
        m.put("deviceSetEnable", d.deviceSetEnable);
        return m;
    }

    private Object[] saveParameters(Client c, JsonObject o) {
        Device d = device(c, str(o, "ltaId"));
        if (str(o, "name") != null && !str(o, "name").trim().isEmpty()) {
            d.name = str(o, "name").trim();
        }
        if (str(o, "password") != null && !str(o, "password").isEmpty()) {
            d.password = str(o, "password");
        }
        d.heartbeatTime = o.has("heartbeatTime") ? o.get("heartbeatTime").getAsInt() : d.heartbeatTime;
        d.report1Time = str(o, "report1Time") != null ? str(o, "report1Time") : d.report1Time;
        d.report2Time = str(o, "report2Time") != null ? str(o, "report2Time") : d.report2Time;
        d.alarmMode = o.has("alarmMode") ? o.get("alarmMode").getAsInt() : d.alarmMode;
        d.callListen = o.has("callListen") ? o.get("callListen").getAsInt() : d.callListen;
        d.callVolume = o.has("callVolume") ? o.get("callVolume").getAsInt() : d.callVolume;
        d.dateTime = str(o, "dateTime") != null ? str(o, "dateTime") : d.dateTime;
        return ok("Settings of " + d.name + " saved", null);
    }

    private Map<String, Object> receivers(Device d) {
        Map<String, Object> m = map("ltaId", d.id, "networkDisplay", true);
        for (int i = 0; i < 5; i++) {
            m.put("phoneNumber" + (i + 1), d.phones[i]);
        }
        return m;
    }

    private Map<String, Object> messages(Client c, JsonObject o, ZoneOffset tz) {
        Set<Integer> ltaIds = new HashSet<>();
        if (o.has("ltaIds") && o.get("ltaIds").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("ltaIds")) {
                ltaIds.add(e.getAsInt());
            }
        }
        Set<String> types = new HashSet<>();
        if (o.has("messageTypes") && o.get("messageTypes").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("messageTypes")) {
                types.add(e.getAsString());
            }
        }
        int page = o.has("pageIndex") ? Math.max(0, o.get("pageIndex").getAsInt()) : 0;
        int size = o.has("pageSize") && o.get("pageSize").getAsInt() > 0 ? o.get("pageSize").getAsInt() : 10;
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = c.messages.size() - 1; i >= 0; i--) {
            Message m = c.messages.get(i);
            if ((ltaIds.isEmpty() || ltaIds.contains(0) || ltaIds.contains(m.ltaId))
                    && (types.isEmpty() || types.contains(m.type))) {
                Map<String, Object> vo = map("id", m.id, "ltaId", m.ltaId);
                vo.put("messageType", m.type);
                vo.put("msgTitle", m.title);
                vo.put("msgBody", m.body);
                vo.put("createTime", fmt(m.time, ZoneOffset.UTC));
                vo.put("createTimeClient", fmt(m.time, tz));
                all.add(vo);
            }
        }
        if (page == 0) {
            c.unread = 0;
        }
        int from = Math.min(all.size(), page * size);
        Map<String, Object> dto = map("content", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))),
                "totalElements", all.size());
        dto.put("number", page);
        dto.put("size", size);
        return dto;
    }

    private Object[] deleteMessages(Client c, JsonArray ids) {
        Set<String> wanted = new HashSet<>();
        for (JsonElement e : ids) {
            wanted.add(e.getAsString());
        }
        int before = c.messages.size();
        c.messages.removeIf(m -> wanted.contains(String.valueOf(m.id)));
        return ok((before - c.messages.size()) + " message(s) deleted", null);
    }

    /** POST /stub/report {"imei","mode","battery","signal","temperature"}: what the device sends. */
    private Object[] report(String body) {
        JsonObject o = json(body).getAsJsonObject();
        String imei = str(o, "imei");
        Client owner = null;
        Device d = null;
        for (Client c : mClients.values()) {
            for (Device x : c.devices) {
                if (x.imei.equals(imei)) {
                    owner = c;
                    d = x;
                }
            }
        }
        if (d == null) {
            throw new Refusal("Device not found");
        }
        String mode = str(o, "mode") != null ? str(o, "mode") : d.mode;
        if (!MODES.contains(mode)) {
            throw new Refusal("Unknown mode " + mode);
        }
        int oldBattery = d.battery;
        Instant now = Instant.now();
        if (mode.equals("Alarm") && (!"Alarm".equals(d.mode) || Boolean.TRUE.equals(d.alarmCancelled))) {
            d.alarmTime = now;
            d.alarmCancelled = false;
        }
        d.mode = mode;
        d.battery = o.has("battery") ? o.get("battery").getAsInt() : d.battery;
        d.signal = o.has("signal") ? o.get("signal").getAsInt() : d.signal;
        d.temperature = o.has("temperature") ? Double.valueOf(o.get("temperature").getAsDouble()) : d.temperature;
        d.connTime = now;
        String type = mode.equals("Alarm") || mode.equals("Arming") ? mode : "Status";
        String text = mode + ", battery " + d.battery + "%, signal " + d.signal
                + (d.temperature != null ? ", " + d.temperature + "°C" : "");
        if (d.battery <= 20 && oldBattery > 20) {
            addMessage(owner, d, "LowBattery", "Battery " + d.battery + "%", now);
        }
        Message m = addMessage(owner, d, type, text, now);
        Map<String, Object> data = map("pushId", owner.pushId, "messageId", m.id);
        data.put("clientId", owner.id);
        return ok("Report of " + d.name + " received", data);
    }

    private Message addMessage(Client c, Device d, String type, String text, Instant now) {
        Message m = new Message();
        m.id = mNextMsgId++;
        m.ltaId = d.id;
        m.type = type;
        for (String[] t : TYPES) {
            if (t[0].equals(type)) {
                m.title = d.name + ": " + t[1];
            }
        }
        m.body = text + " (IMEI " + d.imei + ")";
        m.time = now;
        c.messages.add(m);
        c.unread++;
        return m;
    }

    // ---- helpers ----

    private static Object[] ok(String msg, Object data) {
        return new Object[]{0, msg, data};
    }

    private static Map<String, Object> map(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k1, v1);
        m.put(k2, v2);
        return m;
    }

    private static JsonElement json(String body) {
        return JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int parseInt(String s, String name) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Refusal(name + " is not a number");
        }
    }

    /** "tz" is a float number of hours; anything unreadable counts as UTC. */
    private static ZoneOffset zone(String tz) {
        try {
            return ZoneOffset.ofTotalSeconds(Math.round(Float.parseFloat(tz) * 3600));
        } catch (RuntimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private static String fmt(Instant t, ZoneOffset zone) {
        return t == null ? null : TIME.format(t.atOffset(zone));
    }

    /** Compares dotted version strings numerically: "1.0.0" is older than "1.1.0". */
    static boolean olderThan(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int r = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != r) {
                return p < r;
            }
        }
        return false;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
