/*
 * A RequestErrorHandler that adds no handling: it runs the action exactly once and lets any
 * IOException or runtime exception propagate unchanged.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler;

import java.io.IOException;

public class LegacyRequestErrorHandler<T> implements RequestErrorHandler<T> {
    @Override
    public T executeAndHandleErrors(ObjectProvider<T> action) throws IOException {
        return action.execute();
    }

    public static <T> LegacyRequestErrorHandler<T> create() {
        return new LegacyRequestErrorHandler<>();
    }

    /**
     * Private, so instances come only from create().
     */
    private LegacyRequestErrorHandler() {
    }
}
