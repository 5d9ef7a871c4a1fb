/*
 * Starts the whole client through KnotClient.main, with three console commands on standard input,
 * and captures standard output. Lines beginning with "[" are dropped. The first four lines left
 * must name the four loaded mods in any order, and the rest must be the answers to op, deop and a
 * second deop.
 */
package io.github.quanovik.fabric.lanops;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.loader.launch.knot.KnotClient;
import org.junit.jupiter.api.Test;

class LanOpsTest {
    @Test
    void theStartLoadsEveryModAndOpAndDeopWorkOnTheIntegratedServer() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The second deop of the same name must report that nothing changed.
            System.setIn(new ByteArrayInputStream("op alice\ndeop alice\ndeop alice\n".getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(out, true, "UTF-8"));
            KnotClient.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        List<String> lines = Arrays.stream(out.toString("UTF-8").split("\\R")).filter(line -> !line.startsWith("[")).collect(Collectors.toList());
        assertEquals(Arrays.asList("Loaded mod cauldronbrew 1.0.0", "Loaded mod lanops 1.0.0", "Loaded mod potatocore 1.0.0", "Loaded mod tinyconfig 1.0.0"),
                lines.subList(0, 4).stream().sorted().collect(Collectors.toList()));
        assertEquals(Arrays.asList("Made alice a server operator", "Made alice no longer a server operator", "Nothing changed. The player is not an operator"),
                lines.subList(4, lines.size()));
    }
}
