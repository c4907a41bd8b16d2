/*
 * Contract for checking whether a persistent volume claim exists and for deleting it, both by
 * namespace and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.infrastructure;

public interface PersistentVolumeClaimClient {

    boolean exists(String namespace, String name);

    void delete(String namespace, String name);
}
