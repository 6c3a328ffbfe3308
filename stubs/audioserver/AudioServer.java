/*
 * Stand-in for the app's audio server, which is not part of the app and not on this machine: a
 * small HTTP server on 127.0.0.1 (JDK's com.sun.net.httpserver) that serves what the app asks
 * for, at the addresses of res/values/strings_server.xml:
 *   GET  /audio/<reciter>/<surah>.zip  R.string.downloading_surah (DownloadDialog): a zip of the
 *                                      reciter's mp3 files of that surah, named %03d%03d.mp3
 *                                      (surah, ayah) as AudioPlayer reads them, flat in the zip.
 *   POST /sizes  reciter_id=<id>       R.string.server_endpoint (SurahReciterActivity): a JSON
 *                                      array of 114 {"mib_size": "<MiB> MB"}, from the real sizes
 *                                      of each surah's files.
 * The files live in <rootDir>/<reciter>/%03d%03d.mp3, where <reciter> is the reciter id (the item
 * of R.array.sura_arabic_names at that id). Tests and the start command start it.
 */
package audioserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class AudioServer {
    /** The port that res/values/strings_server.xml names. */
    public static final int PORT = 18080;

    private static final Pattern ZIP_PATH = Pattern.compile("/audio/([^/]+)/(\\d{1,3})\\.zip");
    private static final int SURAH_COUNT = 114;

    private final HttpServer server;
    private final ExecutorService executor;
    private final File rootDir;

    private AudioServer(HttpServer server, ExecutorService executor, File rootDir) {
        this.server = server;
        this.executor = executor;
        this.rootDir = rootDir;
    }

    /** Serves the reciters' folders under rootDir on 127.0.0.1:port until stop(). */
    public static AudioServer start(int port, File rootDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "AudioServer");
            thread.setDaemon(true);
            return thread;
        });
        AudioServer audioServer = new AudioServer(server, executor, rootDir);
        server.createContext("/audio/", audioServer::serveZip);
        server.createContext("/sizes", audioServer::serveSizes);
        server.setExecutor(executor);
        server.start();
        return audioServer;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** java -cp target/classes audioserver.AudioServer ROOT_DIR [PORT] */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: AudioServer ROOT_DIR [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : PORT;
        start(port, new File(args[0]));
        System.out.println("AudioServer on http://127.0.0.1:" + port + "/ serving " + args[0]);
    }

    private void serveZip(HttpExchange exchange) throws IOException {
        try {
            Matcher matcher = ZIP_PATH.matcher(exchange.getRequestURI().getPath());
            if (!"GET".equals(exchange.getRequestMethod()) || !matcher.matches()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            List<File> files = surahFiles(matcher.group(1), Integer.parseInt(matcher.group(2)));
            if (files.isEmpty()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            // Built in a temp file first, so that the reply carries its length (the app's
            // progress bar divides by it).
            File zip = File.createTempFile("surah", ".zip");
            try {
                try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip.toPath()))) {
                    for (File file : files) {
                        out.putNextEntry(new ZipEntry(file.getName()));
                        Files.copy(file.toPath(), out);
                        out.closeEntry();
                    }
                }
                exchange.getResponseHeaders().set("Content-Type", "application/zip");
                exchange.sendResponseHeaders(200, zip.length());
                try (OutputStream body = exchange.getResponseBody()) {
                    Files.copy(zip.toPath(), body);
                }
            } finally {
                zip.delete();
            }
        } finally {
            exchange.close();
        }
    }

    private void serveSizes(HttpExchange exchange) throws IOException {
        try {
            String reciter = null;
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    reciter = formParam(new String(in.readAllBytes(), StandardCharsets.UTF_8), "reciter_id");
                }
            }
            if (reciter == null) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            StringBuilder json = new StringBuilder("[");
            for (int surah = 1; surah <= SURAH_COUNT; surah++) {
                long bytes = 0;
                for (File file : surahFiles(reciter, surah)) {
                    bytes += file.length();
                }
                if (surah > 1) json.append(',');
                json.append(String.format(Locale.ROOT, "{\"mib_size\":\"%.2f MB\"}", bytes / (1024 * 1024.0)));
            }
            byte[] reply = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reply);
            }
        } finally {
            exchange.close();
        }
    }

    /** The reciter's files of that surah, %03d%03d.mp3 (surah, ayah), in name order. */
    private List<File> surahFiles(String reciter, int surah) {
        List<File> found = new ArrayList<>();
        if (reciter.isEmpty() || reciter.contains("/") || reciter.contains("\\") || reciter.startsWith(".")) {
            return found;
        }
        File[] files = new File(rootDir, reciter).listFiles();
        if (files == null) {
            return found;
        }
        String prefix = String.format(Locale.ROOT, "%03d", surah);
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.startsWith(prefix) && name.matches("\\d{6}\\.mp3")) {
                found.add(file);
            }
        }
        found.sort(null);
        return found;
    }

    private static String formParam(String body, String name) {
        for (String pair : body.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
