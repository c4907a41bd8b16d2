/*
 * Runs a series of cleanup steps so that one failing step does not stop the rest, collecting each
 * failure and reporting them together at the end. Callers invoke run for every step and then call
 * complete once, passing any exception that caused the cleanup. An instance keeps its failures
 * list for its whole life, so it serves one cleanup pass.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.exception.ResourceCleanupException;

import java.util.ArrayList;
import java.util.List;

public class CleanupOperations {

    private final String context;
    private final List<RuntimeException> failures = new ArrayList<>();

    private CleanupOperations(String context) {
        this.context = context;
    }

    public void run(String action, Runnable operation) {
        try {
            operation.run();
        } catch (RuntimeException exception) {
            // The step's exception becomes the cause, so the action name and the original error
            // both reach the report.
            failures.add(new ResourceCleanupException(String.format("Failed to %s", action), exception));
        }
    }

    public boolean hasFailures() {
        return !failures.isEmpty();
    }

    public void complete(Throwable primaryFailure) {
        if (failures.isEmpty()) return;

        // The first recorded failure becomes the cause and every later one is added as suppressed,
        // so none is lost.
        var cleanupFailure = new ResourceCleanupException(String.format("Cleanup failed for %s", context), failures.get(0));
        failures.stream().skip(1).forEach(cleanupFailure::addSuppressed);
        // When a primary failure exists, cleanup errors are attached to it and nothing is thrown,
        // leaving the caller to propagate the original exception.
        if (primaryFailure != null) {
            primaryFailure.addSuppressed(cleanupFailure);
            return;
        }
        throw cleanupFailure;
    }


    public static CleanupOperations of(String context) {
        return new CleanupOperations(context);
    }
}
