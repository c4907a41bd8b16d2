/*
 * Port for checking, creating and deleting volume snapshot location resources by namespace and
 * name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.volumesnapshotlocation.infrastructure;

public interface VolumeSnapshotLocationApiClient {

    boolean exists(String namespace, String name);

    void create(CreateVolumeSnapshotLocationCommand command);

    void delete(String namespace, String name);

}
