/*
 * Unchecked exception whose no-argument constructor always sets a fixed message about an undefined
 * resource type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.exception;

public class OpenShiftResourceTypeUndefinedException extends RuntimeException {
    public OpenShiftResourceTypeUndefinedException() {
        super("Resource type is undefined");
    }
}
