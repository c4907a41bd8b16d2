/*
 * Supplies the values used when restoring a claim from a volume snapshot: a random claim name, a
 * timeout read from node properties and a fixed polling interval. Both times are returned in
 * milliseconds.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.volumesnapshot.infrastructure.exception.VolumeSnapshotValuesClientException;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DefaultVolumeSnapshotValuesClient implements VolumeSnapshotValuesClient {

    private final NodePropertiesFetcher nodePropertiesFetcher;

    @Override
    public String getRestoredClaimName() {
        // A new random UUID is drawn on each call, so the result is "pvc-" followed by the
        // 36-character UUID text and differs from call to call.
        return String.format("pvc-%s", UUID.randomUUID());
    }

    @Override
    public long getTimeout() {
        try {
            var propertyValue = nodePropertiesFetcher.getProperty(NodeProperty.OPENSHIFT_VIRTUALIZATION_VOLUME_CREATION_FROM_SNAPSHOT_TIMEOUT_MINUTES);
            // The property holds whole minutes, so "30" becomes 1,800,000 ms. Any value
            // Long.parseLong rejects, such as null or "1.5", is rethrown as
            // VolumeSnapshotValuesClientException.
            var minutes = Long.parseLong(propertyValue);
            return TimeUnit.MINUTES.toMillis(minutes);
        } catch (NumberFormatException e) {
            throw new VolumeSnapshotValuesClientException("Could not parse volume creation from snapshot timeout value from properties file", e);
        }
    }

    @Override
    public long getPollingInterval() {
        // Fixed at 5 seconds, returned as 5000 ms.
        return TimeUnit.SECONDS.toMillis(5);
    }

    /**
     * Creates its own properties fetcher; the overload below takes one supplied by the caller.
     */
    public static DefaultVolumeSnapshotValuesClient of() {
        var nodePropertiesFetcher = new NodePropertiesFetcher();
        return new DefaultVolumeSnapshotValuesClient(nodePropertiesFetcher);
    }

    public static DefaultVolumeSnapshotValuesClient of(NodePropertiesFetcher nodePropertiesFetcher) {
        return new DefaultVolumeSnapshotValuesClient(nodePropertiesFetcher);
    }

    private DefaultVolumeSnapshotValuesClient(NodePropertiesFetcher nodePropertiesFetcher) {
        this.nodePropertiesFetcher = nodePropertiesFetcher;
    }
}
