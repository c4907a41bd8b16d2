/*
 * Names the two supported URL schemes with their lowercase text form.
 */
package eu.jaldato.pelnovo.engine.kernel.net;

import java.util.Arrays;

public enum Protocol {
    HTTP("http"),
    HTTPS("https");

    private final String value;

    public String value() {
        return value;
    }

    public static Protocol of(String value) {
        // Lowercases the input first, so "HTTPS" resolves to HTTPS; an unknown scheme throws
        // IllegalArgumentException without a message, and a null value throws
        // NullPointerException.
        return Arrays.stream(values())
                .filter(e -> e.value.equals(value.toLowerCase()))
                .findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

    Protocol(String value) {
        this.value = value;
    }
}
