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
import java.util.stream.Collectors;

public class BackendServer {
    private static final int OK = 200;
    private static final int REFUSED = 400;
    private static final int NOT_LOGGED_IN = 401;
    private static final int PAID = 12;
    /** The share of a product's price that recycling it gives back, in coins. */
    private static final double RECYCLE_SHARE = 0.8;
    private static BackendServer running;

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> usersByPhone = new HashMap<>();
    private final Map<String, Map<String, Object>> usersByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new HashMap<>();
    private final Map<String, Map<String, Object>> packages = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The winners: each prize of a paid opening, newest first, before the seeded history. */
    private final List<Map<String, Object>> broadcasts;
    private final int port;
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
        this.port = port;
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/backend-data.json"))).getAsJsonObject();
        catalog = new Catalog(data);
        broadcasts = gson.fromJson(data.get("broadcasts"), List.class);
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject seed = element.getAsJsonObject();
            Map<String, Object> user = addUser(seed.get("phone").getAsString(), seed.get("uid").getAsLong());
            for (String key : new String[]{"coin", "point"}) {
                if (seed.has(key)) {
                    user.put(key, seed.get(key).getAsString());
                }
            }
            if (seed.has("phoneCoupons")) {
                user.put("phoneCoupons", gson.fromJson(seed.get("phoneCoupons"), List.class));
            }
            if (seed.has("delivered")) {
                List<Map<String, Object>> delivered = gson.fromJson(seed.get("delivered"), List.class);
                delivered.forEach(p -> nextRecordId = Math.max(nextRecordId, id(p) + 1));
                user.put("delivered", delivered);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::api);
        server.createContext("/h5/", this::page);
        server.createContext("/upload", this::upload);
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
                result = ok(broadcasts);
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
            case "wxPay":
                result = user == null ? notLoggedIn() : payOrder(user, body, name);
                break;
            case "getBoxDetail":
                result = boxDetail(user, number(body, "boxId"));
                break;
            case "getCollectionSubmit":
                result = user == null ? notLoggedIn() : collect(user, number(body, "id"), number(body, "status"));
                break;
            case "getMyCoupon":
                result = user == null ? notLoggedIn() : ok(Catalog.page(coupons(user), number(body, "page")));
                break;
            case "getProductBoxList":
                result = ok(Catalog.page(catalog.all("boxes").stream()
                        .filter(b -> b.getAsJsonArray("productIds").toString().matches(".*\\b" + number(body, "productId") + "\\b.*"))
                        .map(catalog::boxData).collect(Collectors.toList()), number(body, "page")));
                break;
            case "getMyPrizeList":
                result = user == null ? notLoggedIn() : ok(Catalog.page(prizes(user, number(body, "status")), number(body, "page")));
                break;
            case "setInfoForPackage":
                result = user == null ? notLoggedIn() : packageInfo(user, body);
                break;
            case "getAddressList":
                result = user == null ? notLoggedIn() : ok(addresses(user));
                break;
            case "submitAddress":
                result = user == null ? notLoggedIn() : saveAddress(user, body);
                break;
            case "getMyPointProduct":
                result = user == null ? notLoggedIn() : ok(Catalog.page(list(user, "pointProducts"), number(body, "page")));
                break;
            case "applyDelivery":
                result = user == null ? notLoggedIn() : applyDelivery(user, number(body, "exchangeId"), text(body, "postId"));
                break;
            case "getCoinLog":
            case "getPointLog":
                result = user == null ? notLoggedIn() : ok(Catalog.page(newestFirst(list(user, name.equals("getCoinLog") ? "coinLog" : "pointLog")), number(body, "page")));
                break;
            case "getCollectList":
                result = user == null ? notLoggedIn() : ok(Catalog.page(collected(user), number(body, "page")));
                break;
            case "getOpenOrderList":
                result = user == null ? notLoggedIn() : ok(Catalog.page(newestFirst(list(user, "opened")), number(body, "page")));
                break;
            case "getGoodsAndPayInfo":
                result = user == null ? notLoggedIn() : ok(goodsAndPayInfo(user));
                break;
            case "getMyPropList":
                result = user == null ? notLoggedIn() : ok(props(user, number(body, "state")));
                break;
            case "myPhoneCoupon":
                result = user == null ? notLoggedIn() : ok(phoneCoupons(user, number(body, "type"), number(body, "page")));
                break;
            case "prePhoneCoupon":
                result = user == null ? notLoggedIn() : ok(prePhoneCoupon(user));
                break;
            case "charge":
                result = user == null ? notLoggedIn() : charge(user, text(body, "phone"), number(body, "chargeId"));
                break;
            case "getUpYunSignData":
                result = ok(uploadSign(text(body, "path")));
                break;
            case "getUpdateInfo":
                result = user == null ? notLoggedIn() : updateInfo(user, text(body, "nickName"), text(body, "url"));
                break;
            case "getDeliveryInfo":
                result = user == null ? notLoggedIn() : ok(deliveryInfo(user, number(body, "couponId")));
                break;
            case "getExchangeDeliveryInfo":
                // nothing here ships parcels: an exchange has no courier and no tracking steps yet
                result = user == null ? notLoggedIn() : ok(Map.of("delivery", List.of(), "expressCompany", "", "expressNo", ""));
                break;
            case "chargeList":
                result = user == null ? notLoggedIn() : ok(Catalog.page(list(user, "charges"), number(body, "page")));
                break;
            case "createPackage":
                result = user == null ? notLoggedIn() : createPackage(user, text(body, "ids"));
                break;
            case "getHotSearchWordList":
                result = ok(catalog.get("hotSearchWords"));
                break;
            case "getResultByPayId":
                result = payResult(text(body, "payId"));
                break;
            case "submitRecycleBox":
                result = user == null ? notLoggedIn() : recycle(user, text(body, "ids"));
                break;
            case "applyVipTry":
                result = user == null ? notLoggedIn() : startVipTry(user);
                break;
            case "alipaySyncNotice":
            case "wxPaySyncNotice":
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
        coupon.put("id", nextRecordId++);
        coupon.put("amount", reward.get("amount").getAsString());
        coupon.put("name", reward.get("couponName").getAsString());
        coupon.put("fullAmount", reward.get("fullAmount").getAsString());
        coupon.put("validEndDay", LocalDate.now().plusDays(7).toString());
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
        logChange(user, "pointLog", "兑换" + row.get("name").getAsString(), -price);
        row.addProperty("exchangedNum", row.get("exchangedNum").getAsInt() + 1);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> exchanged = (List<Map<String, Object>>) user.get("pointProducts");
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", nextRecordId++);
        record.put("productPoolId", productPoolId);
        record.put("name", row.get("name").getAsString());
        record.put("coverPic", row.get("coverPic").getAsString());
        record.put("price", String.valueOf(price));
        record.put("expressCompany", "");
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
     * An Alipay or WeChat order. A box (payFrom 2) that the coin balance covers is paid with coins
     * at once and opened; anything else is kept unpaid, since the payment services can't be
     * reached from here.
     */
    private Object[] payOrder(Map<String, Object> user, JsonObject body, String way) {
        if (number(body, "payFrom") == 2 || number(body, "payFrom") == 4) {
            Object[] paid = number(body, "payFrom") == 2 ? payBoxWithCoins(user, body, way) : payPackageWithCoins(user, body, way);
            if (paid != null) {
                return paid;
            }
        }
        String payId = "P" + (nextRecordId++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("payId", payId);
        order.put("uid", user.get("uid"));
        order.put("goodsId", text(body, "goodsId"));
        order.put("payFrom", number(body, "payFrom"));
        order.put("num", text(body, "num"));
        order.put("status", 0);
        orders.put(payId, order);
        log("order " + payId + " made for goods " + text(body, "goodsId") + ", unpaid");
        return ok(payAnswer(way, payId, 0, text(body, "type")));
    }

    private static Map<String, Object> payAnswer(String way, String payId, int status, String type) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("payId", payId);
        pay.put("payStatus", status);
        if (way.equals("wxPay")) {
            Map<String, Object> params = new LinkedHashMap<>();
            for (String key : new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp", "sign"}) {
                params.put(key, key.equals("prepayid") ? payId : key.equals("package") ? "Sign=WXPay" : "stand-in");
            }
            pay.put("params", params);
        } else {
            pay.put("payFrom", 0);
            pay.put("payString", "app_id=stand-in&out_trade_no=" + payId);
            pay.put("payUrl", "");
            pay.put("type", type);
        }
        return pay;
    }

