/*
 * Attaches a secondary failure to a primary one as a suppressed exception, skipping nulls,
 * self-suppression and failures already attached.
 */
package eu.jaldato.pelnovo.datatransfer.execution.transfer;

final class FailureSuppression {

    private FailureSuppression() {
    }

    static void suppress(Throwable primaryFailure, Throwable secondaryFailure) {
        // Throwable.addSuppressed throws IllegalArgumentException when given the same throwable,
        // which the identity check here avoids.
        if (primaryFailure == null || secondaryFailure == null || primaryFailure == secondaryFailure) {
            return;
        }

        for (Throwable suppressed : primaryFailure.getSuppressed()) {
            if (suppressed == secondaryFailure) {
                return;
            }
        }

        primaryFailure.addSuppressed(secondaryFailure);
    }
}
