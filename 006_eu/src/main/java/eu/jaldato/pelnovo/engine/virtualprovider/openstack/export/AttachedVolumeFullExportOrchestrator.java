/*
 * Runs a full export of a virtual machine's attached volumes and returns the resulting backup
 * files. The disks are fetched once. When the Nova microversion routing toggle is on and any disk
 * is multiattach, the OpenStack client is rescoped to at least microversion 2.60 and the
 * registry's new API factory is used from then on. That factory builds a disk-attachment exporter
 * and a snapshot-backed volume exporter. Each disk then goes either to the excluded-disk path or
 * to the full exporter, and all of them share one progress monitor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.NovaApiVersionChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.AttachedVolumeTransferExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenStackExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenStackMultiattachmentValidator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume.OpenstackDiskAttachmentExporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume.SnapshotBackedAttachedVolumeExporter;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AttachedVolumeFullExportOrchestrator {

    private static final Logger log = LogManager.getLogger(AttachedVolumeFullExportOrchestrator.class);
    /**
     * Microversion the client is rescoped to when multiattach volumes are found and the current
     * Nova microversion is missing or below it.
     */
    public static final String MULTIATTACH_MIN_VERSION = "2.60";
    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final OpenStackVolumeApi volumeApi;
    private final OpenstackConnectorProvider connectorProvider;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final TransferApi transferApi;
    private final OpenstackSettings settings;
    private final OpenstackInfra infra;

    public AttachedVolumeFullExportOrchestrator(OpenStackApiFactory apiFactory, Task task, OpenstackConnectorProvider connectorProvider,
                                                OpenstackClientFactory clientRegistry, ToggleClient toggleClient,
                                                OpenstackInfra infra, OpenstackSettings settings, TransferApi transferApi) {
        this.apiFactory = apiFactory;
        this.task = task;
        // The volume API is built once from the injected factory, so listing the VM's disks always
        // uses the original client, even when the exporters later switch to a rescoped factory.
        this.volumeApi = apiFactory.createVolumeApi();
        this.connectorProvider = connectorProvider;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        // A null transfer API becomes TransferApi.unsupported(), so the exporter factory never
        // receives null.
        this.transferApi = Objects.requireNonNullElse(transferApi, TransferApi.unsupported());
        this.settings = settings;
        this.infra = infra;
    }

    public List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot) {
        log.info("Start exporting disks");
        return exportVolumes(vm, currentSnapshot);
    }

    private List<BackupFile> exportVolumes(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot) {
        List<OpenstackVirtualMachineDisk> vmDisks = volumeApi.fetchVmDisks(vm);
        // Stays the injected factory unless the multiattach branch below rescopes the client;
        // everything built afterwards uses this value.
        OpenStackApiFactory effectiveApiFactory = apiFactory;

        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER)) {
            OpenStackMultiattachmentValidator validator = new OpenStackMultiattachmentValidator(connectorProvider);

            // The multiattach check is made on the disk UUIDs of the list already fetched, so it
            // covers exactly the disks that are exported.
            List<String> volumeIds = vmDisks.stream()
                    .map(OpenstackVirtualMachineDisk::getUuid)
                    .collect(Collectors.toList());

            if (validator.isMultiattach(volumeIds)) {
                Optional<String> currentVersion = getCurrentNovaMicroversion();
                // A missing microversion header counts as too old. For example, a current "2.53"
                // triggers a refresh to "2.60", while "2.79" keeps the existing factory.
                if (currentVersion.isEmpty() || !NovaApiVersionChecker.isVersionAtLeast(currentVersion.get(), MULTIATTACH_MIN_VERSION)) {
                    log.info("Detected multiattach volumes. Refreshing OpenStack client with version {} [Current: {}]",
                            MULTIATTACH_MIN_VERSION, currentVersion);

                    // The rescope must run before apiFactory() is read, because the new factory is
                    // taken from the registry after this call.
                    clientRegistry.scopeClientFromVMWithNovaMicroversion(vm, MULTIATTACH_MIN_VERSION);
                    effectiveApiFactory = clientRegistry.apiFactory();
                }
            } else {
                // Logged only when the toggle is on and no disk is multiattach; with the toggle
                // off, nothing is checked or logged.
                log.trace("No multiattach volumes detected for VM {}. Skipping OpenStack client refresh", vm.getUuid());
            }
        }

        // Both exporters are created from the effective factory so that, after a rescope, the
        // transfer and snapshot calls use the higher microversion.
        AttachedVolumeTransferExporter diskAttachmentExporter = OpenstackDiskAttachmentExporterFactory.create(
                effectiveApiFactory, task, toggleClient, clientRegistry, infra, settings, transferApi);

        OpenStackExporter fullVolumeExporter = SnapshotBackedAttachedVolumeExporter.create(effectiveApiFactory, diskAttachmentExporter);

        log.info("Start exporting volumes");
        return exportAttachedVolumes(vm, currentSnapshot, vmDisks, fullVolumeExporter, diskAttachmentExporter);
    }

    private List<BackupFile> exportAttachedVolumes(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, List<OpenstackVirtualMachineDisk> vmDisks, OpenStackExporter fullVolumeExporter, AttachedVolumeTransferExporter diskAttachmentExporter) {
        // The progress total is the sum of every disk's size, excluded disks included; disks of 10
        // and 20 give a total of 30.
        ProgressMonitor progressMonitor = new ProgressMonitor(vmDisks.stream().mapToLong(OpenstackVirtualMachineDisk::getSize).sum(), task);

        return vmDisks.stream()
                .flatMap(vmDisk -> {
                    // Excluded disks never reach the full exporter. Each disk may yield zero or
                    // more files, which are flattened into one list in disk order.
                    if (vmDisk.isExcludedFromBackup()) {
                        return diskAttachmentExporter.exportExcludedDisk(vm, vmDisk, task).stream();
                    }

                    return fullVolumeExporter.export(vmDisk, vm, currentSnapshot, progressMonitor, task).stream();
                })
                .toList();
    }

    /**
     * Reads the header from the connector provider's current client, not from the client registry
     * that the rescope changes.
     */
    private Optional<String> getCurrentNovaMicroversion() {
        return connectorProvider.getClient().fetchNovaMicroversionHeader();
    }
}
