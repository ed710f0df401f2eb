/*
 * Part of the backend stand-in (see BackendServer): the shop's catalogue from the data file,
 * boxes, products, categories, banners, popups, winners and the points products, with the
 * filtering, sorting and paging that the list endpoints do.
 */
package com.bridario.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Catalog {
    static final int PAGE_SIZE = 10;
    private final JsonObject data;

    Catalog(JsonObject data) {
        this.data = data;
    }

    JsonElement get(String name) {
        return data.get(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(name)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    JsonObject find(String name, int id) {
        return all(name).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    static boolean anyId(String id) {
        return id.isEmpty() || id.equals("0");
    }

    /** The products a box holds, in the data file's order. */
    List<JsonObject> products(JsonObject box) {
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement id : box.getAsJsonArray("productIds")) {
            products.add(find("products", id.getAsInt()));
        }
        return products;
    }

    /** A box as the lists show it: price, value range, product count and some product photos. */
    Map<String, Object> boxData(JsonObject box) {
        List<JsonObject> products = products(box);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", box.get("id").getAsInt());
        row.put("name", box.get("name").getAsString());
        row.put("amount", box.get("amount").getAsString());
        row.put("productMinPrice", products.stream().mapToInt(p -> p.get("price").getAsInt()).min().orElse(0) + "");
        row.put("productMaxPrice", products.stream().mapToInt(p -> p.get("price").getAsInt()).max().orElse(0) + "");
        row.put("productNum", products.size());
        row.put("photos", products.stream().limit(6).map(p -> p.get("coverPic").getAsString()).collect(Collectors.toList()));
        return row;
    }

    /**
     * Boxes: the recommended ones, or all; newest first for "createdTimeDesc", by price for
     * sortField "amount" (sortOrder "asc" or "desc"), else in the data file's order.
     */
    List<Map<String, Object>> boxList(boolean recommended, String order, String sortField, String sortOrder, int page) {
        List<JsonObject> boxes = all("boxes").stream()
                .filter(b -> !recommended || b.get("isRecommend").getAsBoolean())
                .collect(Collectors.toList());
        if (order.equals("createdTimeDesc")) {
            boxes.sort(Comparator.comparing((JsonObject b) -> b.get("createdTime").getAsString()).reversed());
        } else if (sortField.equals("amount")) {
            Comparator<JsonObject> byAmount = Comparator.comparingDouble(b -> b.get("amount").getAsDouble());
            boxes.sort(sortOrder.equals("desc") ? byAmount.reversed() : byAmount);
        }
        return page(boxes, page).stream().map(this::boxData).collect(Collectors.toList());
    }

    /** Products matching the keyword and category ("" or "0": any), by price when asked. */
    List<Map<String, Object>> productList(String keyword, String firstTypeId, String secondTypeId, String sortField, String sortOrder, int page) {
        List<JsonObject> products = all("products").stream()
                .filter(p -> keyword.isEmpty() || p.get("name").getAsString().contains(keyword))
                .filter(p -> anyId(firstTypeId) || p.get("typeId").getAsString().equals(firstTypeId))
                .filter(p -> anyId(secondTypeId) || p.get("secondTypeId").getAsString().equals(secondTypeId))
                .collect(Collectors.toList());
        if (sortField.equals("price")) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> p.get("price").getAsDouble());
            products.sort("desc".equals(sortOrder) ? byPrice.reversed() : byPrice);
        }
        return page(products, page).stream().map(p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"id", "name", "coverPic", "price"}) {
                row.put(key, key.equals("id") ? (Object) p.get(key).getAsInt() : p.get(key).getAsString());
            }
            return row;
        }).collect(Collectors.toList());
    }

    /** The points products: newest first, or by exchanged count or points, up or down. */
    List<JsonObject> exchangeList(String order) {
        List<JsonObject> rows = all("exchangeProducts");
        Map<String, Comparator<JsonObject>> orders = Map.of(
                "exchangedNumAsc", Comparator.comparingInt(r -> r.get("exchangedNum").getAsInt()),
                "exchangedNumDesc", Comparator.comparingInt((JsonObject r) -> r.get("exchangedNum").getAsInt()).reversed(),
                "pointAsc", Comparator.comparingInt(r -> r.get("point").getAsInt()),
                "pointDesc", Comparator.comparingInt((JsonObject r) -> r.get("point").getAsInt()).reversed());
        rows.sort(orders.getOrDefault(order, Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed()));
        return rows;
    }

    JsonArray banners(String type) {
        JsonElement banners = data.getAsJsonObject("banners").get(type);
        return banners == null ? new JsonArray() : banners.getAsJsonArray();
    }
}
