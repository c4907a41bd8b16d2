/*
 * Contract for running an ObjectProvider and returning its result, with each implementation
 * deciding how failures are handled.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler;

import java.io.IOException;

public interface RequestErrorHandler<T> {
    T executeAndHandleErrors(ObjectProvider<T> action) throws IOException;
}
