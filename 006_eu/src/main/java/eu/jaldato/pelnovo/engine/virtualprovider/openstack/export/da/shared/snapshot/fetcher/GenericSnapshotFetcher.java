/*
 * Finds a volume's snapshot by listing every snapshot visible across all tenants and filtering the
 * list locally. findOrThrowException delegates to findForGeneric, which reads the full list
 * through listSnapshots and throws OpenStackDiskAttachmentException when nothing matches.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackDiskAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Map;
import java.util.Optional;

class GenericSnapshotFetcher implements SnapshotFetcher {
  private final OpenstackConnectorProvider openstackConnector;

  @Override
  public VolumeSnapshotRecord findOrThrowException(String vmDiskExternalId,
      String currentSnapshotExternalId) {
    // The error text shows the full formatted snapshot name, although the search itself only
    // matches substrings.
    return findForGeneric(vmDiskExternalId, currentSnapshotExternalId)
        .orElseThrow(() -> new OpenStackDiskAttachmentException(
            "Cannot find snapshot with name: " +
                createSnapshotName(vmDiskExternalId, currentSnapshotExternalId)));
  }

  private Optional<VolumeSnapshotRecord> findForGeneric(String volumeUuid, String snapshotName) {
    // Both tests are substring checks and the first match in list order wins: for volume "v1" and
    // snapshot "s9", a record named "v1-pelnoVo-s9" whose volume id is "v1" matches.
    return listSnapshots()
        .stream()
        .filter(
            snapshot -> snapshot.name().contains(snapshotName) && snapshot.volumeExternalId().contains(volumeUuid)
        )
        .findFirst();
  }

  private static String createSnapshotName(String volumeUuid, String snapshotId) {
    return String.format("%s-pelnoVo-%s", volumeUuid, snapshotId);
  }

  private List<VolumeSnapshotRecord> listSnapshots() {
    return openstackConnector.snapshot().list(Map.of("all_tenants", "true"));
  }

  public GenericSnapshotFetcher(OpenstackConnectorProvider openstackConnector) {
    this.openstackConnector = openstackConnector;
  }
}
