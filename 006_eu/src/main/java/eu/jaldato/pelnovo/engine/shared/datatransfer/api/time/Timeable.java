/*
 * Gives any type that exposes a millisecond count through time() unit conversions, formatting,
 * comparisons and arithmetic, all derived from that one value. Since time() is the only abstract
 * method, plus and minus return lambdas that recompute from both operands each time they are read.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.time;

import java.util.Locale;

/**
 * Representation of any object that has information about time.
 * <p>
 * It is generalization of working with time and measurements using TimeUnit <br>
 * for classes that has any information about time values.<br>
 */
public interface Timeable extends Comparable<Timeable> {

    long time();

    default double toSeconds() {
        return TimeUnit.S.convert(time());
    }

    default double toMinutes() {
        return TimeUnit.MIN.convert(time());
    }

    default double toHours() {
        return TimeUnit.H.convert(time());
    }

    default double toDays() {
        return TimeUnit.D.convert(time());
    }

    /**
     * Uses MS, whose factor is 1, so the value is only rounded to two places, and the label stays
     * upper case as MS, unlike the overload that lowercases the unit name.
     */
    default String formattedTime() {
        double convertedTime = TimeUnit.MS.convert(time());
        return String.format(Locale.US, "%.2f %s", convertedTime, TimeUnit.MS.name());
    }

    default String formattedTime(TimeUnit timeUnit) {
        double convertedTime = timeUnit.convert(time());
        return String.format(Locale.US, "%.2f %s", convertedTime, timeUnit.name().toLowerCase());
    }

    default boolean isShorterThan(Timeable other) {
        return this.time() < other.time();
    }

    default boolean isLongerThan(Timeable other) {
        return this.time() > other.time();
    }

    default boolean isShorterThanOrEqualTo(Timeable other) {
        return this.time() <= other.time();
    }

    default boolean isLongerThanOrEqualTo(Timeable other) {
        return this.time() >= other.time();
    }

    default boolean hasSameDurationAs(Timeable other) {
        return this.time() == other.time();
    }

    default Timeable plus(Timeable other) {
        return () -> this.time() + other.time();
    }

    default Timeable minus(Timeable other) {
        // Clamps at zero, so 500 minus 800 gives 0 rather than a negative duration.
        return () -> Math.max(0, this.time() - other.time());
    }

    @Override
    default int compareTo(Timeable other) {
        return Long.compare(this.time(), other.time());
    }
}
