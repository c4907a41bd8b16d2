/*
 * Result of one port reservation: a message for display, plus the exception that caused a failure,
 * if there was one.
 */
package eu.jaldato.pelnovo.engine.initialize.port;

public class PortReservationResult {

    private final String message;

    private final Exception exception;

    private PortReservationResult(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    static PortReservationResult of(String message, Exception exception) {
        return new PortReservationResult(message, exception);
    }

    /**
     * Availability depends only on the exception and never on the message.
     */
    public boolean available() {
        return exception == null;
    }

    public String message() {
        return message;
    }
}
