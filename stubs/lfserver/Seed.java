// Stand-in host helper (not part of the app): reads a seed data file of the local server, from
// the folder the system property "lfserver.data" names (default stubs/lfserver, the project's own
// copy), else from the class path (lfserver/<name>). A missing file gives null: an empty store.
package lfserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class Seed {
    private Seed() {
    }

    static JsonElement load(String name) {
        try {
            Path file = Paths.get(System.getProperty("lfserver.data", "stubs/lfserver"), name);
            if (Files.isRegularFile(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r);
                }
            }
            InputStream in = Seed.class.getResourceAsStream("/lfserver/" + name);
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r);
                }
            }
        } catch (Exception e) {
            System.err.println("lfserver: seed " + name + " not read: " + e);
        }
        return null;
    }
}
