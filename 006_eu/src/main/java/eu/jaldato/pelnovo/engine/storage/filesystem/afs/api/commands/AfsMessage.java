/*
 * Immutable holder for one message attached to a snapshot status: a reason, a message text and
 * details. Values pass through unchanged; none is checked, so any may be null.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class AfsMessage {
    private final String reason;
    private final String message;
    private final String details;

    public static AfsMessage of(String reason,
                                String message,
                                String details) {
        return new AfsMessage(reason, message, details);
    }

    public String getReason() {
        return reason;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    private AfsMessage(String reason, String message, String details) {
        this.reason = reason;
        this.message = message;
        this.details = details;
    }
}
