/*
 * Implements SnapshotRemoveDataClient against OpenStack. Each lookup queries the snapshot service
 * of the connector provider and maps the result to a VolumeSnapshotRecord. Instances come from of,
 * which rejects a null provider, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.snapshot.VolumeSnapshotRecord;

import java.util.Objects;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenStackSnapshotRemoveDataFetcher implements SnapshotRemoveDataClient {
    OpenstackConnectorProvider openstackProvider;

    @Override
    public Optional<VolumeSnapshotRecord> getSnapshot(String snapshotExternalId) {
        // The result is empty only when VolumeSnapshotRecord.of returns null, and SnapshotRemover
        // reads an empty result as the snapshot being deleted.
        return Optional.ofNullable(VolumeSnapshotRecord.of(openstackProvider.snapshot().get(snapshotExternalId)));
    }

    public static OpenStackSnapshotRemoveDataFetcher of(OpenstackConnectorProvider openstackProvider) {
        Objects.requireNonNull(openstackProvider, "Openstack provider must not be null");
        return new OpenStackSnapshotRemoveDataFetcher(openstackProvider);
    }
}
