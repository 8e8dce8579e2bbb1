// Stand-in for the app's backend (which can't be had here): a small in-memory HTTP server for the app's
// tests, seeded from /stubserver/data.json; every reply is computed from that state and the request.
package stubserver;

import static java.nio.charset.StandardCharsets.*;

import com.alibaba.fastjson.*;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Stream;

public class StubServer {
  static final String API = "api/v1.0.0/";
  static final Set<String> IMG = Set.of("idCardFace", "idCardBack", "businessLicence", "paperApplicationForm",
      "groupPhoto", "bankcardFace", "bankcardBack", "companyPhoto", "logo");

  static class Fail extends RuntimeException {
    Fail(String m) { super(m); }
  }

  final ExecutorService pool = Executors.newFixedThreadPool(4);
  final SecureRandom rnd = new SecureRandom();
  final Map<String, JSONObject> tokens = new HashMap<>(); // token -> account
  final Map<String, String> codes = new HashMap<>(); // mobile -> last SMS code
  final Map<String, String> positions = new HashMap<>(); // mobile -> position the last code was asked for
  final List<JSONObject> accounts, networks, apps, flows, merchants, exchanges;
  final Path upDir;
  final HttpServer http;

  StubServer(int port) throws IOException {
    JSONObject db;
    try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/data.json")) {
      db = JSON.parseObject(new String(in.readAllBytes(), UTF_8));
    }
    accounts = table(db, "accounts");
    networks = table(db, "networks");
    apps = table(db, "applications");
    flows = table(db, "flows");
    merchants = table(db, "merchants");
    exchanges = table(db, "exchanges");
    for (JSONObject a : apps) {
      db.getJSONObject("appImages").forEach(a::putIfAbsent);
      JSONObject b = obj("accountHolder", a.remove("accountHolder"), "accountNumber", a.remove("accountNumber"));
      b.putAll(db.getJSONObject("cardImages"));
      a.put("bankAccounts", List.of(b));
      a.put("operateTime", a.get("createTime"));
    }
    for (JSONObject m : merchants) {
      List<JSONObject> os = new ArrayList<>();
      for (Object o : m.getJSONArray("orders")) {
        JSONArray p = (JSONArray) o; // [daysAgo, amount]
        os.add(obj("date", LocalDate.now().minusDays(p.getIntValue(0)).toString(), "amount", p.getBigDecimal(1)));
      }
      m.put("orders", os);
    }
    upDir = Files.createTempDirectory("stubserver");
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.setExecutor(pool);
    http.createContext("/", this::serve);
    http.start();
  }

  public static StubServer start(int port) throws IOException { return new StubServer(port); }
  public int port() { return http.getAddress().getPort(); }
  public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
  public void stop() { http.stop(0); pool.shutdownNow(); }
  public synchronized String smsCode(String mobile) { return codes.get(mobile); }

  public static void main(String[] args) throws IOException {
    StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println("stub server listening on port " + s.port());
  }

  void serve(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath().substring(1);
      if (path.startsWith("files/")) { file(ex, path.substring(6)); return; }
      Object out;
      try {
        Map<String, String> f = new HashMap<>(), up = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), f);
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ct.startsWith("multipart/")) multipart(body, ct, f, up);
        else form(new String(body, UTF_8), f);
        if (!path.startsWith(API)) throw new Fail("接口不存在");
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        synchronized (this) {
          JSONObject me = auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
          Object content = api(path.substring(API.length()), f, up, me);
          out = obj("code", 0, "content", content);
          if (content instanceof String) ((JSONObject) out).put("message", content); // a text reply is its message too
        }
      } catch (RuntimeException e) {
        if (!(e instanceof Fail)) e.printStackTrace();
        out = obj("code", 1, "message", e instanceof Fail ? e.getMessage() : "参数错误: " + e);
      }
      send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(out, SerializerFeature.WriteMapNullValue));
    } finally {
      ex.close();
    }
  }

  void file(HttpExchange ex, String name) throws IOException {
    byte[] b = null;
    if (name.matches("\\w[\\w.-]*")) {
      try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/img/" + name)) {
        b = in != null ? in.readAllBytes() : Files.isRegularFile(upDir.resolve(name)) ? Files.readAllBytes(upDir.resolve(name)) : null;
      }
    }
    if (b == null) send(ex, 404, "application/json; charset=utf-8", "{\"code\":1,\"message\":\"文件不存在\"}");
    else send(ex, 200, name.matches("(?i).*\\.jpe?g") ? "image/jpeg" : "image/png", b);
  }

  static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
    byte[] b = body instanceof String ? ((String) body).getBytes(UTF_8) : (byte[]) body;
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, b.length);
    ex.getResponseBody().write(b);
  }

  static void form(String q, Map<String, String> f) {
    if (q != null) for (String kv : q.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
  }

  void multipart(byte[] body, String ct, Map<String, String> f, Map<String, String> up) throws IOException {
    String boundary = ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
    for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
      int h = part.indexOf("\r\n\r\n");
      if (h < 0) continue;
      String head = part.substring(0, h), data = part.substring(h + 4).replaceFirst("\r\n\\z", "");
      String name = attr(head, "name"), fn = attr(head, "filename");
      if (name == null) continue;
      if (fn == null) f.put(name, new String(data.getBytes(ISO_8859_1), UTF_8));
      else if (!fn.isEmpty()) {
        String stored = uid() + fn.replaceFirst("^.*?(\\.\\w+)?$", "$1").toLowerCase();
        Files.write(upDir.resolve(stored), data.getBytes(ISO_8859_1));
        up.put(name, stored);
      }
    }
  }

  static String attr(String head, String key) {
    Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
    return m.find() ? m.group(1) : null;
  }

  /** p: path under api/v1.0.0/; f: fields; up: uploaded files (field -> stored name); me: the logged-in account. */
  Object api(String p, Map<String, String> f, Map<String, String> up, JSONObject me) {
    String id = p.replaceFirst(".*/", "");
    if (id.matches("\\d+")) p = p.substring(0, p.length() - id.length()) + "{id}";
    if (me == null && !p.matches("accountManager/(login|smsCode|forgetPassword)")) throw new Fail("请先登录");
    switch (p) {
    case "accountManager/login": {
      JSONObject a = find(accounts, "mobile", f.get("mobile"), "手机号或密码错误");
      if (!eq(a, "password", f.get("password"))) throw new Fail("手机号或密码错误");
      String t = uid();
      tokens.put(t, a);
      return obj("token", t, "accountInfo", pick(a, "name", "networkId"));
    }
    case "accountManager/smsCode": {
      String m = find(accounts, "mobile", f.get("mobile"), "该手机号未注册").getString("mobile");
      String c = String.format("%06d", rnd.nextInt(1_000_000));
      codes.put(m, c);
      positions.put(m, f.get("position"));
      System.out.println("SMS to " + m + ": " + c);
      return "验证码已发送";
    }
    case "accountManager/forgetPassword": {
      String m = f.get("mobile"), c = codes.get(m);
      if (c == null || !c.equals(f.get("smsCode")) || !"1".equals(positions.get(m))) throw new Fail("验证码错误"); // reset codes are asked for with position 1
      find(accounts, "mobile", m, "该手机号未注册").put("password", req(f, "password"));
      codes.remove(m);
      return "密码修改成功";
    }
    case "accountManager/changePwd":
      if (!eq(me, "password", f.get("oldPassword"))) throw new Fail("原密码错误");
      me.put("password", req(f, "newPassword"));
      return "密码修改成功";
    case "account-network/info":
      return networks;
    case "osc/network-apply-count":
      return counts();
    case "osc/network-auditpass-count":
      return obj("accountManager", count(apps, "2", 0), "accountNetwork", count(apps, "2", 1));
    case "osc/certificateApplyRecs": {
      String kw = f.getOrDefault("sname", "");
      return obj("count", counts(), "oscApplyResultPage", page(apps.stream()
          .filter(a -> eq(a, "status", f.get("status")) && a.getString("sname").contains(kw))
          .map(a -> pick(a, "baseInfoId", "memberId", "sname", "mobileNo", "address", "operateTime", "reject", "epayFlag", "status")), f));
    }
    case "osc/certificateApply/{id}": {
      JSONObject a = find(apps, "baseInfoId", id, "申请不存在");
      JSONObject r = pick(a, "baseInfoId", "memberId", "customType", "clientName", "certificateNo", "mobileNo", "sname", "address",
          "createTime", "status", "epayFlag", "idCardFace", "idCardBack", "businessLicence", "paperApplicationForm", "groupPhoto");
      r.put("bankAccounts", list(a, "bankAccounts").stream()
          .map(b -> pick(b, "accountHolder", "accountNumber", "bankcardFace", "bankcardBack")).toList());
      return r;
    }
    case "osc/infoAfterChecked": {
      JSONObject a = first(apps, x -> eq(x, "status", "1") && eq(x, "memberId", f.get("memberId")), "没有待审核的申请");
      JSONObject v = new JSONObject();
      for (String k : List.of("clientName", "certificateNo", "mobileNo", "address", "sname")) v.put(k, req(f, k));
      v.put("customType", Integer.parseInt(req(f, "customType")));
      for (String k : List.of("idCardFace", "idCardBack", "groupPhoto", "businessLicence", "paperApplicationForm")) v.put(k, req(up, k));
      req(up, "accounts[0].bankcardFaceImg");
      req(up, "accounts[0].bankcardBackImg");
      List<JSONObject> accts = new ArrayList<>();
      for (int i = 0; i == 0 || f.containsKey("accounts[" + i + "].accountNumber"); i++) {
        String k = "accounts[" + i + "].";
        accts.add(obj("accountHolder", req(f, k + "accountHolder"), "accountNumber", req(f, k + "accountNumber"),
            "bankcardFace", up.get(k + "bankcardFaceImg"), "bankcardBack", up.get(k + "bankcardBackImg")));
      }
      v.put("bankAccounts", accts);
      v.put("reject", false);
      a.putAll(v);
      a.put("operateTime", now());
      a.put("status", "3");
      return "提交成功，等待审核";
    }
    case "merchantinfo/bind":
      first(apps, a -> eq(a, "status", "2") && eq(a, "memberId", f.get("memberId")) && eq(a, "clientName", f.get("legalRep"))
          && eq(a, "certificateNo", f.get("lgalIdNo")), "绑定信息不一致").put("epayFlag", true);
      return "绑定成功";
    case "bank_card/validate":
      first(apps, a -> eq(a, "certificateNo", f.get("cert_id")) && list(a, "bankAccounts").stream()
          .anyMatch(b -> eq(b, "accountHolder", f.get("acct_name")) && eq(b, "accountNumber", f.get("acct_pan"))), "银行卡信息不匹配");
      return "验证通过";
    case "logistical-flow/list":
      return page(flows.stream().filter(x -> eq(x, "status", f.get("status")))
          .map(x -> pick(x, "id", "companyName", "contactPhone", "address", "status", "epayFlag", "memberId")), f);
    case "logistical-flow/detail/{id}":
      return pick(find(flows, "id", id, "物流公司不存在"), "id", "companyName", "address", "contactPhone",
          "memberId", "epayFlag", "status", "businessLicence", "companyPhoto", "logo");
    case "logistical-flow/audit/{id}": {
      JSONObject x = find(flows, "id", id, "物流公司不存在");
      if (!eq(x, "status", "0")) throw new Fail("该物流公司已审核");
      JSONObject v = new JSONObject();
      for (String k : List.of("companyName", "address", "contactPhone")) v.put(k, req(f, k));
      for (String k : List.of("businessLicence", "companyPhoto")) v.put(k, req(up, k));
      x.putAll(v);
      x.put("status", 1);
      return "审核通过";
    }
    case "logistical-flow/alterLogo/{id}": {
      JSONObject x = find(flows, "id", id, "物流公司不存在");
      x.put("logo", req(up, "logo"));
      return obj("logo", url(x.get("logo")));
    }
    case "logistical-company/epay-bind":
      find(flows, "memberId", f.get("memberId"), "物流公司不存在").put("epayFlag", true);
      return "绑定成功";
    case "merchant/getList": {
      String from = LocalDate.now().minusDays(num(f, "flag", 7)).toString();
      List<JSONObject> rows = new ArrayList<>();
      for (JSONObject m : merchants) {
        JSONObject s = stat(m, o -> o.getString("date").compareTo(from) > 0);
        if (s != null) rows.add(obj("id", m.get("id"), "logo", url(m.get("logo")), "sname", m.get("sname"),
            "cellphone", m.get("cellphone"), "orderTotals", s.get("amount"), "orderAmount", s.get("count")));
      }
      rows.sort(Comparator.comparing((JSONObject r) -> r.getBigDecimal("orderTotals")).reversed()); // stable: ties stay in id order
      return page(rows.stream(), f);
    }
    case "merchant/{id}": {
      JSONObject m = find(merchants, "id", id, "商户不存在");
      JSONObject r = pick(m, "id", "sname", "address", "cellphone", "realName", "logo", "goodsTotalCount", "collectCount");
      r.put("currentMonth", stat(m, o -> o.getString("date").startsWith(YearMonth.now().toString())));
      r.put("total", stat(m, o -> true));
      return r;
    }
    case "merchant/getNoSalesList": {
      boolean ever = "0".equals(f.get("isMonth"));
      List<JSONObject> l = merchants.stream().filter(m -> stat(m, o -> ever || o.getString("date").startsWith(YearMonth.now().toString())) == null)
          .map(m -> pick(m, "id", "sname", "realName", "cellphone", "address")).toList();
      JSONObject r = page(l.stream(), f);
      r.put("totalRows", l.size());
      return r;
    }
    case "integral/exchange/cancel": {
      JSONObject e = find(exchanges, "conversionCode", f.get("conversionCode"), "兑换码不存在");
      if (e.get("cancelTime") != null) throw new Fail("该兑换码已核销");
      e.put("cancelTime", now());
      return "核销成功";
    }
    case "integral/exchange/history":
      return page(exchanges.stream().filter(x -> x.get("cancelTime") != null)
          .sorted(Comparator.comparing((JSONObject x) -> x.getString("cancelTime")).reversed())
          .map(x -> pick(x, "conversionCode", "goodsName", "userPhone", "goodsIntegralValue", "logo", "cancelTime")), f);
    default:
      throw new Fail("接口不存在");
    }
  }

  JSONObject counts() {
    return obj("check", count(apps, "1", null), "verifying", count(apps, "3", null), "auditpass", count(apps, "2", null));
  }

  /** {count, amount} of the merchant's orders matching p, or null if none. */
  static JSONObject stat(JSONObject m, Predicate<JSONObject> p) {
    List<JSONObject> os = list(m, "orders").stream().filter(p).toList();
    return os.isEmpty() ? null : obj("count", os.size(), "amount", os.stream().map(o -> o.getBigDecimal("amount")).reduce(BigDecimal.ZERO, BigDecimal::add));
  }

  static JSONObject page(Stream<JSONObject> all, Map<String, String> f) {
    int no = num(f, "pageNo", 1), size = num(f, "pageSize", 10);
    List<JSONObject> l = all.toList();
    int from = (int) Math.min((long) (no - 1) * size, l.size()), to = Math.min(from + size, l.size());
    return obj("rows", l.subList(from, to), "last", to >= l.size());
  }

  static int num(Map<String, String> f, String k, int def) {
    String v = f.getOrDefault(k, "").trim();
    return v.matches("0*[1-9]\\d{0,8}") ? Integer.parseInt(v) : def;
  }

  static String req(Map<String, String> f, String k) {
    String v = f.get(k);
    if (v == null || v.isBlank()) throw new Fail("缺少 " + k);
    return v;
  }

  static JSONObject first(List<JSONObject> l, Predicate<JSONObject> p, String msg) {
    return l.stream().filter(p).findFirst().orElseThrow(() -> new Fail(msg));
  }

  static JSONObject find(List<JSONObject> l, String k, Object v, String msg) { return first(l, o -> eq(o, k, v), msg); }
  static long count(List<JSONObject> l, String status, Integer type) {
    return l.stream().filter(a -> eq(a, "status", status) && (type == null || eq(a, "customType", type))).count();
  }
  static boolean eq(JSONObject o, String k, Object v) { return v != null && String.valueOf(o.get(k)).equals(String.valueOf(v)); }
  static String uid() { return UUID.randomUUID().toString().replace("-", ""); }
  static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
  String url(Object name) { return name == null ? null : baseUrl() + "files/" + name; }

  /** The given keys of o, in order; image fields as absolute URLs. */
  JSONObject pick(JSONObject o, String... keys) {
    JSONObject r = new JSONObject(true);
    for (String k : keys) r.put(k, IMG.contains(k) ? url(o.get(k)) : o.get(k));
    return r;
  }

  static JSONObject obj(Object... kv) {
    JSONObject r = new JSONObject(true);
    for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
    return r;
  }

  @SuppressWarnings("unchecked")
  static List<JSONObject> list(JSONObject o, String k) { return (List<JSONObject>) o.get(k); }

  /** A table in data.json is {fields, rows}: one array per record, values in field order. */
  static List<JSONObject> table(JSONObject db, String k) {
    List<JSONObject> l = new ArrayList<>();
    JSONArray fs = db.getJSONObject(k).getJSONArray("fields");
    for (Object r : db.getJSONObject(k).getJSONArray("rows")) {
      JSONObject o = new JSONObject(true);
      for (int i = 0; i < fs.size(); i++) o.put(fs.getString(i), ((JSONArray) r).get(i));
      l.add(o);
    }
    return l;
  }
}