    /** Pays num boxes with coins when the balance covers them, draws the prizes; else null. */
    private Object[] payBoxWithCoins(Map<String, Object> user, JsonObject body, String way) {
        JsonObject box = catalog.find("boxes", number(body, "goodsId"));
        if (box == null) {
            return refused("盲盒不存在");
        }
        int num = Math.max(1, number(body, "num"));
        double price = box.get("amount").getAsDouble() * num;
        Map<String, Object> coupon = coupons(user).stream()
                .filter(c -> String.valueOf(c.get("id")).equals(text(body, "couponId"))).findFirst().orElse(null);
        if (coupon != null && price >= Double.parseDouble((String) coupon.get("fullAmount"))) {
            price -= Double.parseDouble((String) coupon.get("amount"));
        } else {
            coupon = null;
        }
        double coin = Double.parseDouble((String) user.get("coin"));
        if (coin < price) {
            return null;
        }
        user.put("coin", money(coin - price));
        logChange(user, "coinLog", "开启" + box.get("name").getAsString() + " x" + num, -price);
        if (coupon != null) {
            coupons(user).remove(coupon);
            list(user, "usedCoupons").add(coupon);
        }
        String payId = "P" + (nextRecordId++);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("payId", payId);
        order.put("status", PAID);
        order.put("prizes", draw(user, box, num));
        orders.put(payId, order);
        log("user " + user.get("uid") + " paid " + money(price) + " coins for " + num + " x " + box.get("name").getAsString());
        return ok(payAnswer(way, payId, PAID, text(body, "type")));
    }

