/*
 * Adds unit conversions, text formatting and comparisons to anything that reports its size in
 * bytes. Every default method reads only size(), so implementers supply that alone, and ordering
 * follows the byte count.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.file;

import java.util.Locale;

public interface Sizeable extends Comparable<Sizeable> {

    long size();

    default double toKilobytes() {
        return SizeUnit.KB.convert(size());
    }

    default double toMegabytes() {
        return SizeUnit.MB.convert(size());
    }

    default double toGigabytes() {
        return SizeUnit.GB.convert(size());
    }

    default double toTerabytes() {
        return SizeUnit.TB.convert(size());
    }

    /**
     * Without a unit the text is in kilobytes: 1536 bytes gives "1.50 KB". Locale.US fixes the
     * decimal point whatever the default locale is.
     */
    default String formattedSize() {
        double convertedSize = SizeUnit.KB.convert(size());
        return String.format(Locale.US, "%.2f %s", convertedSize, SizeUnit.KB.name());
    }

    default String formattedSize(SizeUnit sizeUnit) {
        double convertedSize = sizeUnit.convert(size());
        return String.format(Locale.US, "%.2f %s", convertedSize, sizeUnit.name());
    }

    default boolean lessThan(Sizeable other) {
        return size() < other.size();
    }

    default boolean greaterThan(Sizeable other) {
        return size() > other.size();
    }

    default boolean lessThanOrEqualTo(Sizeable other) {
        return size() <= other.size();
    }

    default boolean greaterThanOrEqualTo(Sizeable other) {
        return size() >= other.size();
    }

    /**
     * Compares raw byte counts, not rounded unit values, so two sizes that format alike can still
     * differ.
     */
    default boolean equalsTo(Sizeable other) {
        return size() == other.size();
    }

    @Override
    default int compareTo(Sizeable other) {
        return Long.compare(this.size(), other.size());
    }
}
