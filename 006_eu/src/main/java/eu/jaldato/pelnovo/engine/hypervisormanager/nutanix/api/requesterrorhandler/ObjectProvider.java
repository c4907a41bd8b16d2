/*
 * Lambda-friendly supplier of a typed result whose work may throw IOException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler;

import java.io.IOException;

@FunctionalInterface
public interface ObjectProvider<T> {
    T execute() throws IOException;
}
