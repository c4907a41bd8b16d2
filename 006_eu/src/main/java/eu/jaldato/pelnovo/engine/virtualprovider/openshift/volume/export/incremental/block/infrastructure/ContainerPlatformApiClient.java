/*
 * Abstraction with one operation: removing a named volume claim within a namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.block.infrastructure;

public interface ContainerPlatformApiClient {
    void removeVolumeClaim(String namespace, String volumeClaimName);
}
