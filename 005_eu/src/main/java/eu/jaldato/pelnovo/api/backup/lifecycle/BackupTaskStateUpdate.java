package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.kernel.retry.TransactionConflictClassifier;

/**
 * How a failed replay of a backup task state change is treated: a transaction conflict is tried
 * again later, anything else uses up the event's attempts.
 */
final class BackupTaskStateUpdate {

    private BackupTaskStateUpdate() {
    }

    static boolean retryable(Throwable failure) {
        return TransactionConflictClassifier.isRetryable(failure);
    }
}
