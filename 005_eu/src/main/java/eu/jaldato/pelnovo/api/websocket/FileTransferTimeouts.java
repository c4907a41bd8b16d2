/*
 * Holds the four durations that bound a file transfer. The compact constructor rejects a send,
 * first-segment or inactivity timeout that is zero or negative, and a negative total; a zero total
 * means the transfer has no overall limit.
 */
package eu.jaldato.pelnovo.api.websocket;

import java.time.Duration;

public record FileTransferTimeouts(
        Duration send,
        Duration firstSegment,
        Duration inactivity,
        Duration total
) {
    /**
     * The zero total makes the default transfer unlimited in overall length.
     */
    public static final FileTransferTimeouts DEFAULT = new FileTransferTimeouts(
            Duration.ofSeconds(30),
            Duration.ofHours(3),
            Duration.ofHours(1),
            Duration.ZERO
    );

    public FileTransferTimeouts {
        if (send.isNegative() || send.isZero() || firstSegment.isNegative() || firstSegment.isZero() ||
                inactivity.isNegative() || inactivity.isZero() || total.isNegative()) {
            throw new IllegalArgumentException(
                    "File transfer timeouts must be positive (total may be zero/unlimited)");
        }

        // Fail early if any timeout overflows a nanosecond long
        send.toNanos();
        firstSegment.toNanos();
        inactivity.toNanos();
        total.toNanos();
    }
}
