/*
 * Stateless formatting helpers that turn byte counts, millisecond durations and epoch timestamps
 * into table text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.resultprinter;

import java.time.Instant;

public class NutanixPrinterHelper {

    /**
     * Divides by 1024 until the value drops below 1024 or the units run out: 1536 gives 1.50 KiB,
     * and sizes beyond PiB stay in PiB.
     */
    public String humanBytes(long b) {
        if (b < 1024) return b + " B";
        String[] units = {"KiB", "MiB", "GiB", "TiB", "PiB"};
        double v = b;
        int i = -1;
        do {
            v /= 1024.0;
            i++;
        } while (v >= 1024.0 && i < units.length - 1);
        return String.format("%.2f %s", v, units[i]);
    }

    /**
     * Truncates to whole seconds: 3725000 ms gives 1h 2m 5s, and anything under 1000 ms gives 0s.
     */
    public String humanDuration(long ms) {
        if (ms <= 0) return "0s";
        long s = ms / 1000;
        long h = s / 3600;
        s %= 3600;
        long m = s / 60;
        s %= 60;
        if (h > 0) return String.format("%dh %dm %ds", h, m, s);
        if (m > 0) return String.format("%dm %ds", m, s);
        return String.format("%ds", s);
    }

    /**
     * Uses 1024*1024 bytes per MB: 10485760 bytes in 2000 ms gives 5.00.
     */
    public String avgMBps(long bytes, long ms) {
        if (ms <= 0) return "-";
        double mb = bytes / 1024.0 / 1024.0;
        double sec = ms / 1000.0;
        return String.format("%.2f", mb / sec);
    }

    public String isoOrDash(long ms) {
        return ms > 0 ? Instant.ofEpochMilli(ms).toString() : "-";
    }

    public String defaultIfBlank(String s, String fallback) {
        return (s == null || s.isBlank()) ? fallback : s;
    }

    public long safe(long v) {
        return Math.max(v, 0L);
    }
}
