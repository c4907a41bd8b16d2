/*
 * Untyped supplier returning Object, whose work may throw IOException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session;

import java.io.IOException;

@FunctionalInterface
public interface ObjectProvider {
    Object execute() throws IOException;
}
