/*
 * Exports the attached volumes of an OpenStack instance for a full backup and returns the
 * resulting backup files. exportDisks fetches the instance's disks, and when the
 * orchestration-router toggle is on and any of those volumes is multiattach, it asks the client
 * registry for a refreshed API factory. It then builds an exporter for the backup's export mode
 * and creates one progress monitor sized to all fetched disks. Each matching backup disk is
 * exported from its snapshot, in parallel or one after another depending on the
 * new-volume-attacher toggle, and the per-disk file lists are flattened into one list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackDiskAttachmentExporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackParallelExportExecutor;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class FullDiskAttachmentExportService {

    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final OpenStackVolumeApi volumeApi;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final EngineTransferApi transferApi;
    private final OpenstackSettings settings;
    private final OpenstackInfra infra;

    public FullDiskAttachmentExportService(OpenStackApiFactory apiFactory,
                                           Task task,
                                           OpenstackClientFactory clientRegistry,
                                           ToggleClient toggleClient,
                                           OpenstackInfra infra,
                                           OpenstackSettings settings,
                                           EngineTransferApi transferApi) {
        this.apiFactory = apiFactory;
        this.task = task;
        // The volume API is built once from the injected factory, so disk lookups keep using it
        // even when exportDisks switches to a refreshed factory for the export itself.
        this.volumeApi = apiFactory.createVolumeApi();
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        // Only transferApi is checked here: a null fails construction at once with a
        // NullPointerException and this message, while the other arguments are stored as given.
        this.transferApi = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.settings = settings;
        this.infra = infra;
    }

    public List<BackupFile> exportDisks(VirtualMachine vm, InstanceBackup backup) {
        log.info("Start exporting disks");
        var instanceId = backup.instanceId();
        var vmDisks = volumeApi.fetchVmDisks(instanceId.uuid(), instanceId.guid());
        // Starts as the injected factory and is replaced only when the toggle is on and at least
        // one volume is multiattach; every later step, including the parallel executor, uses this
        // value.
        OpenStackApiFactory effectiveApiFactory = apiFactory;
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER)) {
            List<String> volumeIds = vmDisks.stream()
                .map(OpenstackVirtualMachineDisk::getUuid)
                .collect(Collectors.toList());
            // The volume ids come from the fetched disks, so a VM with no disks yields an empty
            // list here.
            if (volumeApi.hasMultiattachVolumes(volumeIds)) {
                effectiveApiFactory = clientRegistry.ensureMultiattachSupport(backup.sourceInstance().project(), effectiveApiFactory);
            } else {
                log.trace("No multiattach volumes detected for VM {}. Skipping OpenStack client refresh", vm.getUuid());
            }
        }
        // The exporter is chosen by the backup's export mode and receives the possibly refreshed
        // factory, not the one passed to the constructor.
        var diskAttachmentExporter = OpenstackDiskAttachmentExporterFactory.create(effectiveApiFactory,
                task,
                toggleClient,
                clientRegistry,
                infra,
                settings,
                transferApi,
                backup.exportMode());
        log.info("Start exporting volumes");
        // The progress total is the summed size of every fetched disk, e.g. disks of 10 and 30
        // give a total of 40, and all per-disk exports report into this one shared monitor.
        var progressMonitor = new ProgressMonitor(vmDisks.stream().mapToLong(OpenstackVirtualMachineDisk::getSize).sum(), task);

        // Backup disks are selected by the UUIDs of the volumes just fetched from OpenStack.
        var disks = backup.disksForAttachedVolumes(vmDisks.stream().map(OpenstackVirtualMachineDisk::getUuid).toList());
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_VOLUME_ATTACHER)) {
            // The executor returns one BackupFile list per disk; flatMap joins them into a single
            // list.
            return OpenstackParallelExportExecutor.map(disks, effectiveApiFactory, disk -> diskAttachmentExporter.exportFromSnapshot(backup, disk, vm, progressMonitor)).stream()
                    .flatMap(Collection::stream).toList();
        } else {
            // Without the toggle, disks are exported one at a time in the order returned by
            // disksForAttachedVolumes.
            return disks.stream()
                    .flatMap(disk -> diskAttachmentExporter.exportFromSnapshot(backup, disk, vm, progressMonitor).stream())
                    .toList();
        }
    }
}
