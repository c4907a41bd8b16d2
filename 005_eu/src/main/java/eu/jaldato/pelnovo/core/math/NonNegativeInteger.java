package eu.jaldato.pelnovo.core.math;

/**
 * An integer that is never below zero; a null or negative input counts as zero.
 */
public record NonNegativeInteger(int value) {

    public static final NonNegativeInteger ZERO = new NonNegativeInteger(0);

    public NonNegativeInteger {
        if (value < 0) {
            throw new IllegalArgumentException("Value must not be negative: " + value);
        }
    }

    public static NonNegativeInteger ofNullable(Integer value) {
        return value == null || value <= 0 ? ZERO : new NonNegativeInteger(value);
    }
}
