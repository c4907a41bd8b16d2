/*
 * Holds a percentage as a Double kept between 0 and 100: each instance is clamped on creation, and
 * the arithmetic methods return new instances that pass through the same clamping. Chunked divides
 * the value into equal parts and pairs the part with its count in ProgressChunks.
 */
package eu.jaldato.pelnovo.engine.kernel.calc;

import java.io.Serializable;
import java.util.Objects;

public class Progress implements Serializable {

    private final Double value;

    /**
     * A null value becomes 0.0, a value below 0 becomes 0.0 and one above 100 becomes 100.0, so no
     * instance holds a value outside that range.
     */
    private Progress(Double value) {
        if (value == null) {
            this.value = 0.0;
            return;
        }
        if (value < 0) {
            value = 0.0;
        }
        if (value > 100.0) {
            value = 100.0;
        }
        this.value = value;
    }

    public static Progress ZERO = new Progress(0.0);
    public static Progress FIVE = new Progress(5.0);
    public static Progress TEN = new Progress(10.0);
    public static Progress FIFTY = new Progress(50.0);
    public static Progress NINETY = new Progress(90.0);
    public static Progress HUNDRED = new Progress(100.0);

    /**
     * Unlike the constructor, null throws here, and out-of-range input returns the shared ZERO or
     * HUNDRED constants instead of a new instance.
     */
    public static Progress of(Number value) {
        if (value == null) {
            throw new IllegalArgumentException("value is null");
        }
        if (value.doubleValue() < 0) {
            return ZERO;
        }
        if (value.doubleValue() > 100) {
            return HUNDRED;
        }
        return new Progress(value.doubleValue());
    }

    public Progress add(Progress addend) {
        Objects.requireNonNull(addend);
        // The sum is clamped through of, so 70 plus 50 gives HUNDRED; subtract likewise floors at
        // ZERO.
        return of(value + addend.value);
    }

    public Progress subtract(Progress sub) {
        Objects.requireNonNull(sub);
        return of(value - sub.value);
    }

    public Progress divide(Number divisor) {
        Objects.requireNonNull(divisor, "divisor is null");
        if (divisor.doubleValue() <= 0) {
            throw new IllegalArgumentException("divisor must be positive: " + divisor);
        }
        return new Progress(value / divisor.doubleValue());
    }

    public Progress roundTo(Number round) {
        Objects.requireNonNull(round, "Round value is null");
        if (round.doubleValue() <= 0) {
            throw new IllegalArgumentException("Round value must be positive: " + round);
        }
        // Rounds to the nearest multiple of round: 37 with round 5 gives 7.4, rounded to 7, times
        // 5 is 35.0, while 37.5 gives 7.5, rounded up to 40.0.
        return new Progress(Math.round(value / round.doubleValue()) * round.doubleValue());
    }

    public boolean greaterThan(Progress progress) {
        return value > progress.value;
    }

    public ProgressChunks chunked(PositiveInteger count) {
        // For example, 100 chunked by 4 gives a count of 4 with each chunk sized 25.0.
        Progress divided = this.divide(count.value());
        return ProgressChunks.of(count, divided);
    }

    public Double value() {
        return value;
    }

    public Integer intValue() {
        return value().intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Progress progress = (Progress) object;
        return Objects.equals(value, progress.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

}
