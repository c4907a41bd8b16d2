/*
 * Wraps an int that is checked to be zero or more, so code receiving one need not recheck the
 * sign; instances come from of or the ZERO and ONE constants and compare by value.
 */
package eu.jaldato.pelnovo.engine.kernel.calc;

import java.util.Objects;

/**
 * Represents an integer that cannot be negative number
 */
public class NonNegativeInteger {

    private final Integer value;

    private NonNegativeInteger(Integer value) {
        this.value = value;
    }

    public static NonNegativeInteger ZERO = new NonNegativeInteger(0);
    public static NonNegativeInteger ONE = new NonNegativeInteger(1);

    /**
     * Rejects only negatives: of(0) succeeds, while of(-1) throws IllegalArgumentException.
     */
    public static NonNegativeInteger of(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value cannot be negative");
        }
        return new NonNegativeInteger(value);
    }

    public Integer value() {
        return value;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NonNegativeInteger that = (NonNegativeInteger) object;
        // Equality is by wrapped value, so two separate of(3) calls give equal instances.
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
