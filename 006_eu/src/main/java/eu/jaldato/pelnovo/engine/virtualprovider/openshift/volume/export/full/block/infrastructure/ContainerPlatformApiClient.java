/*
 * Removes a persistent volume claim from a namespace by name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.block.infrastructure;

public interface ContainerPlatformApiClient {

    void removeVolumeClaim(String namespace, String name);
}
