/*
 * Unchecked exception with a fixed message and no cause or detail.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception;

public class HypervisorNotFoundException extends RuntimeException {

    public HypervisorNotFoundException() {
        super("Hypervisor could not be found");
    }
}
