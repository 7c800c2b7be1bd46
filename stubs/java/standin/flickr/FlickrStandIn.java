/*
 * Stand-in for Flickr's REST API, which can't be reached here: a small HTTP server on 127.0.0.1
 * that answers flickr.photosets.getPhotos and flickr.photos.getSizes in plain JSON, as Flickr does
 * with format=json&nojsoncallback=1, from a folder of image files: one folder a photoset (its name
 * the photoset id), one file a photo (its name without the extension the photo id). It also serves
 * the images that the sizes' source URLs name, scaled from the file.
 *
 * Run: java -cp <classes and gson> standin.flickr.FlickrStandIn <folder> <port>
 */
package standin.flickr;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class FlickrStandIn {

    /** Flickr's first sizes, in its order, with the edge each one scales to. */
    static final String[] LABELS = {"Square", "Large Square", "Thumbnail", "Small", "Small 320", "Medium"};
    static final int[] EDGES = {75, 150, 100, 240, 320, 500};

    private final File root;
    private final HttpServer server;

    /** Serves the photosets under root on 127.0.0.1:port (0 picks a free port). */
    public FlickrStandIn(File root, int port) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/services/rest/", this::rest);
        server.createContext("/photos/", this::image);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        FlickrStandIn standIn = new FlickrStandIn(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("Flickr stand-in at " + standIn.restUrl());
    }

    /** The REST address to give the app's flickr.rest.url setting. */
    public String restUrl() {
        return base() + "/services/rest/";
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void rest(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<String, String>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        // Only method, photoset_id and photo_id are read; api_key, format, page and per_page are
        // ignored, whereas Flickr rejects a call without a valid api_key.
        String method = String.valueOf(query.get("method"));
        Map<String, Object> answer;
        if (method.equals("flickr.photosets.getPhotos")) {
            answer = photoset(new File(root, String.valueOf(query.get("photoset_id"))));
        } else if (method.equals("flickr.photos.getSizes")) {
            answer = sizes(find(String.valueOf(query.get("photo_id"))));
        } else {
            answer = fail(112, "Method \"" + method + "\" not found");
        }
        send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> photoset(File set) {
        if (!set.isDirectory()) {
            return fail(1, "Photoset not found");
        }
        List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
        for (File file : photos(set)) {
            Map<String, Object> photo = new LinkedHashMap<String, Object>();
            photo.put("id", photoId(file));
            // Photos carry only id, title and isprimary, with the title set to the id; Flickr's
            // photos also carry secret, server and farm, and their own titles.
            photo.put("title", photoId(file));
            photo.put("isprimary", photos.isEmpty() ? "1" : "0");
            photos.add(photo);
        }
        Map<String, Object> photoset = new LinkedHashMap<String, Object>();
        photoset.put("id", set.getName());
        photoset.put("photo", photos);
        // The whole folder is one page here, while Flickr splits a set into pages of per_page
        // photos and also reports perpage.
        photoset.put("page", 1);
        photoset.put("pages", 1);
        photoset.put("total", photos.size());
        return ok("photoset", photoset);
    }

    private Map<String, Object> sizes(File file) throws IOException {
        if (file == null) {
            return fail(1, "Photo not found");
        }
        BufferedImage image = ImageIO.read(file);
        List<Map<String, Object>> sizes = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < LABELS.length; i++) {
            int[] wh = scaled(image, i);
            Map<String, Object> size = new LinkedHashMap<String, Object>();
            size.put("label", LABELS[i]);
            size.put("width", wh[0]);
            size.put("height", wh[1]);
            // Sizes stop at Medium and have no url entry; Flickr also lists larger sizes such as
            // Large and Original where the photo has them, and gives each size a url page besides
            // its source.
            size.put("source", base() + "/photos/" + photoId(file) + "/" + i + ".png");
            size.put("media", "photo");
            sizes.add(size);
        }
        return ok("sizes", Map.of("size", sizes));
    }

    /** GET /photos/{photo id}/{place in LABELS}.png: the photo at that size. */
    private void image(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        // [0-5]: a place in LABELS
        File file = path.length == 4 && path[3].matches("[0-5]\\.png") ? find(path[2]) : null;
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int place = path[3].charAt(0) - '0';
        BufferedImage image = ImageIO.read(file);
        int[] wh = scaled(image, place);
        int crop = Math.min(image.getWidth(), image.getHeight());
        BufferedImage out = new BufferedImage(wh[0], wh[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        if (LABELS[place].contains("Square")) {
            int x = (image.getWidth() - crop) / 2, y = (image.getHeight() - crop) / 2;
            g.drawImage(image, 0, 0, wh[0], wh[1], x, y, x + crop, y + crop, null);
        } else {
            g.drawImage(image, 0, 0, wh[0], wh[1], null);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    /** Width and height at LABELS[place]: squares are cropped, the others keep their shape. */
    private static int[] scaled(BufferedImage image, int place) {
        int edge = EDGES[place];
        if (LABELS[place].contains("Square")) {
            return new int[] {edge, edge};
        }
        int w = image.getWidth(), h = image.getHeight();
        return w >= h ? new int[] {edge, Math.max(1, h * edge / w)} : new int[] {Math.max(1, w * edge / h), edge};
    }

    private File[] photos(File set) {
        File[] files = set.listFiles((dir, name) -> name.matches("(?i).+\\.(png|jpe?g|gif)"));
        Arrays.sort(files);
        return files;
    }

    private File find(String photoId) {
        File[] sets = root.listFiles(File::isDirectory);
        for (File set : sets == null ? new File[0] : sets) {
            for (File file : photos(set)) {
                if (photoId(file).equals(photoId)) {
                    return file;
                }
            }
        }
        return null;
    }

    private static String photoId(File file) {
        return file.getName().substring(0, file.getName().lastIndexOf('.'));
    }

    private static Map<String, Object> ok(String name, Object value) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put(name, value);
        answer.put("stat", "ok");
        return answer;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> answer = new LinkedHashMap<String, Object>();
        answer.put("stat", "fail");
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
