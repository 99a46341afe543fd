/*
 * Stand-in for the shop's server, which is not to be had here: a small working replacement that
 * serves the five form-encoded POST calls of rest/ApiInterface on a loopback port, from the users,
 * companies and items in shop.json beside it. Carts and voucher numbers live in memory.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

public class ShopServer {
    private final JsonObject data;
    private final HttpServer server;
    private final Map<Integer, List<JsonObject>> carts = new HashMap<>();
    private int nextLineId = 1;
    private int nextVoucherNo = 1;

    /** Starts on a free loopback port. */
    public ShopServer() throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream("stubs/shopserver/shop.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], "UTF-8"), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
        }
        JsonObject answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/users/loginApi.json": answer = login(form); break;
            case "/items/getItem.json": answer = getItem(form); break;
            case "/AppCart/addItem.json": answer = addItem(form); break;
            case "/AppCart/viewItem.json": answer = viewItem(form); break;
            case "/AppCart/submit_item.json": answer = submitItem(form); break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject login(Map<String, String> form) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equals(form.get("username"))
                    && user.get("password").getAsString().equals(form.get("password"))) {
                JsonObject answer = answer(true, "Logged in");
                answer.add("user_id", user.get("id"));
                answer.add("company_id", user.get("company_id"));
                answer.add("location_id", user.get("location_id"));
                return answer;
            }
        }
        return answer(false, "Invalid username or password");
    }

    private JsonObject getItem(Map<String, String> form) {
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("barcode").getAsString().equals(form.get("barcode"))
                    && item.get("company_id").getAsString().equals(form.get("company_id"))) {
                JsonObject answer = answer(true, "Item found");
                answer.add("data", item);
                return answer;
            }
        }
        return answer(false, "No item with barcode " + form.get("barcode"));
    }

    private JsonObject addItem(Map<String, String> form) {
        JsonObject item = find("items", Integer.parseInt(form.get("item_id")));
        if (item == null) {
            return answer(false, "No such item");
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", nextLineId++);
        line.add("item_id", item.get("id"));
        line.add("item", item.get("name"));
        line.add("item_code", item.get("item_code"));
        for (String key : new String[]{"quantity", "discount", "price", "amount"}) {
            line.add(key, new JsonPrimitive(new BigDecimal(form.get(key))));
        }
        cart(form).add(line);
        return answer(true, "Item added to cart");
    }

    private JsonObject viewItem(Map<String, String> form) {
        List<JsonObject> cart = cart(form);
        cart.removeIf(line -> line.get("id").getAsString().equals(form.get("id")));
        JsonArray lines = new JsonArray();
        cart.forEach(lines::add);
        JsonObject answer = answer(true, "Cart");
        answer.add("data", lines);
        return answer;
    }

    /** Turns the user's cart into an invoice, prices before GST, and empties the cart. */
    private JsonObject submitItem(Map<String, String> form) {
        List<JsonObject> cart = cart(form);
        if (cart.isEmpty()) {
            return answer(false, "The cart is empty");
        }
        JsonObject user = find("users", Integer.parseInt(form.get("user_id")));
        JsonArray rows = new JsonArray();
        Map<Double, double[]> byGstRate = new TreeMap<>();
        double beforeTax = 0;
        double gst = 0;
        for (JsonObject line : cart) {
            JsonObject item = find("items", line.get("item_id").getAsInt());
            double gstRate = item.get("gst_rate").getAsDouble();
            double quantity = line.get("quantity").getAsDouble();
            double rate = line.get("price").getAsDouble();
            double discount = line.get("discount").getAsDouble();
            double netAmount = round(quantity * rate - quantity * rate * discount / 100);
            double gstValue = round(netAmount * gstRate / 100);
            JsonObject row = new JsonObject();
            row.add("item_id", item.get("id"));
            row.add("item", item);
            row.addProperty("gst_figure_id", (int) gstRate);
            row.addProperty("rate", rate);
            row.addProperty("quantity", quantity);
            row.addProperty("discount_percentage", (int) discount);
            row.addProperty("net_amount", netAmount);
            row.addProperty("taxable_value", netAmount);
            row.addProperty("is_gst_excluded", 1);
            row.addProperty("gst_value", gstValue);
            rows.add(row);
            double[] totals = byGstRate.computeIfAbsent(gstRate, key -> new double[2]);
            totals[0] += netAmount;
            totals[1] += gstValue;
            beforeTax += netAmount;
            gst += gstValue;
        }
        JsonArray allGstAmount = new JsonArray();
        for (Map.Entry<Double, double[]> entry : byGstRate.entrySet()) {
            JsonObject gstFigure = new JsonObject();
            gstFigure.addProperty("name", "GST " + new BigDecimal(entry.getKey()).stripTrailingZeros().toPlainString() + "%");
            JsonObject gstAmount = new JsonObject();
            gstAmount.addProperty("gst_figure_id", entry.getKey().intValue());
            gstAmount.add("gst_figure", gstFigure);
            gstAmount.addProperty("total_taxable_amount", round(entry.getValue()[0]));
            gstAmount.addProperty("total_gst_amount", round(entry.getValue()[1]));
            allGstAmount.add(gstAmount);
        }
        double cgst = round(gst / 2);
        double exact = round(beforeTax) + 2 * cgst;
        double afterTax = Math.round(exact);
        JsonObject customer = new JsonObject();
        for (String key : new String[]{"name", "mobile", "gst_no", "address"}) {
            customer.addProperty(key, form.get(key));
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("voucher_no", nextVoucherNo++);
        invoice.addProperty("transaction_date", LocalDate.now().toString());
        invoice.add("company_id", user.get("company_id"));
        invoice.add("location_id", user.get("location_id"));
        invoice.add("company", find("companies", user.get("company_id").getAsInt()));
        invoice.add("customer", customer);
        invoice.add("sales_invoice_rows", rows);
        invoice.addProperty("amount_before_tax", round(beforeTax));
        invoice.addProperty("total_cgst", cgst);
        invoice.addProperty("total_sgst", cgst);
        invoice.addProperty("total_igst", 0);
        invoice.addProperty("round_off", round(afterTax - exact));
        invoice.addProperty("amount_after_tax", afterTax);
        cart.clear();
        JsonObject answer = answer(true, "Bill submitted");
        answer.add("salesinvoice", invoice);
        answer.add("AllGstAmount", allGstAmount);
        return answer;
    }

    private List<JsonObject> cart(Map<String, String> form) {
        return carts.computeIfAbsent(Integer.parseInt(form.get("user_id")), key -> new ArrayList<>());
    }

    private JsonObject find(String table, int id) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject answer(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        return answer;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
