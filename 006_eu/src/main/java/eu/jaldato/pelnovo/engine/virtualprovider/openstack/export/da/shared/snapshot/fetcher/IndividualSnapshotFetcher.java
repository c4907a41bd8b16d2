/*
 * Finds a volume's snapshot by asking OpenStack only for snapshots with one exact generated name,
 * then takes the first record returned. findOrThrowException wraps find and turns an empty result
 * into OpenStackDiskAttachmentException, whose message carries the same generated name that was
 * searched for, so a failed lookup shows exactly what was requested.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class IndividualSnapshotFetcher implements SnapshotFetcher {
  private static final Logger log = LogManager.getLogger(IndividualSnapshotFetcher.class);
  private final OpenstackConnectorProvider openstackConnector;

  @Override
  public VolumeSnapshotRecord findOrThrowException(String vmDiskExternalId,
      String currentSnapshotExternalId) {
    // The message repeats the generated name, so it states exactly which name the server did not
    // return.
    return find(vmDiskExternalId, currentSnapshotExternalId).orElseThrow(
        () -> new OpenStackDiskAttachmentException(
            "Cannot find snapshot with name: " +
                createSnapshotName(vmDiskExternalId, currentSnapshotExternalId)));
  }

  /**
   * Asks the server for the exact name "<volumeUuid>-pelnoVo-<snapshotId>", e.g.
   * "v1-pelnoVo-s9". The all_tenants filter is not passed.
   */
  private Optional<VolumeSnapshotRecord> find(String volumeUuid, String snapshotId) {
    // An empty list gives an empty Optional, which findOrThrowException turns into the exception;
    // when several snapshots share the name, the first in the server's order is used.
    return findByName(createSnapshotName(volumeUuid, snapshotId)).stream().findFirst();
  }

  private List<VolumeSnapshotRecord> findByName(String snapshotName) {
    return openstackConnector.snapshot().list(Map.of("name", snapshotName));
  }

  /**
   * Same format as GenericSnapshotFetcher uses in its error text, so both fetchers report
   * identical names.
   */
  private String createSnapshotName(String volumeUuid, String snapshotId) {
    return String.format("%s-pelnoVo-%s", volumeUuid, snapshotId);
  }

  public IndividualSnapshotFetcher(OpenstackConnectorProvider openstackConnector) {
    this.openstackConnector = openstackConnector;
  }
}
