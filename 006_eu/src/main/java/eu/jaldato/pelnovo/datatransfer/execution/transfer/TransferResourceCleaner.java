/*
 * Closes the resources held by a transfer attempt and folds any close failure into the attempt's
 * outcome. The reader is closed first, then the prepared artifact when one exists. The first close
 * failure is kept, and a later one is suppressed into it. An attempt that had already failed keeps
 * its result, with the close failure suppressed into its exception, while a successful attempt is
 * replaced by a failed one at the READER_CLOSE stage.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

import eu.jaldato.pelnovo.datatransfer.TransferMetrics;
import eu.jaldato.pelnovo.datatransfer.TransferResult;
import eu.jaldato.pelnovo.datatransfer.observability.observation.TransferExecutionStage;

import java.util.Map;

final class TransferResourceCleaner {
    TransferAttempt cleanup(TransferAttempt attempt, Map<TransferMetrics, Long> metrics) {
        Exception cleanupFailure = closeReader(attempt);
        cleanupFailure = closePreparedArtifact(attempt, cleanupFailure);
        if (cleanupFailure == null) {
            return attempt;
        }
        if (attempt.failure() != null) {
            FailureSuppression.suppress(attempt.failure(), cleanupFailure);
            return attempt;
        }
        // The replacement keeps the original artifact locations, reader and prepared artifact, and
        // reports the close failure's message under the NOT_IMPLEMENTED code.
        return new TransferAttempt(
                eu.jaldato.pelnovo.datatransfer.TransferResult.failure(
                        "NOT_IMPLEMENTED",
                        cleanupFailure.getMessage(),
                        metrics,
                        attempt.result().artifactLocations()
                ),
                cleanupFailure,
                TransferExecutionStage.READER_CLOSE,
                attempt.blockAccessReader(),
                attempt.preparedArtifact()
        );
    }

    /**
     * Returns the exception instead of throwing it, so the prepared artifact is still closed after
     * the reader fails to close.
     */
    private Exception closeReader(TransferAttempt attempt) {
        try {
            attempt.blockAccessReader().close();
            return null;
        } catch (Exception failure) {
            return failure;
        }
    }

    private Exception closePreparedArtifact(TransferAttempt attempt, Exception previousFailure) {
        // Without a prepared artifact, the reader's outcome is passed through unchanged.
        if (attempt.preparedArtifact() == null) {
            return previousFailure;
        }
        try {
            attempt.preparedArtifact().close();
            return previousFailure;
        } catch (Exception failure) {
            if (previousFailure == null) {
                return failure;
            }
            // The reader's failure stays the main one. For example, if both closes fail, the
            // reader's exception is returned with the artifact's exception suppressed inside it.
            FailureSuppression.suppress(previousFailure, failure);
            return previousFailure;
        }
    }
}
