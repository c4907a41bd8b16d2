/*
 * Wraps a Number whose double value is above zero, checked in of, and keeps the original boxed
 * value.
 */
package eu.jaldato.pelnovo.engine.kernel.calc;

import java.util.Objects;

/**
 * Represents a number that cannot be negative or equal to zero number
 */
public class PositiveNumber {

    private final Number value;

    private PositiveNumber(Number value) {
        this.value = value;
    }

    /**
     * Null throws NullPointerException; zero and negative values throw IllegalArgumentException.
     */
    public static PositiveNumber of(Number value) {
        Objects.requireNonNull(value);
        if (value.doubleValue() <= 0) {
            throw new IllegalArgumentException("Number must be greater than zero");
        }
        return new PositiveNumber(value);
    }

    public Number value() {
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PositiveNumber that = (PositiveNumber) object;
        // Equality delegates to the boxed Number's equals, so Integer 2 and Double 2.0 are not
        // equal here, unlike NonNegativeNumber.
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value.toString();
    }

}
