/*
 * Builds the disk list for a virtual machine by reading its volume attachments from the compute
 * API and matching each attached volume id to a disk stored in the local database for that
 * machine. Attachments with no stored disk are dropped from the list, and the list and attachment
 * counts are then compared. If they differ, each unmatched volume is looked up in the volume
 * service and logged, and the call fails with ExternalAPIException instead of returning a partial
 * list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.fetcher;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.repository.ExportRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsVolumeFetcher implements VolumeFetcher {

    private static final Logger log = LogManager.getLogger(OsVolumeFetcher.class);

    private final OpenstackConnectorProvider openstackConnector;
    private final ExportRepository exportRepository;

    @Override
    public List<VirtualMachineDisk> fetchVmVolumes(VirtualMachine virtualMachine) {
        // The attachment list comes from the server record fetched by the machine's uuid, while
        // the database lookup below is keyed by the volume id together with the machine's guid.
        List<Attachment> vmAttachments = this.openstackConnector.server().get(virtualMachine.getUuid()).getAttachments();
        // get disks of attached volumes of virtual machine from our DB
        List<VirtualMachineDisk> vmDisks = vmAttachments.stream()
                .map(attachment -> exportRepository.getDiskByUuidAndVm(attachment.getVolumeExternalId(), virtualMachine.getGuid()))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());

        // More remote (compute) volumes than DB
        if (vmAttachments.size() != vmDisks.size()) {
            // Ids of the disks that were matched, used to pick out the unmatched attachments; for
            // example, 3 attachments with 2 stored disks leave one attachment to look up.
            var vmDisksUuids = vmDisks.stream().map(VirtualMachineDisk::getUuid).toList();
            vmAttachments.stream()
                    .filter(attachment -> !vmDisksUuids.contains(attachment.getVolumeExternalId()))
                    .peek(remoteDiskUuid -> log.warn("Remote VmDisk ({}) not found in Pelnovo database", remoteDiskUuid))
                    .map(attachment -> {
                        VolumeRecord remoteDisk = openstackConnector.volume().get(attachment.getVolumeExternalId());
                        // A volume that the volume service cannot return is logged and then
                        // dropped by the following filter, so the remaining volumes are still
                        // logged.
                        if (remoteDisk == null) {
                            log.warn("Compute disk ({}) not found in Cinder Storage", attachment.getVolumeExternalId());
                        }
                        return remoteDisk;
                    }).filter(Objects::nonNull)
                    .forEach(remoteDisk -> log.debug("Missing remote VmDisk info: name - {}, id - {}",
                            remoteDisk.name(),
                            remoteDisk.externalId()));
            // Thrown after the logging, whether or not the volume lookups found anything; only
            // equal counts reach the return.
            throw new ExternalAPIException("Different number of remote disks and synced disks");
        }
        return vmDisks;
    }

    public OsVolumeFetcher(OpenstackConnectorProvider openstackConnector, ExportRepository exportRepository) {
        this.openstackConnector = openstackConnector;
        this.exportRepository = exportRepository;
    }
}
