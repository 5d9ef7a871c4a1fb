// Stand-in for Fabric Loader's launcher main: loads every mod on the classpath, then runs the integrated server's console.
package net.fabricmc.loader.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1132;
import net.minecraft.server.MinecraftServer;

public class KnotClient {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<JsonObject> mods = new ArrayList<>();
        // Each fabric.mod.json on the classpath counts as one mod; Fabric Loader also scans the
        // mods folder and checks dependencies.
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (String kind : new String[]{"main", "client"}) {
            for (JsonObject mod : mods) {
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(kind)) continue;
                for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                    Object entrypoint = create(loader, name.getAsString());
                    if (entrypoint instanceof ModInitializer) ((ModInitializer) entrypoint).onInitialize();
                    else ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
        for (JsonObject mod : mods) {
            System.out.println("Loaded mod " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
        }
        // Where the real launcher starts the game, this runs each non-blank line of standard input
        // as a command on an integrated server until input ends.
        MinecraftServer server = new class_1132();
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = console.readLine()) != null; ) {
            if (!line.trim().isEmpty()) server.method_3734().method_9249(server.method_3739(), line);
        }
    }

    /** A Kotlin object is used through its INSTANCE; any other class is made with its no-argument constructor. */
    private static Object create(ClassLoader loader, String name) throws Exception {
        Class<?> type = Class.forName(name, true, loader);
        try {
            return type.getField("INSTANCE").get(null);
        } catch (NoSuchFieldException e) {
            return type.getDeclaredConstructor().newInstance();
        }
    }
}
