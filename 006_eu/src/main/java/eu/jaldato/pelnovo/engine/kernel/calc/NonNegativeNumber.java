/*
 * Wraps any Number whose double value is zero or more, validated once in of, and compares
 * instances by that double value rather than by the boxed type.
 */
package eu.jaldato.pelnovo.engine.kernel.calc;

import java.util.Objects;

/**
 * Represents a number that cannot be negative number
 */
public class NonNegativeNumber {

    private final Number value;

    private NonNegativeNumber(Number value) {
        this.value = value;
    }

    public static NonNegativeNumber ZERO = new NonNegativeNumber(0);

    /**
     * Null is rejected with NullPointerException before the sign check; 0 and 0.0 are accepted,
     * while -0.1 throws.
     */
    public static NonNegativeNumber of(Number value) {
        Objects.requireNonNull(value);
        if (value.doubleValue() < 0) {
            throw new IllegalArgumentException("Number must be greater or equal to zero");
        }
        return new NonNegativeNumber(value);
    }

    public Number value() {
        return value;
    }

    public boolean isZero() {
        return this.value.doubleValue() == 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        NonNegativeNumber that = (NonNegativeNumber) object;
        // Comparing doubleValue makes Integer 2 and Double 2.0 equal, and hashCode uses the same
        // double, so equal instances hash alike.
        return Objects.equals(this.value.doubleValue(), that.value.doubleValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value.doubleValue());
    }

    @Override
    public String toString() {
        return value.toString();
    }

}
