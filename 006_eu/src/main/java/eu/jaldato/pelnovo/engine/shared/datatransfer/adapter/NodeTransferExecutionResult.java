/*
 * Outcome of a node transfer: a success flag, named numeric metrics, and an error code and
 * message.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.adapter;

import java.util.Map;

public record NodeTransferExecutionResult(
        boolean success,
        Map<String, Long> metrics,
        String errorCode,
        String errorMessage
) {

    /**
     * The error code and message are null on success.
     */
    public static NodeTransferExecutionResult success(Map<String, Long> metrics) {
        return new NodeTransferExecutionResult(true, metrics, null, null);
    }

    /**
     * Metrics are kept on failure too, so any counters gathered before the error still reach the
     * caller.
     */
    public static NodeTransferExecutionResult failure(String errorCode, String errorMessage, Map<String, Long> metrics) {
        return new NodeTransferExecutionResult(false, metrics, errorCode, errorMessage);
    }
}
