package cdc.bench.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/**
 * Runs each program's main with standard output captured and checks its trace markers.
 */
class BenchMainTest {
    /**
     * Matches a line written by Traces.trace, such as "1.235 ms START BenchMain2". Group 1 is the
     * time and group 2 the message.
     */
    private static final Pattern TRACE = Pattern.compile("(\\d+\\.\\d+) ms (.*)");

    /**
     * Runs the given main, checks that each output line is a trace with a time that does not go
     * back, and returns the messages in the order they came out.
     */
    private static List<String> runAndReadMessages(final Runnable main) {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, and UTF-8 matches the charset used when the buffer is read back below.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            main.run();
        } finally {
            // Restored in finally, so a main that throws does not leave later tests writing into
            // this buffer.
            System.setOut(out);
        }
        final List<String> messages = new ArrayList<>();
        // Starting at zero also makes the first time checked not be negative.
        double previous = 0.0;
        // \R splits on any line break, so the line separator that println uses on each platform is
        // accepted.
        for (final String line : buffer.toString(StandardCharsets.UTF_8).split("\\R")) {
            final Matcher matcher = TRACE.matcher(line);
            assertTrue(matcher.matches(), line);
            final double time = Double.parseDouble(matcher.group(1));
            assertTrue(time >= previous, line);
            previous = time;
            messages.add(matcher.group(2));
        }
        return messages;
    }

    @Test
    void benchMain2WritesStartResolveEnd() {
        // Messages must come out in exactly this order, with nothing else printed between them.
        assertEquals(List.of("START BenchMain2", "RESOLVE BenchMain2", "END BenchMain2"),
                     runAndReadMessages(() -> BenchMain2.main(new String[0])));
    }

    @Test
    void benchMain3WritesStartResolveEnd() {
        assertEquals(List.of("START BenchMain3", "RESOLVE BenchMain3", "END BenchMain3"),
                     runAndReadMessages(() -> BenchMain3.main(new String[0])));
    }
}
