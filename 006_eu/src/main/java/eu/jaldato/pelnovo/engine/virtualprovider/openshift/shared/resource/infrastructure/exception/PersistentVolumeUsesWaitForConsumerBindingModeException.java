/*
 * Unchecked exception that names a persistent volume claim as namespace/name whose storage class
 * uses the WaitForConsumer binding mode, with both parts formatted into the message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.infrastructure.exception;

public class PersistentVolumeUsesWaitForConsumerBindingModeException extends RuntimeException {

    public PersistentVolumeUsesWaitForConsumerBindingModeException(String namespace, String name) {
        super(String.format("Persistent volume claim %s/%s uses storage class with WaitForConsumer binding mode",
                namespace, name));
    }
}