    /** Draws num prizes from the box: a level by the box's rates, then one product of it. */
    private List<Map<String, Object>> draw(Map<String, Object> user, JsonObject box, int num) {
        List<JsonObject> products = catalog.products(box);
        List<Map<String, Object>> prizes = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            double roll = random.nextDouble() * 100;
            int level = 1;
            for (JsonElement rate : box.getAsJsonArray("levelRates")) {
                roll -= rate.getAsJsonObject().get("rate").getAsDouble();
                level = rate.getAsJsonObject().get("level").getAsInt();
                if (roll < 0) {
                    break;
                }
            }
            final int drawn = level;
            List<JsonObject> ofLevel = products.stream().filter(p -> p.get("level").getAsInt() == drawn).collect(Collectors.toList());
            JsonObject product = (ofLevel.isEmpty() ? products : ofLevel).get(random.nextInt((ofLevel.isEmpty() ? products : ofLevel).size()));
            Map<String, Object> prize = new LinkedHashMap<>();
            prize.put("id", nextRecordId++);
            prize.put("productName", product.get("name").getAsString());
            prize.put("productCoverPic", product.get("coverPic").getAsString());
            prize.put("canRecycleCoin", money(product.get("price").getAsDouble() * RECYCLE_SHARE));
            prize.put("boxName", box.get("name").getAsString());
            prize.put("boxAmount", box.get("amount").getAsString());
            prize.put("createdTime", LocalDate.now().toString());
            prize.put("productId", product.get("id").getAsInt());
            cart(user).add(prize);
            list(user, "opened").add(prize);
            Map<String, Object> winner = new LinkedHashMap<>();
            winner.put("userName", user.get("name"));
            winner.put("userAvatar", user.get("avatar"));
            winner.put("productName", prize.get("productName"));
            winner.put("productCoverPic", prize.get("productCoverPic"));
            winner.put("productLevelName", product.get("levelName").getAsString());
            winner.put("price", product.get("price").getAsString());
            winner.put("original", prize.get("boxName"));
            broadcasts.add(0, winner);
            prizes.add(prize);
        }
        return prizes;
    }

    private Object[] payResult(String payId) {
        Map<String, Object> order = orders.get(payId);
        if (order == null) {
            return refused("订单不存在");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", order.get("status"));
        result.put("prizes", order.getOrDefault("prizes", new ArrayList<>()));
        return ok(result);
    }

    /** Recycles the prizes of my box cart named by ids ("3,7" or "3,7,") for their coins. */
    private Object[] recycle(Map<String, Object> user, String ids) {
        List<String> wanted = List.of(ids.split(","));
        List<Map<String, Object>> prizes = cart(user).stream()
                .filter(p -> wanted.contains(String.valueOf(p.get("id")))).collect(Collectors.toList());
        if (prizes.isEmpty()) {
            return refused("请选择回收的商品");
        }
        double coins = prizes.stream().mapToDouble(p -> Double.parseDouble((String) p.get("canRecycleCoin"))).sum();
        cart(user).removeAll(prizes);
        user.put("coin", money(Double.parseDouble((String) user.get("coin")) + coins));
        logChange(user, "coinLog", "回收" + prizes.size() + "件奖品", coins);
        log("user " + user.get("uid") + " recycled " + prizes.size() + " prizes for " + money(coins) + " coins");
        return ok(null);
    }

    /**
     * A delivery package of prizes from my box cart: postage is free from three prizes on, the
     * address is my default one.
     */
    private Object[] createPackage(Map<String, Object> user, String ids) {
        List<String> wanted = List.of(ids.split(","));
        List<Map<String, Object>> prizes = cart(user).stream()
                .filter(p -> wanted.contains(String.valueOf(p.get("id")))).collect(Collectors.toList());
        if (prizes.isEmpty()) {
            return refused("请先选择发货的商品");
        }
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("packageId", nextRecordId++);
        pack.put("noticeMsg", "满3件包邮，48小时内发货");
        pack.put("postAmount", prizes.size() >= 3 ? "0" : "10");
        pack.put("postFeeDes", "不满3件需支付10金币运费");
        pack.put("myCoin", user.get("coin"));
        Map<String, Object> home = addresses(user).stream().filter(a -> Integer.valueOf(1).equals(a.get("isDefault")))
                .findFirst().orElse(Map.of());
        for (String key : new String[]{"postId", "postMan", "postPhone", "postAddress"}) {
            pack.put(key, home.getOrDefault(key, ""));
        }
        pack.put("prizes", prizes);
        pack.put("alipay", Map.of("isValid", 1, "type", "app"));
        pack.put("wxpay", Map.of("isValid", 1, "type", "app"));
        packages.put(String.valueOf(pack.get("packageId")), pack);
        return ok(pack);
    }

    /** The prizes in my box cart (status 0), or those of my delivery orders in that state. */
    private List<Map<String, Object>> prizes(Map<String, Object> user, int status) {
        if (status == 0) {
            return cart(user);
        }
        return list(user, "delivered").stream().filter(p -> ((Number) p.get("status")).intValue() == status).collect(Collectors.toList());
    }

    /**
     * The courier, tracking number and steps of a prize that I have had sent; nothing here ships
     * parcels, so only the seeded deliveries have them, and one waiting to be sent has none.
     */
    private Map<String, Object> deliveryInfo(Map<String, Object> user, int prizeId) {
        Map<String, Object> prize = list(user, "delivered").stream().filter(p -> id(p) == prizeId).findFirst().orElse(Map.of());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("delivery", prize.getOrDefault("delivery", List.of()));
        info.put("expressCompany", prize.getOrDefault("expressCompany", ""));
        info.put("expressNo", prize.getOrDefault("expressNo", ""));
        return info;
    }

    private static long id(Map<String, Object> record) {
        return ((Number) record.get("id")).longValue();
    }

    private Object[] packageInfo(Map<String, Object> user, JsonObject body) {
        Map<String, Object> pack = packages.get(text(body, "packageId"));
        if (pack == null) {
            return refused("订单不存在");
        }
        pack.put("postId", text(body, "postId"));
        pack.put("remark", text(body, "remark"));
        return ok(Map.of("postFee", pack.get("postAmount")));
    }

    /**
     * Pays a package's postage: with the coin balance when it covers it (or when it is free), and
     * its prizes leave the cart for a delivery order waiting to be sent; else null.
     */
    private Object[] payPackageWithCoins(Map<String, Object> user, JsonObject body, String way) {
        Map<String, Object> pack = packages.get(text(body, "goodsId"));
        if (pack == null) {
            return refused("订单不存在");
        }
        double postage = Double.parseDouble((String) pack.get("postAmount"));
        double coin = Double.parseDouble((String) user.get("coin"));
        if (coin < postage) {
            return null;
        }
        user.put("coin", money(coin - postage));
        if (postage > 0) {
            logChange(user, "coinLog", "发货运费", -postage);
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> prizes = (List<Map<String, Object>>) pack.get("prizes");
        for (Map<String, Object> prize : prizes) {
            cart(user).removeIf(p -> p.get("id").equals(prize.get("id")));
            Map<String, Object> sent = new LinkedHashMap<>(prize);
            sent.put("status", 3);
            list(user, "delivered").add(sent);
        }
        String payId = "P" + (nextRecordId++);
        orders.put(payId, new LinkedHashMap<>(Map.of("payId", payId, "status", PAID)));
        log("user " + user.get("uid") + " sent package " + pack.get("packageId") + ", postage " + money(postage));
        return ok(payAnswer(way, payId, PAID, text(body, "type")));
    }

    private List<Map<String, Object>> addresses(Map<String, Object> user) {
        List<Map<String, Object>> addresses = new ArrayList<>(list(user, "addresses"));
        addresses.sort((a, b) -> Integer.compare((Integer) b.get("isDefault"), (Integer) a.get("isDefault")));
        return addresses;
    }

    private Object[] saveAddress(Map<String, Object> user, JsonObject body) {
        List<Map<String, Object>> addresses = list(user, "addresses");
        String postId = text(body, "postId");
        Map<String, Object> address = addresses.stream().filter(a -> a.get("postId").equals(postId)).findFirst().orElse(null);
        if (address == null) {
            address = new LinkedHashMap<>();
            address.put("postId", String.valueOf(nextRecordId++));
            addresses.add(address);
        }
        int isDefault = number(body, "isDefault");
        if (isDefault == 1) {
            addresses.forEach(a -> a.put("isDefault", 0));
        }
        address.put("postMan", text(body, "postMan"));
        address.put("postPhone", text(body, "postPhone"));
        address.put("postAddress", text(body, "postAddress"));
        address.put("isDefault", isDefault);
        return ok(null);
    }

    private Object[] applyDelivery(Map<String, Object> user, int exchangeId, String postId) {
        Map<String, Object> exchanged = list(user, "pointProducts").stream()
                .filter(p -> id(p) == exchangeId).findFirst().orElse(null);
        if (exchanged == null) {
            return refused("兑换记录不存在");
        }
        exchanged.put("status", 2);
        exchanged.put("postId", postId);
        return ok(null);
    }

    private Map<String, Object> goodsAndPayInfo(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(gson.fromJson(catalog.get("payAgreement"), LinkedHashMap.class));
        // the agreement is one of this stand-in's pages
        info.put("link", "http://localhost:" + port + "/" + info.get("link"));
        info.put("myCoin", user.get("coin"));
        info.put("goods", catalog.get("coinGoods"));
        info.put("alipay", Map.of("isValid", 1, "type", "app"));
        info.put("wxpay", Map.of("isValid", 1, "type", "app"));
        return info;
    }

    /** My coupons by state: 0 usable, 1 used, 2 past their end day. */
    private List<Map<String, Object>> props(Map<String, Object> user, int state) {
        String today = LocalDate.now().toString();
        if (state == 1) {
            return list(user, "usedCoupons");
        }
        return coupons(user).stream()
                .filter(c -> (((String) c.get("validEndDay")).compareTo(today) < 0) == (state == 2))
                .collect(Collectors.toList());
    }

    /** A page of my phone-fee coupons: type 1 usable, 2 used, 3 expired; and what all usable ones add up to. */
    private Map<String, Object> phoneCoupons(Map<String, Object> user, int type, int page) {
        String today = LocalDate.now().toString();
        List<Map<String, Object>> coupons = list(user, "phoneCoupons").stream().filter(c -> {
            boolean used = Boolean.TRUE.equals(c.get("used"));
            boolean expired = ((String) c.get("validEndDay")).compareTo(today) < 0;
            return type == 2 ? used : type == 3 ? expired && !used : !used && !expired;
        }).collect(Collectors.toList());
        double total = coupons.stream().mapToDouble(c -> Double.parseDouble((String) c.get("amount"))).sum();
        return Map.of("list", Catalog.page(coupons, page), "totalAmount", type == 1 ? money(total) : "0");
    }

    private Map<String, Object> prePhoneCoupon(Map<String, Object> user) {
        Map<String, Object> offer = new LinkedHashMap<>(gson.fromJson(catalog.get("phoneFee"), LinkedHashMap.class));
        offer.put("hasPhoneCoupon", !((List<?>) phoneCoupons(user, 1, 1).get("list")).isEmpty());
        return offer;
    }

    /**
     * Tops up my phone with a chosen amount, paid with unlocked phone-fee coupons within their end
     * day that cover it; the top-up is then on its way (status 0).
     */
    private Object[] charge(Map<String, Object> user, String phone, int chargeId) {
        JsonObject amount = null;
        for (JsonElement element : catalog.get("phoneFee").getAsJsonObject().getAsJsonArray("chargeList")) {
            if (element.getAsJsonObject().get("id").getAsInt() == chargeId) {
                amount = element.getAsJsonObject();
            }
        }
        if (amount == null) {
            return refused("请选择充值金额");
        }
        double need = amount.get("realAmount").getAsDouble();
        String today = LocalDate.now().toString();
        List<Map<String, Object>> unlocked = list(user, "phoneCoupons").stream()
                .filter(c -> !Boolean.TRUE.equals(c.get("used")) && Integer.valueOf(1).equals(((Number) c.get("isUnlock")).intValue())
                        && ((String) c.get("validEndDay")).compareTo(today) >= 0)
                .collect(Collectors.toList());
        if (unlocked.stream().mapToDouble(c -> Double.parseDouble((String) c.get("amount"))).sum() < need) {
            return refused("可用话费券不足");
        }
        for (Map<String, Object> coupon : unlocked) {
            if (need <= 0) {
                break;
            }
            coupon.put("used", true);
            need -= Double.parseDouble((String) coupon.get("amount"));
        }
        Map<String, Object> top = new LinkedHashMap<>();
        top.put("phone", phone);
        top.put("createdTime", LocalDate.now().toString());
        top.put("goodsName", amount.get("realAmount").getAsString() + "元");
        top.put("status", 0);
        list(user, "charges").add(top);
        return ok(null);
    }

    private Object[] startVipTry(Map<String, Object> user) {
        user.put("vipTry", LocalDate.now().toString());
        log("user " + user.get("uid") + " started a VIP trial");
        return ok(null);
    }

    /** Signs an upload: its policy names where the file goes (this stand-in's /upload). */
    private Map<String, Object> uploadSign(String path) {
        String policy = gson.toJson(Map.of("upload-url", "http://localhost:" + port + "/upload", "save-key", path));
        // The policy names this server's /upload and has no bucket or expiration, and sign is a
        // random UUID. UpYun's form upload instead takes a policy that names a bucket and an
        // expiry, with a signature derived from the operator's password, so only this server's
        // upload handler accepts the file.
        return Map.of("policy", java.util.Base64.getEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8)),
                "operator", "stand-in", "sign", UUID.randomUUID().toString(),
                "dir", path.substring(1, path.lastIndexOf('/')));
    }

    private Object[] updateInfo(Map<String, Object> user, String nickName, String url) {
        if (!nickName.isEmpty()) {
            user.put("name", nickName);
        }
        if (!url.isEmpty()) {
            user.put("avatar", "http://localhost:" + port + "/upload" + url);
        }
        return ok(null);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> copy = new ArrayList<>(rows);
        java.util.Collections.reverse(copy);
        return copy;
    }

    /** Notes a change of my coins or points (log "coinLog" or "pointLog"). */
    private static void logChange(Map<String, Object> user, String log, String desc, double amount) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("desc", desc);
        row.put("amount", (amount > 0 ? "+" : "") + money(amount));
        row.put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        list(user, log).add(row);
    }

    private List<Map<String, Object>> collected(Map<String, Object> user) {
        @SuppressWarnings("unchecked")
        List<Integer> collection = (List<Integer>) user.get("collection");
        return collection.stream().map(id -> catalog.boxData(catalog.find("boxes", id))).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> user, String name) {
        return (List<Map<String, Object>>) user.computeIfAbsent(name, key -> new ArrayList<Map<String, Object>>());
    }

    private Object[] collect(Map<String, Object> user, int boxId, int status) {
        @SuppressWarnings("unchecked")
        List<Integer> collection = (List<Integer>) user.get("collection");
        // status 0 collects the box, 1 takes it out
        collection.remove(Integer.valueOf(boxId));
        if (status == 0) {
            collection.add(boxId);
        }
        return ok(null);
    }

    /** A box with its products, odds and prices, my coins and whether I collected it. */
    private Object[] boxDetail(Map<String, Object> user, int boxId) {
        JsonObject box = catalog.find("boxes", boxId);
        if (box == null) {
            return refused("盲盒不存在");
        }
        Map<String, Object> detail = catalog.boxData(box);
        double amount = box.get("amount").getAsDouble();
        detail.put("id", String.valueOf(boxId));
        detail.put("shortName", box.get("name").getAsString());
        detail.put("shortIntro", "开盒必得一件好礼");
        detail.put("coverPic", "");
        detail.put("bannerPic", "");
        detail.put("detailPic", "");
        detail.put("originAmount", money(amount));
        detail.put("amountForNum5", money(amount * 5));
        detail.put("amountForNum10", money(amount * 10));
        detail.put("originAmountForNum3", money(amount * 3));
        detail.put("firstBuyAmount", money(amount));
        detail.put("tagForNum5", "五连开");
        detail.put("tagForNum10", "十连开");
        detail.put("tips", "");
        detail.put("notice", "开出的奖品可在盒柜申请发货或回收");
        detail.put("middleNotice", "奖品按公示概率抽取");
        detail.put("isForThree", "0");
        detail.put("isDiscount", 0);
        detail.put("isBuy", false);
        detail.put("isBought", false);
        detail.put("defaultCouponId", 0);
        detail.put("defaultCouponAmount", "0");
        detail.put("defaultCouponName", "");
        detail.put("myCoin", user == null ? "0" : user.get("coin"));
        @SuppressWarnings("unchecked")
        List<Integer> collection = user == null ? List.of() : (List<Integer>) user.get("collection");
        detail.put("isCollection", collection.contains(boxId));
        JsonArray rates = box.getAsJsonArray("levelRates");
        for (int level = 1; level <= 4; level++) {
            detail.put("levelRate" + level, "0");
        }
        List<Map<String, Object>> products = new ArrayList<>();
        List<JsonObject> boxProducts = catalog.products(box);
        for (JsonElement element : rates) {
            JsonObject rate = element.getAsJsonObject();
            int level = rate.get("level").getAsInt();
            detail.put("levelRate" + level, rate.get("rate").getAsString());
            List<JsonObject> ofLevel = boxProducts.stream().filter(p -> p.get("level").getAsInt() == level).collect(Collectors.toList());
            for (JsonObject product : ofLevel) {
                Map<String, Object> shown = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "price", "coverPic", "levelName", "level", "introPics"}) {
                    shown.put(key, product.get(key));
                }
                shown.put("rate", money(rate.get("rate").getAsDouble() / ofLevel.size()));
                products.add(shown);
            }
        }
        detail.put("products", products);
        detail.put("levelRateList", rates);
        Map<String, Object> wallet = Map.of("isValid", 1, "type", "app");
        detail.put("alipay", wallet);
        detail.put("wxpay", wallet);
        return ok(detail);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> coupons(Map<String, Object> user) {
        return (List<Map<String, Object>>) user.get("coupons");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> cart(Map<String, Object> user) {
        return (List<Map<String, Object>>) user.get("cart");
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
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
        user.put("cart", new ArrayList<Map<String, Object>>());
        user.put("collection", new ArrayList<Integer>());
        usersByPhone.put(phone, user);
        nextUid = Math.max(nextUid, uid + 1);
        return user;
    }

    /** Keeps an uploaded file under its key, and gives it back on GET. */
    private synchronized void upload(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("POST")) {
            uploads.put(exchange.getRequestHeaders().getFirst("X-Save-Key"), exchange.getRequestBody().readAllBytes());
            send(exchange, "text/plain", "ok");
            return;
        }
        byte[] file = uploads.get(exchange.getRequestURI().getPath().substring("/upload".length()));
        exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (file != null) {
                out.write(file);
            }
        }
    }

    private void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/h5/".length());
        JsonElement page = data.getAsJsonObject("pages").get(name);
        String title = page == null ? "页面不存在" : page.getAsJsonArray().get(0).getAsString();
        String text = page == null ? "" : page.getAsJsonArray().get(1).getAsString();
        send(exchange, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p>"
                + (page != null && page.getAsJsonArray().size() > 2 ? page.getAsJsonArray().get(2).getAsString() : "")
                + "</body></html>");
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
