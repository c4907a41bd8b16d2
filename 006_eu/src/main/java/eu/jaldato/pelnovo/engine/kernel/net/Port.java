/*
 * Value type for a port number limited to 0 through 65535, built from an int or a decimal string.
 * Equality, hashing and ordering all follow the numeric value.
 */
package eu.jaldato.pelnovo.engine.kernel.net;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class Port implements Comparable<Port> {

    private final Integer value;

    private Port(Integer value) {
        this.value = value;
    }

    public static Port EIGHTY = Port.of(80);

    public static Port of(int value) {
        // Both bounds are inclusive, so 0 and 65535 pass while -1 and 65536 throw.
        if (value < 0 || value > 65535) {
            throw new IllegalArgumentException("Port value must be between 0 and 65535");
        }
        return new Port(value);
    }

    public static Port of(String value) {
        Objects.requireNonNull(value, "value is null");
        try {
            // A string such as "8080" parses to 8080; " 8080" with a space or "80a" is not an
            // integer and throws, while "70000" parses but fails the range check.
            return Port.of(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Port value must be an integer");
        }
    }

    public Integer value() {
        return value;
    }

    /**
     * Compares against a boxed Integer with equals, so null is rejected rather than treated as
     * unequal.
     */
    public boolean is(Integer value) {
        Objects.requireNonNull(value, "value is null");
        return value.equals(this.value);
    }

    @Override
    public int compareTo(@NotNull Port other) {
        Objects.requireNonNull(other, "other is null");
        // Both values unbox; neither is null because the factories pass a primitive int.
        return Integer.compare(value, other.value);
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass()) return false;
        Port port = (Port) object;
        return Objects.equals(value, port.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
