/*
 * Runs its steps per disk in a fixed order against one ExportContext that each step extends:
 * snapshot, then the volume created from it, then the proxy VM id, then the attach and the copy.
 * The ExportCommand is shared as well, and its current disk is replaced at the top of each loop
 * pass, so the transfer reads the disk being handled. Any failure detaches and removes the current
 * volume and ends the whole run with ExportFullException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.full;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.datatransfer.DataTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.datatransfer.DefaultDataTransferProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.ExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.attach.VolumeAttach;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.attach.VolumeAttacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.detach.VolumeDetach;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.detach.VolumeDetacher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.repository.ExportApiRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.repository.ExportRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher.SnapshotFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher.SnapshotFetcherFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.snapshot.fetcher.SnapshotForVolumeFetcherFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.create.VolumeCreate;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.create.VolumeCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.fetcher.OsVolumeFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.fetcher.VolumeFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove.VolumeRemove;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared.volume.remove.VolumeRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Full export of every volume of a VM. For each disk it finds the snapshot, creates a volume from
 * it, attaches that volume to the proxy VM, copies the data, and then detaches and removes that
 * volume.
 */
public class ExportFullPipeline {

    private static final Logger log = LogManager.getLogger(ExportFullPipeline.class);

    private final SnapshotFetcherFactory snapshotFetcherFactory;
    private final ExportRepository exportRepository;
    private final VolumeCreate volumeCreator;
    private final VolumeRemove volumeRemover;
    private final VolumeAttach volumeAttach;
    private final VolumeDetach volumeDetach;
    /**
     * Picked once in the constructor, so a toggle change affects only pipelines built afterwards.
     */
    private final DataTransfer dataTransfer;
    private final VolumeFetcher volumeFetcher;

    /**
     * Every OpenStack-facing collaborator shares the given connector, and those that need it the
     * task; the repository wraps the shared Registry repo.
     */
    public ExportFullPipeline(Task task, OpenstackConnectorProvider openstackConnector) {
        this.volumeDetach = new VolumeDetacher(openstackConnector, task);
        this.volumeAttach = new VolumeAttacher(openstackConnector, task);
        this.exportRepository = new ExportApiRepository(Registry.repo());
        this.dataTransfer = DefaultDataTransferProvider.getDataTransfer(task);
        this.volumeCreator = new VolumeCreator(openstackConnector);
        this.volumeRemover = new VolumeRemover(openstackConnector);
        this.snapshotFetcherFactory = new SnapshotForVolumeFetcherFactory(openstackConnector);
        this.volumeFetcher = new OsVolumeFetcher(openstackConnector, exportRepository);
    }

    public ExportResult launch(ExportCommand command) {
        log.info("Start exporting volumes");
        // This one context is handed to every step and finally to the result.
        ExportContext exportContext = ExportContext.get();
        // With no disks the loop is skipped and the result is built from a context holding only
        // the empty disk list.
        fetchVmDisk(exportContext, command);
        for (VirtualMachineDisk vmDisk : exportContext.getVmDisks()) {
            try {
                // Set first, because the transfer reads the current disk from the command rather
                // than from the loop variable.
                command.setVmDisk(vmDisk);
                log.info("Start export of volume {} [{}]", vmDisk.getName(), vmDisk.getUuid());
                getSnapshotForVolume(exportContext, command, vmDisk);
                createVolumeFromSnapshot(exportContext);
                preDiskAttachment(exportContext);
                attachDisk(exportContext);
                transferData(exportContext, command);
                // The copied volume is no longer needed; it is detached first, as it cannot be
                // removed while attached.
                detachIfNeeded(exportContext);
                removeVolumeFromSnapshot(exportContext);
            } catch (Exception e) {
                // An attached volume cannot be removed, so it is detached first.
                detachIfNeeded(exportContext);
                removeVolumeFromSnapshot(exportContext);
                // The first failing disk stops the loop, so later disks are not exported and no
                // ExportResult is returned.
                throw new ExportFullException("Export failed", e);
            } finally {
                detachIfNeeded(exportContext);
            }
        }
        return ExportResult.of(exportContext);
    }

    private void fetchVmDisk(ExportContext exportContext, ExportCommand command) {
        // The volumes are fetched for the VM named in the command.
        List<VirtualMachineDisk> vmDisks = volumeFetcher.fetchVmVolumes(command.getVm());
        exportContext.addVmDisks(vmDisks);
    }


    private void getSnapshotForVolume(ExportContext exportContext, ExportCommand command, VirtualMachineDisk vmDisk) {
        // The snapshot strategy in the command selects the fetcher, and the lookup pairs the
        // volume UUID with the external id of the current snapshot record; anything it throws is
        // wrapped by the loop in launch.
        SnapshotFetcher snapshotFetcher = snapshotFetcherFactory.get(command.getSnapshotStrategy());
        VolumeSnapshotRecord snapshotForVolume = snapshotFetcher.findOrThrowException(vmDisk.getUuid(), command.getCurrentSnapshotRecord().externalId());
        exportContext.addVolumeSnapshot(snapshotForVolume);
    }

    private void removeVolumeFromSnapshot(ExportContext exportContext) {
        // Removes the context's current volume, the one created for this disk.
        volumeRemover.removeVolumeFromSnapshot(exportContext.getCurrentVolume());
    }

    private void createVolumeFromSnapshot(ExportContext exportContext) throws InterruptedException, TimeoutException {
        // Its InterruptedException and TimeoutException reach the generic catch in launch and are
        // wrapped there.
        volumeCreator.createVolumeFromSnapshot(exportContext);
    }

    private void detachIfNeeded(ExportContext exportContext) {
        volumeDetach.detachDisk(exportContext.getCurrentVolume().externalId(), exportContext);
        // Cleared, so a later call detaches only what the proxy VM still lists.
        exportContext.addAttachedDisk(null);
    }

    /**
     * Runs before the attach so that the proxy VM id is already in the context when
     * attachDiskToProxyVm receives it; a missing response or a missing proxy VM UUID aborts this
     * disk before any attach.
     */
    private void preDiskAttachment(ExportContext context) {
        NodeSelfResponse nodeSelfInfo = exportRepository.getNodeSelfInfo();
        if (nodeSelfInfo != null && nodeSelfInfo.getProxyVmUuid() != null) {
            context.addProxyVmExternalId(nodeSelfInfo.getProxyVmUuid());
        } else {
            throw new ExportFullException("Unable to find proxy VM information");
        }
    }

    private void attachDisk(ExportContext context) {
        String volumeExternalId = context.getCurrentVolume().externalId();
        try {
            // On an I/O, interrupt or timeout failure the volume is detached here, and the
            // wrapping exception then reaches the catch in launch, which detaches and removes it.
            // Other runtime exceptions bypass this catch and go straight to launch.
            volumeAttach.attachDiskToProxyVm(volumeExternalId, context);
        } catch (IOException | InterruptedException | TimeoutException e) {
            log.error(e);
            volumeDetach.detachDisk(volumeExternalId, context);
            throw new ExportFullException("Failed to attach disk", e);
        }
    }

    private void transferData(ExportContext context, ExportCommand command) {
        // The returned context is not needed, as the transfer adds its backup files to this same
        // context.
        dataTransfer.transfer(context, command);
    }


}
