/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server that answers every
 * call of ApiInterface and the app store's version question, doing the real work on state kept
 * in memory and seeded from stubs/server/data.json. The SMS gateway is stood in for too:
 * one-time passwords are logged and readable through otpFor(number).
 * Started in-process by the tests (start(0), baseUrl()) or on its own:
 *   java -cp <classes>:<gson.jar> stubserver.StubServer [port]
 */
package stubserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

public class StubServer {

    private static final String DATA_FILE = "stubs/server/data.json";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String CANCELED = "canceled";

    // ---- seed data shapes (data.json, snake_case keys) ----

    static class Seed {
        List<Salon> salons = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<HomeService> homeServices = new ArrayList<>();
        List<String> bannerImages = new ArrayList<>();
        Map<String, String> storeVersions = new HashMap<>();
    }

    static class Salon {
        String id, name, address, contactNumber;
        double latitude, longitude, stars;
        int totalRatings;
        String open, close;
        List<String> serviceCategory = new ArrayList<>();
        List<String> profile = new ArrayList<>(), portfolio = new ArrayList<>(), shop = new ArrayList<>();
        List<PricingPhoto> pricing = new ArrayList<>();
        boolean homeService;
        List<Area> homeServiceAreas = new ArrayList<>();
        String createdAt, subscriptionExpiryDate;
        /** customer id -> stars given by that customer */
        transient Map<String, Integer> ratings = new HashMap<>();

        double currentStars() {
            double sum = stars * totalRatings;
            for (int r : ratings.values()) sum += r;
            int count = currentCount();
            return count == 0 ? 0 : Math.round(sum / count * 10) / 10.0;
        }

        int currentCount() {
            return totalRatings + ratings.size();
        }

        boolean expired() {
            return LocalDate.parse(subscriptionExpiryDate.substring(0, 10)).isBefore(LocalDate.now());
        }
    }

    static class PricingPhoto {
        String category, filename;
    }

    static class Area {
        String id, startTime, endTime;
        /** closed ring of [longitude, latitude] points */
        List<List<Double>> boundary = new ArrayList<>();
    }

    static class HomeService {
        String id, name;
        int cost;
    }

    static class Customer {
        String id, firstName, lastName, contactNumber, gender, fcmToken;
        /** name of the uploaded image under /images/, or null */
        String image;
        transient boolean verified = true;
        transient String pendingNumber;
        transient Set<String> favourites = new LinkedHashSet<>();
    }

    static class Appointment {
        String id, customerId, salonId, date, time, startTime, endTime, status, createdAt;
        List<String> services = new ArrayList<>();
        boolean homeService;
        String areaId;
        Double latitude, longitude;
    }

    /** An answer to the app: status and a JSON body with a "message". */
    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    // ---- state ----

    private final Seed seed;
    private final Map<String, Salon> salons = new LinkedHashMap<>();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();          // number -> pending OTP
    private final Map<String, String> tokens = new HashMap<>();        // token -> customer id
    private final List<Appointment> appointments = new ArrayList<>();
    private final Map<String, List<JsonObject>> notifications = new HashMap<>(); // customer id -> newest last
    private final List<JsonObject> logs = new ArrayList<>();
    private final Map<String, Reply> uploads = new HashMap<>();        // image name -> the file as uploaded
    private final Random random = new Random();
    private final Reply placeholderPng = new Reply(200, "image/png", placeholderPng());
    private int nextId = 100;  // above the seed ids

    private String baseUrl;

