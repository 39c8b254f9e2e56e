package cdc.bench.misc;

import java.util.Locale;

/**
 * Writes timed trace lines to standard output. Each line holds the milliseconds elapsed since this
 * class was initialized, which the first trace of the run triggers, then the message, so the cost
 * of a phase is the difference between two markers' times.
 */
public final class Traces {
    /**
     * Taken when this class is initialized, which the first trace() call triggers.
     */
    private static final long START = System.nanoTime();

    /**
     * Private so the class cannot be instantiated; callers use only the static trace().
     */
    private Traces() {
    }

    /**
     * Writes one line with the elapsed time and the message. The line goes out with a single
     * println, so it stays whole among other output, such as the JVM's class-loading log.
     *
     * @param message The message to write after the time.
     */
    public static void trace(final String message) {
        // Both readings come from nanoTime in the same JVM, so only their difference has meaning.
        final long elapsed = System.nanoTime() - START;
        // Locale.ROOT keeps the decimal point a dot, which the test's pattern expects. For
        // example, 1234567 ns prints as "1.235 ms message".
        System.out.println(String.format(Locale.ROOT, "%.3f ms %s", elapsed / 1.0e6, message));
    }
}
