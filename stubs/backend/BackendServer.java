/*
 * Stand-in (not the app's backend): a small HTTP server on loopback that takes the app's backend
 * calls (ApiRequest, FetchConfigCoroutine, VersionCheck) and does the work from each request,
 * keeping its state in memory while it runs. It runs in the app's own JVM, so it checks the ID
 * tokens of the Firebase Auth stand-in (LocalIdToken) and writes `entitlements/{uid}` and
 * `memberships/{uid}` through the Firestore stand-in's public API.
 *
 * Start: BackendServer.start(port) (0 picks a free port), then pointApp() sets the system
 * properties the app reads its base URLs from (prestacontrol.api.url, prestacontrol.config.url,
 * prestacontrol.version.url); stop() ends it. main starts one and prints its URL only.
 *
 * Mercado Pago is billing: /subscription hands out a checkout page on this server that stays
 * unpaid. Access comes only from the trial and from redeem codes that this server issued
 * (issueRedeemCode), which the seller's code calls (here, test code alone).
 */
package backend;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.LocalIdToken;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    public static final String API_URL_PROPERTY = "prestacontrol.api.url";
    public static final String CONFIG_URL_PROPERTY = "prestacontrol.config.url";
    public static final String VERSION_URL_PROPERTY = "prestacontrol.version.url";

    private static final long DAY_MS = 24L * 60L * 60L * 1000L;
    private static final int TRIAL_DAYS = 7;
    private static final String SUPPORT_WHATSAPP = "5491155550123";
    // The app's build is version code 8 (VersionCheck); this server offers the next one.
    private static final int UPDATE_VERSION_CODE = 9;
    private static final String UPDATE_VERSION_NAME = "1.8";
    private static final int UPDATE_MIN_VERSION_CODE = 8;
    private static final String UPDATE_NOTES = "Mejoras de estabilidad y correcciones.";
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static final class Plan {
        final String id;
        final String label;
        final int months;
        final double amount;

        Plan(String id, String label, int months, double amount) {
            this.id = id;
            this.label = label;
            this.months = months;
            this.amount = amount;
        }
    }

    private static final List<Plan> PLANS = List.of(
            new Plan("mensual", "Mensual", 1, 4990.0),
            new Plan("trimestral", "Trimestral", 3, 13490.0),
            new Plan("anual", "Anual", 12, 47900.0));

    private static final class Team {
        final String ownerUid;
        String ownerEmail;
        final Map<String, Map<String, Object>> members = new LinkedHashMap<>();
        final Map<String, String> invites = new LinkedHashMap<>();

        Team(String ownerUid, String ownerEmail) {
            this.ownerUid = ownerUid;
            this.ownerEmail = ownerEmail;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final SecureRandom random = new SecureRandom();
    private final byte[] apk;
    private final String apkSha256;
    // State, guarded by this.
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, String> redeemCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> checkouts = new HashMap<>();
    private final Map<String, Long> trialEnds = new HashMap<>();
    private final Map<String, Long> paidUntil = new HashMap<>();
    private final Map<String, String> paidPlan = new HashMap<>();
    // What /app/version.json offers (offerUpdate); a null digest is the file's own.
    private volatile int offeredVersionCode = UPDATE_VERSION_CODE;
    private volatile String offeredVersionName = UPDATE_VERSION_NAME;
    private volatile String offeredSha256 = null;
    private final java.util.concurrent.atomic.AtomicInteger versionRequests = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(HttpServer http) throws IOException {
        this.http = http;
        this.apk = makeApk();
        this.apkSha256 = sha256(apk);
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 at the given port (0 for a free one). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Points the app's three base URLs at this server. */
    public void pointApp() {
        System.setProperty(API_URL_PROPERTY, baseUrl());
        System.setProperty(CONFIG_URL_PROPERTY, baseUrl());
        System.setProperty(VERSION_URL_PROPERTY, baseUrl());
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Changes the version /app/version.json offers: another version code and name (8 or less: no
     * newer version), and a digest other than the file's when sha256 is not null.
     */
    public void offerUpdate(int versionCode, String versionName, String sha256) {
        offeredVersionCode = versionCode;
        offeredVersionName = versionName;
        offeredSha256 = sha256;
    }

    /** How many times /app/version.json was served. */
    public int versionRequests() {
        return versionRequests.get();
    }

    /** Issues a single-use activation code worth the months of the given plan. */
    public synchronized String issueRedeemCode(String planId) {
        if (plan(planId) == null) throw new IllegalArgumentException("unknown plan " + planId);
        String code = newCode("ACT");
        redeemCodes.put(normalize(code), planId);
        return code;
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ----- dispatch -----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex);
        } catch (IllegalArgumentException e) {
            reply = error(400, "Pedido inválido");
        } catch (StoreException e) {
            reply = error(503, "No se pudo guardar. Probá de nuevo.");
        } catch (RuntimeException e) {
            reply = error(500, "Error interno del servidor");
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            ex.close();
        }
    }

    private Reply route(String method, String path, HttpExchange ex) throws IOException {
        // Public: read without a token by FetchConfigCoroutine, VersionCheck and the browser.
        if (path.equals("/config")) {
            if (!method.equals("GET")) return error(405, "Método no permitido");
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("supportWhatsapp", SUPPORT_WHATSAPP);
            return json(200, res);
        }
        if (path.equals("/app/version.json")) {
            if (!method.equals("GET")) return error(405, "Método no permitido");
            versionRequests.incrementAndGet();
            return json(200, versionInfo());
        }
        if (path.equals("/app/app-update.apk")) {
            if (!method.equals("GET")) return error(405, "Método no permitido");
            return new Reply(200, "application/vnd.android.package-archive", apk);
        }
        if (path.startsWith("/checkout/")) {
            if (!method.equals("GET")) return error(405, "Método no permitido");
            return checkoutPage(path.substring("/checkout/".length()));
        }

        // Everything else comes through ApiRequest with the user's ID token.
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, String> claims = auth != null && auth.startsWith("Bearer ")
                ? LocalIdToken.verify(auth.substring("Bearer ".length())) : null;
        if (claims == null) return error(401, "Sesión vencida. Iniciá sesión de nuevo.");
        String uid = claims.get("uid");
        String email = claims.get("email");

        if (path.equals("/plans")) {
            if (!method.equals("GET")) return error(405, "Método no permitido");
            return json(200, plans());
        }
        if (!method.equals("POST")) {
            return isPostPath(path) ? error(405, "Método no permitido") : error(404, "No encontrado");
        }
        Map<String, Object> body = readBody(ex);
        synchronized (this) {
            switch (path) {
                case "/team/invite": return teamInvite(uid, email, str(body, "name"));
                case "/team/join": return teamJoin(uid, email, str(body, "code"));
                case "/team/list": return teamList(uid, email);
                case "/team/cancel-invite": return teamCancelInvite(uid, str(body, "code"));
                case "/team/remove": return teamRemove(uid, str(body, "uid"));
                case "/team/leave": return teamLeave(uid);
                case "/subscription": return subscription(uid, str(body, "plan"), str(body, "payerEmail"));
                case "/redeem": return redeem(uid, str(body, "code"));
                case "/trial": return trial(uid);
                default: return error(404, "No encontrado");
            }
        }
    }

    private static boolean isPostPath(String path) {
        return List.of("/team/invite", "/team/join", "/team/list", "/team/cancel-invite", "/team/remove",
                "/team/leave", "/subscription", "/redeem", "/trial").contains(path);
    }

    // ----- team -----

    private Team ownTeam(String uid, String email) {
        Team team = teams.computeIfAbsent(uid, k -> new Team(uid, email));
        if (email != null && !email.isEmpty()) team.ownerEmail = email;
        return team;
    }

    private Reply teamInvite(String uid, String email, String name) {
        if (name.isEmpty()) return error(400, "Falta el nombre del cobrador");
        Team team = ownTeam(uid, email);
        String code = newCode("EQ");
        team.invites.put(code, name);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("code", code);
        res.put("name", name);
        return json(200, res);
    }

    private Reply teamJoin(String uid, String email, String code) {
        String wanted = normalize(code);
        Team found = null;
        String foundCode = null;
        for (Team team : teams.values()) {
            for (String c : team.invites.keySet()) {
                if (normalize(c).equals(wanted)) {
                    found = team;
                    foundCode = c;
                }
            }
        }
        if (found == null || wanted.isEmpty()) return error(404, "El código no existe o ya se usó");
        if (found.ownerUid.equals(uid)) return error(400, "Ese código es de tu propio equipo");
        String name = found.invites.get(foundCode);
        Map<String, Object> membership = new HashMap<>();
        membership.put("ownerUid", found.ownerUid);
        membership.put("ownerEmail", found.ownerEmail == null ? "" : found.ownerEmail);
        membership.put("name", name);
        await(FirebaseFirestore.getInstance().collection("memberships").document(uid).set(membership));

        // One team at a time: joining a new team leaves the previous one.
        for (Team team : teams.values()) team.members.remove(uid);
        found.invites.remove(foundCode);
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("uid", uid);
        member.put("name", name);
        member.put("email", email == null ? "" : email);
        found.members.put(uid, member);

        Map<String, Object> res = new LinkedHashMap<>();
        res.put("ownerEmail", found.ownerEmail == null ? "" : found.ownerEmail);
        return json(200, res);
    }

    private Reply teamList(String uid, String email) {
        Team team = teams.get(uid);
        List<Object> members = new ArrayList<>();
        List<Object> invites = new ArrayList<>();
        if (team != null) {
            members.addAll(team.members.values());
            for (Map.Entry<String, String> e : team.invites.entrySet()) {
                Map<String, Object> invite = new LinkedHashMap<>();
                invite.put("code", e.getKey());
                invite.put("name", e.getValue());
                invites.add(invite);
            }
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("members", members);
        res.put("invites", invites);
        return json(200, res);
    }

    private Reply teamCancelInvite(String uid, String code) {
        Team team = teams.get(uid);
        String wanted = normalize(code);
        if (team != null && team.invites.keySet().removeIf(c -> normalize(c).equals(wanted))) {
            return json(200, new LinkedHashMap<>());
        }
        return error(404, "La invitación ya no existe");
    }

    private Reply teamRemove(String uid, String memberUid) {
        Team team = teams.get(uid);
        if (team == null || !team.members.containsKey(memberUid)) {
            return error(404, "Ese cobrador ya no está en el equipo");
        }
        await(FirebaseFirestore.getInstance().collection("memberships").document(memberUid).delete());
        team.members.remove(memberUid);
        return json(200, new LinkedHashMap<>());
    }

    private Reply teamLeave(String uid) {
        await(FirebaseFirestore.getInstance().collection("memberships").document(uid).delete());
        for (Team team : teams.values()) team.members.remove(uid);
        return json(200, new LinkedHashMap<>());
    }

    // ----- plans, checkout, redeem, trial -----

    private static Plan plan(String id) {
        for (Plan p : PLANS) if (p.id.equals(id)) return p;
        return null;
    }

    private static Map<String, Object> plans() {
        List<Object> list = new ArrayList<>();
        for (Plan p : PLANS) {
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", p.id);
            o.put("label", p.label);
            o.put("months", p.months);
            o.put("amount", p.amount);
            list.add(o);
        }
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("plans", list);
        return res;
    }

    private Reply subscription(String uid, String planId, String payerEmail) {
        Plan p = plan(planId);
        if (p == null) return error(400, "Plan desconocido");
        if (!payerEmail.contains("@")) return error(400, "El email de Mercado Pago no es válido");
        String id = newHex(16);
        Map<String, Object> checkout = new HashMap<>();
        checkout.put("uid", uid);
        checkout.put("plan", p.id);
        checkout.put("payerEmail", payerEmail);
        checkouts.put(id, checkout);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("url", baseUrl() + "/checkout/" + id);
        return json(200, res);
    }

    private synchronized Reply checkoutPage(String id) {
        Map<String, Object> checkout = checkouts.get(id);
        if (checkout == null) {
            return new Reply(404, "text/html; charset=utf-8",
                    "<html><body><h1>Pago no encontrado</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        Plan p = plan((String) checkout.get("plan"));
        String html = "<html><head><meta charset=\"utf-8\"><title>Pago pendiente</title></head><body>"
                + "<h1>Pago pendiente</h1>"
                + "<p>Plan " + escape(p.label) + ": $" + String.format("%.2f", p.amount) + "</p>"
                + "<p>Pagador: " + escape((String) checkout.get("payerEmail")) + "</p>"
                + "<p>Este pago no se completó.</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Reply redeem(String uid, String code) {
        String planId = redeemCodes.get(normalize(code));
        if (planId == null) return error(400, "El código no es válido o ya se usó");
        Plan p = plan(planId);
        long now = System.currentTimeMillis();
        long from = Math.max(now, paidUntil.getOrDefault(uid, 0L));
        long until = Instant.ofEpochMilli(from).atZone(ZoneOffset.UTC).plusMonths(p.months).toInstant().toEpochMilli();
        writeEntitlement(uid, trialEnds.get(uid), until, p.id);
        redeemCodes.remove(normalize(code));
        paidUntil.put(uid, until);
        paidPlan.put(uid, p.id);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("paidUntil", until);
        return json(200, res);
    }

    private Reply trial(String uid) {
        // One trial per account; asking again writes the same entitlement back.
        Long trial = trialEnds.get(uid);
        if (trial == null && !paidUntil.containsKey(uid)) trial = System.currentTimeMillis() + TRIAL_DAYS * DAY_MS;
        writeEntitlement(uid, trial, paidUntil.get(uid), paidPlan.get(uid));
        if (trial != null) trialEnds.put(uid, trial);
        Map<String, Object> res = new LinkedHashMap<>();
        if (trial != null) res.put("trialEndsAt", trial);
        return json(200, res);
    }

    /** Writes entitlements/{uid} with the fields SubscriptionListener reads. */
    private void writeEntitlement(String uid, Long trial, Long paid, String plan) {
        long active = Math.max(trial == null ? 0L : trial, paid == null ? 0L : paid);
        Map<String, Object> doc = new HashMap<>();
        doc.put("activeUntil", new Timestamp(new Date(active)));
        if (trial != null) doc.put("trialEndsAt", new Timestamp(new Date(trial)));
        if (paid != null) {
            doc.put("paidUntil", new Timestamp(new Date(paid)));
            doc.put("plan", plan);
        }
        doc.put("lifetime", false);
        await(FirebaseFirestore.getInstance().collection("entitlements").document(uid).set(doc));
    }

    /** A Firestore write that did not go through. */
    private static final class StoreException extends RuntimeException {
        StoreException(Throwable cause) {
            super(cause);
        }
    }

    /** Waits for a Firestore write; the server's own state changes only after it went through. */
    private static void await(Task<?> write) {
        try {
            Tasks.await(write, 10, TimeUnit.SECONDS);
        } catch (Exception e) {
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            throw new StoreException(e);
        }
    }

    // ----- update -----

    private Map<String, Object> versionInfo() {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("versionCode", offeredVersionCode);
        res.put("versionName", offeredVersionName);
        res.put("apkUrl", baseUrl() + "/app/app-update.apk");
        res.put("sha256", offeredSha256 != null ? offeredSha256 : apkSha256);
        res.put("notes", UPDATE_NOTES);
        res.put("minVersionCode", UPDATE_MIN_VERSION_CODE);
        return res;
    }

    /** The update file: a small zip this server makes, the same bytes on every start. */
    private static byte[] makeApk() throws IOException {
        // The file served as the update is a zip holding only update.txt, with no
        // AndroidManifest.xml, so Android's package installer cannot install it, even though
        // /app/app-update.apk sends it with the APK content type. Only its bytes and their SHA-256
        // digest, which /app/version.json reports unless offerUpdate sets another, can be checked
        // against each other.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("update.txt");
            entry.setTime(0L);
            zip.putNextEntry(entry);
            zip.write(("versionCode=" + UPDATE_VERSION_CODE + "\nversionName=" + UPDATE_VERSION_NAME + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ----- helpers -----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange ex) throws IOException {
        String text;
        try (InputStream in = ex.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (text.isBlank()) return new HashMap<>();
        Object v = Json.parse(text);
        if (!(v instanceof Map)) throw new IllegalArgumentException("body is not an object");
        return (Map<String, Object>) v;
    }

    private static String str(Map<String, Object> body, String key) {
        Object v = body.get(key);
        return v == null ? "" : String.valueOf(v).trim();
    }

    private static String normalize(String code) {
        StringBuilder b = new StringBuilder();
        for (char c : code.toUpperCase().toCharArray()) if (Character.isLetterOrDigit(c)) b.append(c);
        return b.toString();
    }

    private String newCode(String prefix) {
        StringBuilder b = new StringBuilder(prefix);
        for (int k = 0; k < 8; k++) {
            if (k % 4 == 0) b.append('-');
            b.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
        }
        return b.toString();
    }

    private String newHex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String sha256(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Reply json(int status, Map<String, Object> res) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(res).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message) {
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("error", message);
        return json(status, res);
    }
}