    public StubServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            seed = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(reader, Seed.class);
        }
        for (Salon s : seed.salons) salons.put(s.id, s);
        for (Customer c : seed.customers) customers.put(c.id, c);
    }

    // ---- public API ----

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public synchronized StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        log("listening on " + baseUrl);
        return this;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** The OTP last sent to a number (its 10 digits, without "+91"); null if none is pending. */
    public synchronized String otpFor(String number) {
        return otps.get("+91" + number);
    }

    /** Customers as GET /customer/profile shows them, plus "fcm_token" and "favourite_salons". */
    public synchronized List<JsonObject> customers() {
        List<JsonObject> list = new ArrayList<>();
        for (Customer c : customers.values()) {
            JsonObject o = customerJson(c);
            o.addProperty("fcm_token", c.fcmToken);
            o.add("favourite_salons", strings(c.favourites));
            list.add(o);
        }
        return list;
    }

    /**
     * Every appointment, cancelled ones included, as the upcoming list shows them plus "customer_id",
     * "appointment_status", "home_service" and, for home services, the times, area and place.
     */
    public synchronized List<JsonObject> appointments() {
        List<JsonObject> list = new ArrayList<>();
        for (Appointment a : appointments) {
            JsonObject o = appointmentJson(a);
            o.addProperty("customer_id", a.customerId);
            o.addProperty("appointment_status", a.status);
            o.addProperty("home_service", a.homeService);
            if (a.homeService) {
                o.addProperty("appointment_start_time", a.startTime);
                o.addProperty("appointment_end_time", a.endTime);
                o.addProperty("service_area_id", a.areaId);
                o.addProperty("appointment_latitude", a.latitude);
                o.addProperty("appointment_longitude", a.longitude);
            }
            list.add(o);
        }
        return list;
    }

    /** What POST /log received: {"logType": ..., "body": ...} each. */
    public synchronized List<JsonObject> logs() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : logs) list.add(o.deepCopy());
        return list;
    }

    /** Changes what the store answers for an app id (null: unpublished). */
    public synchronized void publishVersion(String appId, String version) {
        if (version == null) seed.storeVersions.remove(appId);
        else seed.storeVersions.put(appId, version);
    }

    public static void main(String[] args) throws IOException {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 3000);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex, body);
            }
        } catch (ApiError e) {
            reply = reply(e.status, msg(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = reply(500, msg("Internal server error"));
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        // calls without a session
        switch (call) {
            case "POST /customer/signup": return ok(signUp(json(body)));
            case "POST /customer/login": return ok(login(json(body)));
            case "POST /customer/verification": return ok(verify(json(body)));
            case "POST /customer/resend": return ok(resend(json(body)));
            case "POST /log": return storeLog(query.get("logType"), body);
            case "GET /store/version": return storeVersion(query.get("id"));
        }
        if (call.startsWith("GET /images/")) return uploads.getOrDefault(call.substring("GET /images/".length()), placeholderPng);

        Customer c = auth(ex);
        if (call.startsWith("GET /customer/salon/"))
            return ok(salonDetail(c, call.substring("GET /customer/salon/".length())));
        if (call.startsWith("DELETE /customer/cancelAppointment/"))
            return ok(cancelAppointment(c, call.substring("DELETE /customer/cancelAppointment/".length())));
        return ok(switch (call) {
            case "GET /customer/profile" -> profile(c);
            case "PUT /customer/update" -> updateProfile(c, json(body));
            case "POST /customer/updateContactVerification" -> verifyNewNumber(c, json(body));
            case "POST /customer/upload" -> upload(c, ex.getRequestHeaders().getFirst("Content-Type"), body);
            case "GET /customer/getNotificationsForCustomer" -> notificationList(c);
            case "POST /customer/isHomeServiceAvailable" -> homeServiceAvailability(json(body));
            case "PUT /customer/rating" -> rate(c, json(body));
            case "GET /customer/appointment/list" -> upcoming(c);
            case "POST /customer/bookAppointment" -> book(c, json(body));
            case "PUT /customer/appointment" -> updateAppointment(c, json(body));
            case "POST /customer/homeservice/bookAppointment" -> bookHomeService(c, json(body));
            case "GET /customer/homeServices" -> homeServices();
            case "GET /customer/recentBooking" -> recentBookings(c);
            case "GET /customer/search" -> search(query);
            case "GET /customer/search/nearme" -> salonList(byDistance(query, s -> true));
            case "GET /customer/search/trending" -> trending(query);
            case "GET /customer/search/toprated" -> topRated(query);
            case "GET /customer/search/newSalon" -> newSalons(query);
            case "GET /customer/search/homeService" -> homeServiceSalons(query);
            case "PUT /customer/favouriteSalon" -> addFavourite(c, json(body));
            case "DELETE /customer/favouriteSalon" -> removeFavourite(c, json(body));
            case "GET /customer/favouriteSalons" -> favourites(c);
            case "GET /customer/homeServiceBannerImages" -> banners();
            default -> throw new ApiError(404, "Not found: " + call);
        });
    }

    private Customer auth(HttpExchange ex) {
        String id = tokens.get(ex.getRequestHeaders().getFirst("Authorization"));
        if (id == null) throw new ApiError(401, "Session expired, please login again");
        return customers.get(id);
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiError(400, "Request body must be a JSON object");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Reply reply(int status, JsonObject o) {
        return new Reply(status, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok(JsonObject o) {
        return reply(200, o);
    }

    private static JsonObject msg(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    /** A string field, "" when absent or null; numbers are given as their text. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static String required(JsonObject o, String key) {
        String value = str(o, key);
        if (value.isEmpty()) throw new ApiError(400, key + " is required");
        return value;
    }

    private static double number(String value, String key) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ApiError(400, key + " must be a number");
        }
    }

    /** The request's list of services, at least one. */
    private static List<String> services(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0)
            throw new ApiError(400, "Select at least one service (" + key + ")");
        List<String> list = new ArrayList<>();
        for (JsonElement item : e.getAsJsonArray()) list.add(item.getAsString());
        return list;
    }

    private static JsonArray strings(Iterable<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    private String newId(String prefix) {
        return prefix + "-" + (nextId++);
    }

    private String imageUrl(String name) {
        return baseUrl + "/images/" + name;
    }

    private static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---- customers, OTP, tokens ----

    private static String checkNumber(String number) {
        if (!number.matches("\\+\\d{11,15}"))
            throw new ApiError(400, "Enter a valid mobile number");
        return number;
    }

    private Customer byNumber(String number) {
        for (Customer c : customers.values())
            if (number.equals(c.contactNumber)) return c;
        return null;
    }

    private void sendOtp(String number) {
        String otp = String.format("%04d", random.nextInt(10000));
        otps.put(number, otp);
        log("SMS to " + number + ": your OTP is " + otp);
    }

    private JsonObject signUp(JsonObject body) {
        String first = required(body, "first_name");
        String last = required(body, "last_name");
        String number = checkNumber(required(body, "contact_number"));
        String gender = str(body, "customer_gender_type");
        Customer c = byNumber(number);
        if (c != null && c.verified) throw new ApiError(400, "This number is already registered, please login");
        if (c == null) {
            c = new Customer();
            c.id = newId("customer");
            c.contactNumber = number;
            customers.put(c.id, c);
        }
        c.verified = false;
        c.firstName = first;
        c.lastName = last;
        c.gender = gender.isEmpty() ? "Male" : gender;
        sendOtp(number);
        return msg("OTP sent to " + number);
    }

    private JsonObject login(JsonObject body) {
        String number = checkNumber(required(body, "contact_number"));
        if (byNumber(number) == null) throw new ApiError(400, "This number is not registered, please sign up");
        sendOtp(number);
        return msg("OTP sent to " + number);
    }

    private JsonObject resend(JsonObject body) {
        String number = required(body, "contact_number");
        if (byNumber(number) == null) throw new ApiError(400, "This number is not registered, please sign up");
        sendOtp(number);
        return msg("OTP sent again to " + number);
    }

    /** A new token for the customer, in a reply with the message. */
    private JsonObject session(Customer c, String message) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, c.id);
        JsonObject o = msg(message);
        o.addProperty("token", token);
        return o;
    }

    private JsonObject verify(JsonObject body) {
        String number = required(body, "contact_number");
        String otp = str(body, "otp");
        Customer c = byNumber(number);
        if (c == null || otp.isEmpty() || !otp.equals(otps.get(number)))
            throw new ApiError(400, "Invalid OTP");
        // the OTP stays valid until a new one is sent: the app may verify twice (Next and on the last digit)
        c.verified = true;
        JsonObject o = session(c, "Verified successfully");
        o.add("customer", customerJson(c));
        return o;
    }

    private JsonObject customerJson(Customer c) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("first_name", c.firstName);
        o.addProperty("last_name", c.lastName);
        o.addProperty("contact_number", c.contactNumber);
        o.addProperty("customer_gender_type", c.gender);
        o.add("profile_image", photos(List.of(customerImage(c))));
        return o;
    }

    /** The uploaded image, or the placeholder for customers without one. */
    private String customerImage(Customer c) {
        return c.image != null ? c.image : "customer-default.png";
    }

    private JsonObject profile(Customer c) {
        JsonObject o = new JsonObject();
        o.add("customer", customerJson(c));
        return o;
    }

    private JsonObject updateProfile(Customer c, JsonObject body) {
        String message = "Profile updated";
        if (body.has("first_name")) c.firstName = required(body, "first_name");
        if (body.has("last_name")) c.lastName = required(body, "last_name");
        if (!str(body, "customer_gender_type").isEmpty()) c.gender = str(body, "customer_gender_type");
        if (body.has("fcm_token")) c.fcmToken = str(body, "fcm_token");
        if (body.has("contact_number")) {
            String number = checkNumber(required(body, "contact_number"));
            if (number.equals(c.contactNumber)) throw new ApiError(400, "This is already your number");
            if (byNumber(number) != null) throw new ApiError(400, "This number is used by another account");
            c.pendingNumber = number;
            sendOtp(number);
            message = "OTP sent to " + number;
        }
        JsonObject o = msg(message);
        o.add("customer", customerJson(c));
        return o;
    }

    private JsonObject verifyNewNumber(Customer c, JsonObject body) {
        String number = required(body, "contact_number");
        String otp = str(body, "otp");
        boolean pending = number.equals(c.pendingNumber), done = number.equals(c.contactNumber);
        if (!(pending || done) || otp.isEmpty() || !otp.equals(otps.get(number)))
            throw new ApiError(400, "Invalid OTP");
        if (pending && byNumber(number) != null) throw new ApiError(400, "This number is used by another account");
        c.contactNumber = number;
        c.pendingNumber = null;
        return session(c, "Mobile number updated");
    }

    /** multipart/form-data (boundary=... as OkHttp writes it) with the file in the part named "profile". */
    private JsonObject upload(Customer c, String contentType, byte[] body) {
        // ISO-8859-1 keeps one char per byte, so string offsets are byte offsets
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        int part = at < 0 ? -1 : text.indexOf("name=\"profile\"");
        int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + contentType.substring(at + "boundary=".length()), start);
        if (end < 0 || end == start + 4) throw new ApiError(400, "No image in part \"profile\"");
        String type = "application/octet-stream";
        for (String line : text.substring(part, start).split("\r\n"))
            if (line.toLowerCase().startsWith("content-type:")) type = line.substring("content-type:".length()).trim();
        String name = newId("upload");
        uploads.put(name, new Reply(200, type, Arrays.copyOfRange(body, start + 4, end)));
        c.image = name;
        JsonObject o = msg("Profile image uploaded");
        o.add("uploaded", photos(List.of(name)));
        return o;
    }

    private static byte[] placeholderPng() {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xB0, 0x8F, 0xC7));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- salons ----

    private Salon salon(String id) {
        Salon s = salons.get(id);
        if (s == null) throw new ApiError(400, "Salon not found");
        return s;
    }

    private JsonArray photos(List<String> names) {
        JsonArray a = new JsonArray();
        for (String n : names) {
            JsonObject p = new JsonObject();
            p.addProperty("filename", imageUrl(n));
            a.add(p);
        }
        return a;
    }

    /** One salon as the list screens read it. */
    private JsonObject salonJson(Salon s) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", s.id);
        o.addProperty("salon_name", s.name);
        o.addProperty("salon_address", s.address);
        JsonObject rating = new JsonObject();
        rating.addProperty("stars", s.currentStars());
        rating.addProperty("total_ratings", s.currentCount());
        o.add("salon_rating", rating);
        JsonObject photos = new JsonObject();
        photos.add("profile", photos(s.profile));
        o.add("salon_photos", photos);
        return o;
    }

    private JsonObject salonList(List<Salon> list) {
        JsonArray operators = new JsonArray();
        for (Salon s : list) operators.add(salonJson(s));
        JsonObject o = new JsonObject();
        o.add("operators", operators);
        return o;
    }

    /** Great-circle distance in km. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Salons matching the filter, nearest to the query's latitude/longitude first. */
    private List<Salon> byDistance(Map<String, String> query, Predicate<Salon> filter) {
        double lat = number(query.get("latitude"), "latitude");
        double lng = number(query.get("longitude"), "longitude");
        List<Salon> list = new ArrayList<>();
        for (Salon s : salons.values()) if (filter.test(s)) list.add(s);
        list.sort(Comparator.comparingDouble(s -> distance(lat, lng, s.latitude, s.longitude)));
        return list;
    }

    private JsonObject search(Map<String, String> query) {
        String text = query.getOrDefault("query", "").trim().toLowerCase();
        return salonList(byDistance(query, s -> s.name.toLowerCase().contains(text)));
    }

    /** Most booked in the last 7 days first (nearest first among equals). */
    private JsonObject trending(Map<String, String> query) {
        List<Salon> list = byDistance(query, s -> true);
        Instant weekAgo = Instant.now().minus(7, ChronoUnit.DAYS);
        Map<String, Long> counts = new HashMap<>();
        for (Appointment a : appointments)
            if (!CANCELED.equals(a.status) && Instant.parse(a.createdAt).isAfter(weekAgo))
                counts.merge(a.salonId, 1L, Long::sum);
        list.sort(Comparator.comparingLong(s -> -counts.getOrDefault(s.id, 0L)));
        return salonList(list);
    }

    private JsonObject topRated(Map<String, String> query) {
        List<Salon> list = byDistance(query, s -> true);
        list.sort(Comparator.comparingDouble(s -> -s.currentStars()));
        return salonList(list);
    }

    private JsonObject newSalons(Map<String, String> query) {
        List<Salon> list = byDistance(query, s -> true);
        list.sort(Comparator.comparing((Salon s) -> Instant.parse(s.createdAt)).reversed());
        return salonList(list);
    }

    /** Salons that serve the given point at home. */
    private JsonObject homeServiceSalons(Map<String, String> query) {
        double lat = number(query.get("latitude"), "latitude");
        double lng = number(query.get("longitude"), "longitude");
        return salonList(byDistance(query, s -> s.homeService && !s.expired() && areaAt(s, lat, lng) != null));
    }

    /** The salon page: the list item plus its details and this customer's favourite and rating. */
    private JsonObject salonDetail(Customer c, String id) {
        Salon s = salon(id);
        JsonObject o = salonJson(s);
        o.addProperty("salon_contact_number", s.contactNumber);
        JsonObject photos = o.getAsJsonObject("salon_photos");
        JsonArray pricing = new JsonArray();
        for (PricingPhoto p : s.pricing) {
            JsonObject item = new JsonObject();
            item.addProperty("category", p.category);
            item.addProperty("filename", imageUrl(p.filename));
            pricing.add(item);
        }
        photos.add("pricing", pricing);
        photos.add("portfolio", photos(s.portfolio));
        photos.add("shop", photos(s.shop));
        JsonObject regular = new JsonObject();
        regular.addProperty("open", s.open);
        regular.addProperty("close", s.close);
        JsonObject timings = new JsonObject();
        timings.add("regular", regular);
        o.add("salon_timings", timings);
        JsonArray coordinates = new JsonArray();
        coordinates.add(s.longitude);
        coordinates.add(s.latitude);
        JsonObject loc = new JsonObject();
        loc.add("coordinates", coordinates);
        o.add("loc", loc);
        o.add("service_category", strings(s.serviceCategory));
        o.addProperty("subscription_expiry_date", s.subscriptionExpiryDate);
        o.addProperty("home_service_enabled", s.homeService);
        o.addProperty("is_favourite", c.favourites.contains(s.id));
        o.addProperty("customer_rating", s.ratings.getOrDefault(c.id, 0));
        JsonObject answer = new JsonObject();
        answer.add("operator", o);
        return answer;
    }

    private JsonObject addFavourite(Customer c, JsonObject body) {
        c.favourites.add(salon(required(body, "salon_id")).id);
        return msg("Salon added to favourite");
    }

    private JsonObject removeFavourite(Customer c, JsonObject body) {
        c.favourites.remove(salon(required(body, "salon_id")).id);
        return msg("Salon removed from favourite");
    }

    private JsonObject favourites(Customer c) {
        List<Salon> list = new ArrayList<>();
        for (String id : c.favourites) list.add(salons.get(id));
        return salonList(list);
    }

    private JsonObject rate(Customer c, JsonObject body) {
        Salon s = salon(required(body, "salon_id"));
        double value = number(required(body, "rating"), "rating");
        if (value < 1 || value > 5) throw new ApiError(400, "rating must be from 1 to 5");
        s.ratings.put(c.id, (int) value);
        return msg("Thank you for rating " + s.name);
    }

    private JsonObject banners() {
        JsonObject o = new JsonObject();
        o.add("banner_images", photos(seed.bannerImages));
        return o;
    }

    // ---- home service areas ----

    /** Ray casting over the ring of [longitude, latitude] points. */
    private static boolean inside(List<List<Double>> ring, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            double xi = ring.get(i).get(0), yi = ring.get(i).get(1);
            double xj = ring.get(j).get(0), yj = ring.get(j).get(1);
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    private static Area areaAt(Salon s, double lat, double lng) {
        for (Area a : s.homeServiceAreas) if (inside(a.boundary, lat, lng)) return a;
        return null;
    }

    /** The areas of salons taking bookings that serve the point, and the first one's hours. */
    private JsonObject homeServiceAvailability(JsonObject body) {
        double lat = number(required(body, "latitude"), "latitude");
        double lng = number(required(body, "longitude"), "longitude");
        JsonArray found = new JsonArray();
        Area first = null;
        for (Salon s : salons.values()) {
            if (!s.homeService || s.expired()) continue;
            Area a = areaAt(s, lat, lng);
            if (a == null) continue;
            if (first == null) first = a;
            JsonObject area = new JsonObject();
            area.addProperty("_id", a.id);
            found.add(area);
        }
        if (first == null) throw new ApiError(400, "Home service is not available at this location");
        JsonObject o = new JsonObject();
        o.add("home_service_locations", found);
        o.addProperty("start_time", first.startTime);
        o.addProperty("end_time", first.endTime);
        return o;
    }

    private JsonObject homeServices() {
        JsonArray list = new JsonArray();
        for (HomeService h : seed.homeServices) {
            JsonObject item = new JsonObject();
            item.addProperty("_id", h.id);
            item.addProperty("home_service_name", h.name);
            item.addProperty("home_service_cost", h.cost);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("home_services", list);
        return o;
    }

    // ---- appointments ----

    private static String date(JsonObject body) {
        try {
            LocalDate date = LocalDate.parse(required(body, "appointment_date"));
            if (date.isBefore(LocalDate.now())) throw new ApiError(400, "The date is in the past");
            return date.toString();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "appointment_date must be yyyy-MM-dd");
        }
    }

    private static LocalTime time(JsonObject body, String key) {
        try {
            return LocalTime.parse(required(body, key));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, key + " must be HH:mm");
        }
    }

    private static Salon bookable(Salon s) {
        if (s.expired()) throw new ApiError(400, s.name + " is not taking bookings now");
        return s;
    }

    /** The salon services the body names in "service_category". */
    private static List<String> offered(Salon s, JsonObject body) {
        List<String> list = services(body, "service_category");
        for (String item : list)
            if (!s.serviceCategory.contains(item)) throw new ApiError(400, s.name + " does not offer " + item);
        return list;
    }

    private Appointment owned(Customer c, String id) {
        for (Appointment a : appointments)
            if (a.id.equals(id) && a.customerId.equals(c.id)) {
                if (CANCELED.equals(a.status)) throw new ApiError(400, "This appointment is cancelled");
                return a;
            }
        throw new ApiError(400, "Appointment not found");
    }

    /** Stores a new pending appointment of the customer at the salon. */
    private Appointment add(Customer c, Salon s, Appointment a) {
        a.id = newId("appointment");
        a.customerId = c.id;
        a.salonId = s.id;
        a.status = "pending";
        a.createdAt = Instant.now().toString();
        appointments.add(a);
        return a;
    }

    private JsonObject book(Customer c, JsonObject body) {
        Salon s = bookable(salon(required(body, "salon_id")));
        Appointment a = new Appointment();
        a.date = date(body);
        a.time = required(body, "appointment_time");
        a.services = offered(s, body);
        add(c, s, a);
        notify(c, a, "Your appointment at " + s.name + " on " + a.date + ", " + a.time + " is booked");
        return msg("Your appointment at " + s.name + " is booked for " + a.date + ", " + a.time);
    }

    private JsonObject updateAppointment(Customer c, JsonObject body) {
        Appointment a = owned(c, required(body, "appointment_id"));
        Salon s = bookable(salons.get(a.salonId));
        String date = date(body);
        String time = required(body, "appointment_time");
        a.services = offered(s, body);
        a.date = date;
        a.time = time;
        notify(c, a, "Your appointment at " + s.name + " is moved to " + a.date + ", " + a.time);
        return msg("Your appointment at " + s.name + " is now on " + a.date + ", " + a.time);
    }

    private JsonObject cancelAppointment(Customer c, String id) {
        Appointment a = owned(c, id);
        a.status = CANCELED;
        notify(c, a, "Your appointment at " + salons.get(a.salonId).name + " on " + a.date + " is cancelled");
        return msg("Appointment is canceled");
    }

    /**
     * Two bodies: from the salon screen (salon_id, service_category, appointment_latitude/longitude)
     * or from the area check (service_area_id, service_category_ids, customer_latitude/longitude).
     */
    private JsonObject bookHomeService(Customer c, JsonObject body) {
        Appointment a = new Appointment();
        Salon s = null;
        Area area = null;
        if (body.has("service_area_id")) {
            String areaId = required(body, "service_area_id");
            for (Salon candidate : salons.values())
                for (Area ar : candidate.homeServiceAreas)
                    if (ar.id.equals(areaId)) { s = candidate; area = ar; }
            if (s == null) throw new ApiError(400, "Service area not found");
            a.latitude = number(required(body, "customer_latitude"), "customer_latitude");
            a.longitude = number(required(body, "customer_longitude"), "customer_longitude");
            if (!inside(area.boundary, a.latitude, a.longitude)) throw new ApiError(400, "This location is outside the service area");
            for (String id : services(body, "service_category_ids")) {
                HomeService h = seed.homeServices.stream().filter(x -> x.id.equals(id)).findFirst()
                        .orElseThrow(() -> new ApiError(400, "Home service not found: " + id));
                a.services.add(h.name);
            }
        } else {
            s = salon(required(body, "salon_id"));
            if (!s.homeService) throw new ApiError(400, s.name + " does not offer home service");
            a.latitude = number(required(body, "appointment_latitude"), "appointment_latitude");
            a.longitude = number(required(body, "appointment_longitude"), "appointment_longitude");
            area = areaAt(s, a.latitude, a.longitude);
            if (area == null) throw new ApiError(400, s.name + " does not serve this location at home");
            a.services = offered(s, body);
        }
        bookable(s);
        LocalTime start = time(body, "appointment_start_time"), end = time(body, "appointment_end_time");
        if (!start.isBefore(end)) throw new ApiError(400, "The end time must be after the start time");
        if (start.isBefore(LocalTime.parse(area.startTime)) || end.isAfter(LocalTime.parse(area.endTime)))
            throw new ApiError(400, "Home service runs from " + area.startTime + " to " + area.endTime);
        a.date = date(body);
        a.startTime = start.toString();
        a.endTime = end.toString();
        a.time = a.startTime + " - " + a.endTime;
        a.homeService = true;
        a.areaId = area.id;
        add(c, s, a);
        notify(c, a, "Your home service from " + s.name + " on " + a.date + ", " + a.time + " is booked");
        return msg("Your home service from " + s.name + " is booked for " + a.date + ", " + a.time);
    }

    /** One appointment as the upcoming list reads it. */
    private JsonObject appointmentJson(Appointment a) {
        Salon s = salons.get(a.salonId);
        JsonObject o = new JsonObject();
        o.addProperty("_id", a.id);
        o.addProperty("salon_id", a.salonId);
        o.addProperty("salon_name", s.name);
        o.addProperty("appointment_date", a.date);
        o.addProperty("appointment_time", a.time);
        o.add("profile_pic", photos(s.profile));
        o.add("service_category", strings(a.services));
        return o;
    }

    /** Salon appointments from today on, cancelled ones left out (home services are not listed by the app). */
    private JsonObject upcoming(Customer c) {
        String today = LocalDate.now().toString();
        JsonArray list = new JsonArray();
        appointments.stream()
                .filter(a -> a.customerId.equals(c.id) && !a.homeService && !CANCELED.equals(a.status) && a.date.compareTo(today) >= 0)
                .sorted(Comparator.comparing((Appointment a) -> a.date))
                .forEach(a -> list.add(appointmentJson(a)));
        JsonObject o = new JsonObject();
        o.add("appointments", list);
        return o;
    }

    /** Salons this customer booked, the most recently booked first. */
    private JsonObject recentBookings(Customer c) {
        Set<String> ids = new LinkedHashSet<>();
        for (int i = appointments.size() - 1; i >= 0; i--)
            if (appointments.get(i).customerId.equals(c.id)) ids.add(appointments.get(i).salonId);
        List<Salon> list = new ArrayList<>();
        for (String id : ids) list.add(salons.get(id));
        return salonList(list);
    }

    // ---- notifications ----

    /** Records a notification of an appointment event, in the shape the notification list reads. */
    private void notify(Customer c, Appointment a, String message) {
        Salon s = salons.get(a.salonId);
        JsonObject appointment = new JsonObject();
        appointment.addProperty("appointment_date", a.date);
        appointment.addProperty("appointment_time", a.time);
        JsonObject data = new JsonObject();
        data.add("appointment", appointment);
        data.add("customer_photo", photos(List.of(customerImage(c))));
        data.addProperty("salon_name", s.name);
        data.add("salon_profile_photo", photos(s.profile));
        data.addProperty("message", message);
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        JsonObject n = new JsonObject();
        n.add("payload", payload);
        notifications.computeIfAbsent(c.id, k -> new ArrayList<>()).add(n);
    }

    private JsonObject notificationList(Customer c) {
        List<JsonObject> mine = notifications.getOrDefault(c.id, List.of());
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
        JsonObject o = new JsonObject();
        o.add("notifications", list);
        return o;
    }

    // ---- log and store ----

    /** Answers the JSON string "ok": the app's Call<String> goes through Gson. */
    private Reply storeLog(String logType, byte[] body) {
        JsonObject entry = new JsonObject();
        entry.addProperty("logType", logType);
        entry.add("body", json(body));
        logs.add(entry);
        return new Reply(200, JSON, new JsonPrimitive("ok").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The app store's published version of an app id: {"version": "x.y.z"}, or 404 when it is not published. */
    private Reply storeVersion(String appId) {
        String version = seed.storeVersions.get(appId);
        if (version == null) return reply(404, msg("App not published: " + appId));
        JsonObject o = new JsonObject();
        o.addProperty("version", version);
        return ok(o);
    }
}
