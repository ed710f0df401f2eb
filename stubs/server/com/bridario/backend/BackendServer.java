/*
 * Stand-in for the app's own backend, which can't be had here: a small HTTP server on this
 * machine, in memory, seeded from stubs/server/backend-data.json. Every endpoint answers the app's
 * envelope {"code":200,"msg":...,"data":...}; a refused request gets another code and a message.
 * The SMS codes it "sends" are printed to its log. Compiled with the tests; the tests and the
 * start command run it on the port of the app's base_url setting.
 */
package com.bridario.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendServer {
    private static final int OK = 200;
    private static final int REFUSED = 400;
    private static final int NOT_LOGGED_IN = 401;
    private static BackendServer running;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> usersByPhone = new HashMap<>();
    private final Map<String, Map<String, Object>> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Catalog catalog;
    private long nextRecordId = 1;
    private long nextUid = 10001;

    /** Starts the backend once, on the port of the given base URL; later calls return it. */
    public static synchronized BackendServer start(String baseUrl) {
        if (running == null) {
            try {
                running = new BackendServer(URI.create(baseUrl).getPort());
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot start", e);
            }
        }
        return running;
    }

    private BackendServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/backend-data.json"))).getAsJsonObject();
        catalog = new Catalog(data);
        for (JsonElement user : data.getAsJsonArray("users")) {
            addUser(user.getAsJsonObject().get("phone").getAsString(), user.getAsJsonObject().get("uid").getAsLong());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/h5/", this::page);
        server.start();
        log("listening on port " + port);
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    /** The last SMS code sent to the phone, as its log shows it. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, Object> user = usersByToken.get(exchange.getRequestHeaders().getFirst("TOKEN"));
        Object[] result;
        switch (name) {
            case "getInitData":
                result = ok(data.get("initData"));
                break;
            case "registerStatisticsOaId":
                log("OAID registered: " + exchange.getRequestHeaders().getFirst("OAID"));
                result = ok(null);
                break;
            case "sendPhoneCode":
                result = sendPhoneCode(text(body, "phone"));
                break;
            case "toLogin":
                result = toLogin(text(body, "phone"), text(body, "code"), text(body, "syToken"));
                break;
            case "getMyInfo":
                result = user == null ? notLoggedIn() : ok(user);
                break;
            case "getSignData":
                result = ok(signData(user));
                break;
            case "submitSign":
                result = user == null ? notLoggedIn() : submitSign(user);
                break;
            case "getEveryDayTaskData":
                result = ok(dayTasks(user));
                break;
            case "getPopupData":
                result = ok(popup(text(body, "scene"), number(body, "state")));
                break;
            case "getBannerData":
                result = ok(catalog.banners(text(body, "type")));
                break;
            case "getBroadcastList":
                result = ok(catalog.get("broadcasts"));
                break;
            case "getBoxList":
                result = ok(catalog.boxList("1".equals(text(body, "isRecommend")), text(body, "activityPriceStatus"),
                        text(body, "sortField"), text(body, "sortOrder"), number(body, "page")));
                break;
            case "getProductTypeList":
                result = ok(catalog.get("productTypes"));
                break;
            case "getProductList":
                result = ok(catalog.productList(text(body, "keyword"), text(body, "firstTypeId"), text(body, "secondTypeId"),
                        text(body, "sortField"), text(body, "sortOrder"), number(body, "page")));
                break;
            case "getExchangeList":
                result = ok(Map.of("rows", catalog.exchangeList(text(body, "orderState")),
                        "myPoint", user == null ? "0" : user.get("point")));
                break;
            case "exchangeProduct":
                result = user == null ? notLoggedIn() : exchangeProduct(user, number(body, "productPoolId"));
                break;
            case "getShopProductDetail":
                result = shopProduct(number(body, "productId"));
                break;
            case "aliPay":
                result = user == null ? notLoggedIn() : payOrder(user, body);
                break;
            case "alipaySyncNotice":
                // the payment services can't be reached from here: an order stays unpaid
                log("pay result reported for " + text(body, "payId") + ": " + text(body, "result"));
                result = ok(null);
                break;
            default:
                result = new Object[]{404, "接口不存在", null};
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", result[0]);
        envelope.put("msg", result[1]);
        envelope.put("data", result[2]);
        send(exchange, "application/json", gson.toJson(envelope));
    }

    private Object[] sendPhoneCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return refused("请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return ok(null);
    }

    private Object[] toLogin(String phone, String code, String syToken) {
        if (!syToken.isEmpty()) {
            // the carriers' one-key login can't be reached from here, so no one-key token is valid
            return refused("一键登录不可用，请使用验证码登录");
        }
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return refused("验证码错误");
        }
        smsCodes.remove(phone);
        Map<String, Object> user = usersByPhone.get(phone);
        if (user == null) {
            user = addUser(phone, nextUid);
        }
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("token", token);
        login.put("uid", user.get("uid"));
        login.put("phone", phone);
        return ok(login);
    }

    /** The 7-day sign-in cycle: day n of a streak earns the n-th reward; a missed day restarts it. */
    private Map<String, Object> signData(Map<String, Object> user) {
        JsonArray rewards = data.getAsJsonArray("signRewards");
        int signedDays = user == null ? 0 : streak(user);
        boolean signedToday = user != null && LocalDate.now().toString().equals(user.get("lastSign"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < rewards.size(); i++) {
            JsonObject reward = rewards.get(i).getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dayName", reward.get("dayName").getAsString());
            row.put("rewardName", reward.get("rewardName").getAsString());
            row.put("isSign", i < signedDays);
            rows.add(row);
        }
        Map<String, Object> sign = new LinkedHashMap<>();
        sign.put("isSignToday", signedToday);
        sign.put("signRows", rows);
        return sign;
    }

    /** Days signed in a row, up to today or yesterday; the cycle starts again after its last day. */
    private int streak(Map<String, Object> user) {
        String last = (String) user.get("lastSign");
        LocalDate today = LocalDate.now();
        if (last == null || !(last.equals(today.toString()) || last.equals(today.minusDays(1).toString()))) {
            return 0;
        }
        int streak = ((Number) user.get("signStreak")).intValue();
        return streak == data.getAsJsonArray("signRewards").size() && !last.equals(today.toString()) ? 0 : streak;
    }

    private Object[] submitSign(Map<String, Object> user) {
        if (LocalDate.now().toString().equals(user.get("lastSign"))) {
            return refused("今日已签到");
        }
        int day = streak(user);
        JsonObject reward = data.getAsJsonArray("signRewards").get(day).getAsJsonObject();
        user.put("signStreak", day + 1);
        user.put("lastSign", LocalDate.now().toString());
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("amount", reward.get("amount").getAsString());
        coupon.put("name", reward.get("couponName").getAsString());
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> coupons = (List<Map<String, Object>>) user.get("coupons");
        coupons.add(coupon);
        int cards = reward.has("recycleCards") ? reward.get("recycleCards").getAsInt() : 0;
        user.put("recycleNum", ((Number) user.get("recycleNum")).intValue() + cards);
        Map<String, Object> won = new LinkedHashMap<>();
        won.put("deductCoupon", coupon);
        won.put("recycleCard", Map.of("originRecycleNum", cards));
        log("user " + user.get("uid") + " signed in, day " + (day + 1));
        return ok(won);
    }

    private List<Map<String, Object>> dayTasks(Map<String, Object> user) {
        boolean signedToday = user != null && LocalDate.now().toString().equals(user.get("lastSign"));
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("dayTasks")) {
            JsonObject task = element.getAsJsonObject();
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"icon", "taskName", "rewardName", "linkUrl"}) {
                row.put(key, task.get(key).getAsString());
            }
            row.put("isComplete", task.has("doneWhen") && signedToday);
            tasks.add(row);
        }
        return tasks;
    }

    /** The popup of a scene, shown when the main screen first opens (state 1). */
    private Map<String, Object> popup(String scene, int state) {
        JsonElement popup = catalog.get("popups").getAsJsonObject().get(scene);
        Map<String, Object> shown = popup == null ? new LinkedHashMap<>() : gson.fromJson(popup, LinkedHashMap.class);
        shown.put("isShow", popup != null && state == 1);
        return shown;
    }

    private Object[] exchangeProduct(Map<String, Object> user, int productPoolId) {
        JsonObject row = catalog.find("exchangeProducts", productPoolId);
        if (row == null) {
            return refused("商品不存在");
        }
        int point = Integer.parseInt((String) user.get("point"));
        int price = row.get("point").getAsInt();
        if (point < price) {
            return refused("积分不足");
        }
        user.put("point", String.valueOf(point - price));
        row.addProperty("exchangedNum", row.get("exchangedNum").getAsInt() + 1);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> exchanged = (List<Map<String, Object>>) user.get("pointProducts");
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextRecordId++);
        record.put("productPoolId", productPoolId);
        record.put("name", row.get("name").getAsString());
        record.put("coverPic", row.get("coverPic").getAsString());
        record.put("price", price);
        record.put("status", 0);
        exchanged.add(record);
        log("user " + user.get("uid") + " exchanged " + row.get("name").getAsString() + " for " + price + " points");
        return ok(null);
    }

    private Object[] shopProduct(int productId) {
        JsonObject product = catalog.find("products", productId);
        if (product == null) {
            return refused("商品不存在");
        }
        Map<String, Object> shown = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "price", "needPoint", "coverPic", "introPics"}) {
            shown.put(key, product.get(key));
        }
        return ok(shown);
    }

    /**
     * An Alipay or WeChat order: it is kept, and stays unpaid, since the payment services can't
     * be reached from here.
     */
    private Object[] payOrder(Map<String, Object> user, JsonObject body) {
        String payId = "P" + (nextRecordId++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("payId", payId);
        order.put("uid", user.get("uid"));
        order.put("goodsId", text(body, "goodsId"));
        order.put("payFrom", number(body, "payFrom"));
        order.put("num", text(body, "num"));
        order.put("status", 0);
        orders.put(payId, order);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("payFrom", 0);
        pay.put("payId", payId);
        pay.put("payStatus", 0);
        pay.put("payString", "app_id=stand-in&out_trade_no=" + payId);
        pay.put("payUrl", "");
        pay.put("type", text(body, "type"));
        log("order " + payId + " made for goods " + text(body, "goodsId") + ", unpaid");
        return ok(pay);
    }

    private static int number(JsonObject body, String name) {
        String value = text(body, name);
        return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
    }

    private static Object[] notLoggedIn() {
        return new Object[]{NOT_LOGGED_IN, "请先登录", null};
    }

    private Map<String, Object> addUser(String phone, long uid) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("uid", uid);
        user.put("id", uid);
        user.put("phone", phone);
        user.put("name", "用户" + phone.substring(phone.length() - 4));
        user.put("avatar", "");
        user.put("coin", "0");
        user.put("point", "0");
        user.put("createdPrizeNum", 0);
        user.put("cardsNum", 0);
        user.put("recycleCardNumForNewReg", 0);
        user.put("recycleNum", 0);
        user.put("isForceRecycleCard", false);
        user.put("signStreak", 0);
        user.put("coupons", new ArrayList<Map<String, Object>>());
        user.put("pointProducts", new ArrayList<Map<String, Object>>());
        usersByPhone.put(phone, user);
        nextUid = Math.max(nextUid, uid + 1);
        return user;
    }

    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/h5/".length());
        JsonElement page = data.getAsJsonObject("pages").get(name);
        String title = page == null ? "页面不存在" : page.getAsJsonArray().get(0).getAsString();
        String text = page == null ? "" : page.getAsJsonArray().get(1).getAsString();
        send(exchange, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static Object[] ok(Object data) {
        return new Object[]{OK, "success", data};
    }

    private static Object[] refused(String msg) {
        return new Object[]{REFUSED, msg, null};
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static void send(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
