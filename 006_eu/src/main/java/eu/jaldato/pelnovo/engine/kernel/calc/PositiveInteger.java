/*
 * Wraps an int greater than zero, checked in both of factories, with ONE and TWENTY as shared
 * constants; instances compare by the wrapped value.
 */
package eu.jaldato.pelnovo.engine.kernel.calc;

import java.util.Objects;

/**
 * Represents a number that cannot be negative or equal to zero number
 */
public class PositiveInteger {

    private final Integer value;

    private PositiveInteger(Integer value) {
        this.value = value;
    }

    public static final PositiveInteger ONE = new PositiveInteger(1);
    public static final PositiveInteger TWENTY = new PositiveInteger(20);

    /**
     * Zero and negatives throw IllegalArgumentException, so of(1) is the smallest accepted value.
     */
    public static PositiveInteger of(int value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Value cannot be negative or zero");
        }
        return new PositiveInteger(value);
    }

    /**
     * Takes a double, such as the result of Math.ceil, checks it against zero and then casts it to
     * int, which drops any fraction toward zero: of(3.0) holds 3 and of(2.9) holds 2.
     */
    public static PositiveInteger of(double value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Value cannot be negative or zero");
        }
        return new PositiveInteger((int) value);
    }

    public Integer value() {
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PositiveInteger that = (PositiveInteger) object;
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
