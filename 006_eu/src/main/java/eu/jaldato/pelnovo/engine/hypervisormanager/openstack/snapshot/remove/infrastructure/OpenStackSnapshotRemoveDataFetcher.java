/*
 * Adapts the OpenStack connector to SnapshotRemoveDataClient, turning each lookup by external id
 * into an Optional snapshot record for the remover's polling loop.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.Objects;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenStackSnapshotRemoveDataFetcher implements SnapshotRemoveDataClient {

    private final OpenstackConnectorProvider openstackProvider;

    @Override
    public Optional<VolumeSnapshotRecord> getSnapshot(String snapshotExternalId) {
        // The Optional is empty only when VolumeSnapshotRecord.of returns null, and
        // SnapshotRemover reads that as a finished deletion.
        return Optional.ofNullable(VolumeSnapshotRecord.of(openstackProvider.getVolumeSnapshot(snapshotExternalId)));
    }

    /**
     * Rejects a null provider up front, since every later lookup goes through it.
     */
    public static OpenStackSnapshotRemoveDataFetcher of(OpenstackConnectorProvider openstackProvider) {
        Objects.requireNonNull(openstackProvider, "Openstack provider must not be null");

        return new OpenStackSnapshotRemoveDataFetcher(openstackProvider);
    }
}
