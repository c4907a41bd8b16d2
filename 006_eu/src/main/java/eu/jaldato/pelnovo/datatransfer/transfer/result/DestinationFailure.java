package eu.jaldato.pelnovo.datatransfer.transfer.result;

import java.util.Objects;

/**
 * Why a transfer to one destination failed: an error code and the failure itself.
 */
public record DestinationFailure(String errorCode, Throwable cause) {

    public DestinationFailure {
        Objects.requireNonNull(errorCode, "errorCode cannot be null");
        Objects.requireNonNull(cause, "cause cannot be null");
    }

    /**
     * The failure's message, or its class name when it has none.
     */
    public String errorMessage() {
        return cause.getMessage() != null ? cause.getMessage() : cause.getClass().getName();
    }
}
