// Local stand-in for the video sites and services (Vimeo config, YouTube extract service and oEmbed, Dailymotion embed, media service, plain files and HLS playlists): serves one folder on ports 80 and 443; its answers are built from the files it serves.
package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The host names the app calls reach this machine through -Djdk.net.hosts.file; the HTTPS side uses the key in the
 * trust store the tests name (-Djavax.net.ssl.trustStore / trustStorePassword), so the client trusts it.
 */
public final class SiteServer implements HttpHandler {
    private static boolean started;
    private final File dir;

    private SiteServer(File dir) {
        this.dir = dir;
    }

    /** Starts the server once; a port already bound by this JVM (another test sandbox) is left as it is. */
    public static synchronized void start(File dir) throws Exception {
        if (started) {
            return;
        }
        SiteServer handler = new SiteServer(dir);
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        // The TLS provider the clients of this JVM use (Conscrypt under Robolectric), which JDK TLS cannot sit under.
        SSLContext ssl = SSLContext.getInstance("TLS", SSLContext.getDefault().getProvider());
        ssl.init(kmf.getKeyManagers(), null, null);
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            for (HttpServer server : new HttpServer[]{http, https}) {
                server.createContext("/", handler);
                server.start();
            }
        } catch (BindException e) {
            // Served already by this JVM.
        }
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start(new File(args.length > 0 ? args[0] : "src/test/resources/sites"));
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = (ex instanceof HttpsExchange ? "https://" : "http://") + host + "/";
            String path = ex.getRequestURI().getPath();
            List<String> media = new ArrayList<>();
            for (String name : files()) {
                if (name.endsWith(".mp4") || name.endsWith(".mp3")) {
                    media.add(name);
                }
            }
            String title = "";
            for (String name : media) {
                title = title.isEmpty() && name.endsWith(".mp4") ? title(name) : title;
            }
            StringBuilder out = new StringBuilder();
            if (path.matches("/video/[^/]+/config")) {
                // Vimeo player config: the progressive list is the served mp4 files.
                for (String name : media) {
                    if (name.endsWith(".mp4")) {
                        // Each entry holds only url, quality and mime, where Vimeo's also give
                        // width, height and fps.
                        out.append(out.length() == 0 ? "" : ",").append(String.format(
                                "{\"url\":\"%s%s\",\"quality\":\"%s\",\"mime\":\"video/mp4\"}", base, name, quality(name)));
                    }
                }
                // Duration is fixed at 0 and the owner's name is the request's Host, where Vimeo's
                // config gives the clip's length and uploader.
                send(ex, 200, "application/json", String.format("{\"request\":{\"files\":{\"progressive\":[%s]}},"
                        + "\"video\":{\"title\":\"%s\",\"duration\":0,\"owner\":{\"name\":\"%s\"}}}", out, title, host));
            } else if (path.equals("/oembed")) {
                // Only type and title, where an oEmbed video answer also carries version, html,
                // width and height.
                send(ex, 200, "application/json", "{\"type\":\"video\",\"title\":\"" + title + "\"}");
            } else if (path.startsWith("/embed/video/")) {
                // Dailymotion embed page: one "var config" line whose qualities hold the mp4 URLs, slashes escaped.
                for (String name : media) {
                    if (name.endsWith(".mp4")) {
                        out.append(out.length() == 0 ? "" : ",").append(String.format("\"%s\":[{\"type\":\"video\\/mp4\",\"url\":\"%s\"}]",
                                quality(name).replaceAll("\\D", ""), (base + name).replace("/", "\\/")));
                    }
                }
                send(ex, 200, "text/html", "<html><head><title>" + title + "</title></head><body><script>\n"
                        + "var config = {\"metadata\":{\"title\":\"" + title + "\",\"qualities\":{" + out + "}}};\n</script></body></html>");
            } else if (path.equals("/api") && base.contains("media-service")) {
                // Media service: a page whose resources are the served mp4 files.
                for (String name : media) {
                    if (name.endsWith(".mp4")) {
                        out.append("<video src=\"").append(base).append(name).append("\"></video>\n");
                    }
                }
                send(ex, 200, "text/html", "<html><head><title>" + title + "</title></head><body>\n" + out + "</body></html>");
            } else if (path.equals("/api")) {
                // YouTube extract service: every served file as an entry.
                for (String name : media) {
                    out.append(out.length() == 0 ? "" : ",").append(String.format("{\"type\":\"%s\",\"url\":\"%s%s\",\"title\":\"%s\",\"quality\":\"%s\"}",
                            name.endsWith(".mp4") ? "video" : "audio", base, name, title(name), quality(name)));
                }
                send(ex, 200, "application/json", "[" + out + "]");
            } else {
                // Any other path, on any host, is served from the folder by its last segment
                // alone, so directories in the URL make no difference.
                file(ex, new File(dir, path.substring(path.lastIndexOf('/') + 1)));
            }
        } finally {
            ex.close();
        }
    }

    /** Any path is served by its last segment; Range gives 206. */
    private void file(HttpExchange ex, File file) throws IOException {
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = ext.equals("mp4") ? "video/mp4" : ext.equals("mp3") ? "audio/mpeg" : ext.equals("m3u8")
                ? "application/x-mpegurl" : ext.equals("html") ? "text/html" : "application/octet-stream";
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", 2);
            from = Long.parseLong(parts[0].trim());
            to = parts[1].trim().isEmpty() ? to : Math.min(to, Long.parseLong(parts[1].trim()));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        byte[] body = new byte[(int) Math.max(0, to - from + 1)];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(from);
            in.readFully(body);
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        send(ex, range != null ? 206 : 200, type, body);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The served files, lowest quality first ("clip_360p.mp4" before "clip_720p.mp4"). */
    private List<String> files() {
        String[] names = dir.list();
        List<String> list = new ArrayList<>(Arrays.asList(names == null ? new String[0] : names));
        list.sort(Comparator.comparingInt((String n) -> Integer.parseInt("0" + quality(n).replaceAll("\\D", ""))).thenComparing(n -> n));
        return list;
    }

    /** "clip_720p.mp4" gives "720p". */
    private static String quality(String name) {
        String base = name.substring(0, name.lastIndexOf('.'));
        return base.substring(base.lastIndexOf('_') + 1);
    }

    /** "clip_720p.mp4" gives "clip". */
    private static String title(String name) {
        String base = name.substring(0, name.lastIndexOf('.'));
        return base.lastIndexOf('_') > 0 ? base.substring(0, base.lastIndexOf('_')) : base;
    }
}
