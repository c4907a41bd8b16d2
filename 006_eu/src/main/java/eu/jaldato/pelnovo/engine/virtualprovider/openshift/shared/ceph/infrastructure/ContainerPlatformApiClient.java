/*
 * Abstraction for reading a single persistent volume from the container platform by its name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure;

import io.fabric8.kubernetes.api.model.PersistentVolume;

public interface ContainerPlatformApiClient {
    PersistentVolume getPersistentVolume(String name);
}
