/*
 * Immutable outcome of an app check: either ok, with a null message and an empty issue list, or
 * failed, with a message and an optional list of issue strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase;

import java.util.List;

public class OpenShiftAppError {
    private final boolean failed;
    private final String message;
    private final List<String> issues;

    /**
     * The list is stored as passed, without copying, so later changes by the caller show through
     * getIssues.
     */
    public static OpenShiftAppError failed(String message, List<String> issues) {
        return new OpenShiftAppError(true, message, issues);
    }

    public static OpenShiftAppError failed(String message) {
        return new OpenShiftAppError(true, message, List.of());
    }

    public static OpenShiftAppError ok() {
        return new OpenShiftAppError(false, null, List.of());
    }

    public boolean isFailed() {
        return failed;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getIssues() {
        return issues;
    }

    private OpenShiftAppError(boolean failed, String message, List<String> issues) {
        this.failed = failed;
        this.message = message;
        this.issues = issues;
    }
}
