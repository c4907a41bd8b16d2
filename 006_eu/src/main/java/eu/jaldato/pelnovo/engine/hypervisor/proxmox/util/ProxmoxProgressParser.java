/*
 * Extracts "done of total" byte counts from Proxmox progress log lines. parseLine matches a line
 * against the pattern, splits each captured size into number and unit, converts both through
 * DataUnit and the byte calculator, and fills a new ProxmoxProgress; lines that don't match yield
 * an empty Optional. The last matcher is kept on the instance for inspection.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProxmoxProgressParser {
    /**
     * Anchored at the line start with exactly one decimal digit per size, e.g. "INFO:  42% (1.5
     * GiB of 10.0 GiB ..." captures "1.5 GiB" and "10.0 GiB"; "1 GiB" or "1.50 GiB" would not
     * match.
     */
    private final Pattern progressPattern = Pattern.compile("^INFO:\\s+[0-9]+%\\s\\(([0-9]+\\.[0-9]\\s[KMGTP]iB)\\sof\\s([0-9]+\\.[0-9]\\s[KMGTP]iB)");

    /**
     * Holds the matcher from the most recent non-null parseLine call; null before that, and
     * overwritten on every call.
     */
    private Matcher matcher;

    /**
     * Delegates to the same-named calculator constant; every DataUnit constant has a case, so the
     * default branch is only there to complete the switch.
     */
    public long toByteCalculator(DataUnit unit, double size) {
        switch (unit) {
            case KIBIBYTE:
                return BinaryByteUnitCalculator.KIBIBYTE.toBytes(size);
            case MEBIBYTE:
                return BinaryByteUnitCalculator.MEBIBYTE.toBytes(size);
            case GIBIBYTE:
                return BinaryByteUnitCalculator.GIBIBYTE.toBytes(size);
            case TEBIBYTE:
                return BinaryByteUnitCalculator.TEBIBYTE.toBytes(size);
            case PEBIBYTE:
                return BinaryByteUnitCalculator.PEBIBYTE.toBytes(size);
            default:
                return 0;
        }
    }

    /**
     * Takes the text before the first space, so "1.5 GiB" gives 1.5; the pattern guarantees that
     * space exists.
     */
    private double getSize(String size) {
        return Double.parseDouble(size.substring(0, size.indexOf(" ")));
    }

    /**
     * Uses the last three characters as the suffix, so "10.0 GiB" gives GIBIBYTE.
     */
    private DataUnit getUnit(String size) {
        return DataUnit.mapDataUnit(size.substring(size.length() - 3));
    }

    public Optional<ProxmoxProgress> parseLine(String line) {
        if (line == null) {
            return Optional.empty();
        }

        matcher = progressPattern.matcher(line);

        if (!matcher.find()) {
            return Optional.empty();
        }

        ProxmoxProgress proxmoxProgress = new ProxmoxProgress();
        // Group 1 is the amount done and group 2 the total.
        proxmoxProgress.setBytesDone(toByteCalculator(getUnit(matcher.group(1)), getSize((matcher.group(1)))));
        proxmoxProgress.setTotalSizeByte( toByteCalculator(getUnit(matcher.group(2)), getSize((matcher.group(2)))));

        return Optional.of(proxmoxProgress);
    }

    public Pattern getProgressPattern() {
        return progressPattern;
    }

    public Matcher getMatcher() {
        return matcher;
    }
}
