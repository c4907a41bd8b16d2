/*
 * Exports every disk of an OpenStack virtual machine for a backup and returns the resulting backup
 * files. exportDisks first switches the API factory to the VM and then fetches its disks. When the
 * Nova microversion routing toggle is on and any volume is multiattach, the client may be rescoped
 * to microversion 2.60 before the exporters are built from whichever factory is then in effect.
 * Each disk goes to one of two exporters that share one attachment exporter and one progress
 * monitor: one for disks excluded from backup and one for full export. The public constructors
 * differ only in the factories and transfer API they plug in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.disk;

import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.NovaApiVersionChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.AttachedVolumeTransferExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenStackExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.OpenstackDiskAttachmentExporterFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume.OpenStackExcludedVolumeExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporter.volume.SnapshotBackedAttachedVolumeExporter;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AttachedVolumeFullExportOrchestrator implements ExportDisk {
    private static final Logger log = LogManager.getLogger(AttachedVolumeFullExportOrchestrator.class);
    /**
     * Nova microversion the client is rescoped to when multiattach volumes are found and the
     * current header is absent or lower.
     */
    public static final String MULTIATTACH_MIN_VERSION = "2.60";
    private final OpenStackApiFactory apiFactory;
    private final Task task;
    /**
     * Created once in the constructor from the original factory and used only to fetch the VM's
     * disks, which happens before any rescoping.
     */
    private final OpenStackVolumeApi volumeApi;
    private final OpenstackConnectorProvider openstackConnectorProvider;
    private final OpenstackClientFactory clientRegistry;
    private final ToggleClient toggleClient;
    private final FullVolumeExporterFactory fullVolumeExporterFactory;
    private final DiskAttachmentExporterFactory diskAttachmentExporterFactory;
    /**
     * May be null; when set, exportVolumes bypasses diskAttachmentExporterFactory and calls the
     * transfer-aware OpenstackDiskAttachmentExporterFactory.create instead.
     */
    private final TransferApi transferApi;

    public AttachedVolumeFullExportOrchestrator(OpenStackApiFactory apiFactory,
                                                Task task,
                                                OpenstackConnectorProvider openstackConnectorProvider,
                                                OpenstackClientFactory clientRegistry,
                                                ToggleClient toggleClient) {
        // Default wiring: full export through SnapshotBackedAttachedVolumeExporter, attachment
        // export through OpenstackDiskAttachmentExporterFactory, and no transfer API.
        this(apiFactory, task, openstackConnectorProvider, clientRegistry, toggleClient,
                SnapshotBackedAttachedVolumeExporter::create, OpenstackDiskAttachmentExporterFactory::create, null);
    }

    public AttachedVolumeFullExportOrchestrator(OpenStackApiFactory apiFactory,
                                                Task task,
                                                OpenstackConnectorProvider openstackConnectorProvider,
                                                OpenstackClientFactory clientRegistry,
                                                ToggleClient toggleClient,
                                                TransferApi transferApi) {
        // Same defaults, but the given transfer API makes exportVolumes use the five-argument
        // attachment exporter factory.
        this(apiFactory, task, openstackConnectorProvider, clientRegistry, toggleClient,
                SnapshotBackedAttachedVolumeExporter::create, OpenstackDiskAttachmentExporterFactory::create, transferApi);
    }

    public AttachedVolumeFullExportOrchestrator(OpenStackApiFactory apiFactory,
                                                Task task,
                                                OpenstackConnectorProvider openstackConnectorProvider,
                                                OpenstackClientFactory clientRegistry,
                                                ToggleClient toggleClient,
                                                FullVolumeExporterFactory fullVolumeExporterFactory) {
        // Replaces only the full-volume exporter factory; attachment export keeps the default and
        // there is no transfer API.
        this(apiFactory, task, openstackConnectorProvider, clientRegistry, toggleClient,
                fullVolumeExporterFactory, OpenstackDiskAttachmentExporterFactory::create, null);
    }

    public AttachedVolumeFullExportOrchestrator(OpenStackApiFactory apiFactory,
                                                Task task,
                                                OpenstackConnectorProvider openstackConnectorProvider,
                                                OpenstackClientFactory clientRegistry,
                                                ToggleClient toggleClient,
                                                FullVolumeExporterFactory fullVolumeExporterFactory,
                                                DiskAttachmentExporterFactory diskAttachmentExporterFactory) {
        // Both factories are supplied here, and because transferApi stays null the supplied
        // diskAttachmentExporterFactory is the one exportVolumes uses.
        this(apiFactory, task, openstackConnectorProvider, clientRegistry, toggleClient,
                fullVolumeExporterFactory, diskAttachmentExporterFactory, null);
    }

    private AttachedVolumeFullExportOrchestrator(OpenStackApiFactory apiFactory,
                                                 Task task,
                                                 OpenstackConnectorProvider openstackConnectorProvider,
                                                 OpenstackClientFactory clientRegistry,
                                                 ToggleClient toggleClient,
                                                 FullVolumeExporterFactory fullVolumeExporterFactory,
                                                 DiskAttachmentExporterFactory diskAttachmentExporterFactory,
                                                 TransferApi transferApi) {
        this.apiFactory = apiFactory;
        this.task = task;
        // Called eagerly, so building the orchestrator already calls the factory.
        this.volumeApi = apiFactory.createVolumeApi();
        this.openstackConnectorProvider = openstackConnectorProvider;
        this.clientRegistry = clientRegistry;
        this.toggleClient = toggleClient;
        this.fullVolumeExporterFactory = fullVolumeExporterFactory;
        this.diskAttachmentExporterFactory = diskAttachmentExporterFactory;
        this.transferApi = transferApi;
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, ProtectedEntitySnapshot previousSnapshot) {
        log.info("Start exporting disks");
        // Runs before any disk is fetched or exported, so those calls start from a factory already
        // switched to this VM.
        apiFactory.switchProject(vm);

        // Guava's ImmutableList builder rejects null elements, so a null BackupFile from an
        // exporter ends in a NullPointerException here.
        return ImmutableList.<BackupFile>builder()
                .addAll(exportVolumes(vm, currentSnapshot))
                .build();
    }

    private List<BackupFile> exportVolumes(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot) {
        // The order of this list sets both the export order and the order of the returned files.
        List<VirtualMachineDisk> vmDisks = volumeApi.fetchVmDisks(vm);
        // Stays the constructor's factory unless the multiattach check below rescopes the client.
        OpenStackApiFactory effectiveApiFactory = apiFactory;

        // With the toggle off, no volume is inspected and no microversion is read.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_NOVA_MICROVERSION_ORCHESTRATION_ROUTER)) {
            OpenStackMultiattachmentValidator validator = new OpenStackMultiattachmentValidator(openstackConnectorProvider);
            // The disk UUIDs serve as volume ids for the multiattach lookup, which queries volumes
            // one by one until it finds the first multiattach one.
            List<String> volumeIds = vmDisks.stream().map(VirtualMachineDisk::getUuid).collect(Collectors.toList());
            if (validator.isMultiattach(volumeIds)) {
                Optional<String> currentVersion = getCurrentNovaMicroversion();
                // Rescopes when no microversion header is reported or when isVersionAtLeast judges
                // the reported one to be below 2.60; a client already at or above 2.60 is reused
                // as it is.
                if (currentVersion.isEmpty() || !NovaApiVersionChecker.isVersionAtLeast(currentVersion.get(), MULTIATTACH_MIN_VERSION)) {
                    log.info("Detected multiattach volumes. Refreshing OpenStack client with version {} [Current: {}]",
                            MULTIATTACH_MIN_VERSION, currentVersion);
                    // The client is rescoped first, and only then is the factory read from the
                    // registry, so the factory taken next reflects the rescoping.
                    clientRegistry.scopeClientFromVMWithNovaMicroversion(vm, MULTIATTACH_MIN_VERSION);
                    effectiveApiFactory = clientRegistry.apiFactory();
                }
            } else {
                log.trace("No multiattach volumes detected for VM {}. Skipping OpenStack client refresh", vm.getUuid());
            }
        }

        // Without a transfer API, the injectable factory builds the attachment exporter; with one,
        // the static five-argument factory is called and given that API.
        AttachedVolumeTransferExporter diskAttachmentExporter = (transferApi == null)
                ? diskAttachmentExporterFactory.create(effectiveApiFactory, task, toggleClient, clientRegistry)
                : OpenstackDiskAttachmentExporterFactory.create(effectiveApiFactory, task, toggleClient, clientRegistry, transferApi);
        // The full-volume exporter and the excluded-volume exporter wrap the same attachment
        // exporter instance.
        OpenStackExporter fullVolumeExporter = fullVolumeExporterFactory.create(effectiveApiFactory, diskAttachmentExporter);
        OpenStackExporter excludedVolumeExporter = new OpenStackExcludedVolumeExporter(diskAttachmentExporter);

        log.info("Start exporting volumes");
        return exportAttachedVolumes(vm, currentSnapshot, vmDisks, fullVolumeExporter, excludedVolumeExporter);
    }

    @Deprecated
    private List<BackupFile> exportAttachedVolumes(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, List<VirtualMachineDisk> vmDisks, OpenStackExporter fullVolumeExporter, OpenStackExporter excludedVolumeExporter) {
        // One progress monitor is built over the whole disk list and shared by every export call.
        ProgressMonitor progressMonitor = new ProgressMonitor(vmDisks, task);
        // The stream is sequential, so files come out grouped per disk in disk order, and each
        // disk may add any number of files. An exception from one export stops the remaining disks
        // and propagates to the caller.
        return vmDisks
                .stream()
                .flatMap(vmDisk -> selectExporter(vmDisk, fullVolumeExporter, excludedVolumeExporter)
                        .export(vmDisk, vm, currentSnapshot, progressMonitor, task).stream())
                .collect(Collectors.toList());
    }

    @FunctionalInterface
    public interface FullVolumeExporterFactory {
        /**
         * Builds the exporter for disks not excluded from backup, from the effective API factory
         * and the shared attachment exporter.
         */
        OpenStackExporter create(OpenStackApiFactory apiFactory, AttachedVolumeTransferExporter diskAttachmentExporter);
    }

    private OpenStackExporter selectExporter(VirtualMachineDisk vmDisk, OpenStackExporter fullVolumeExporter, OpenStackExporter excludedVolumeExporter) {
        // Only the excluded flag decides; every other disk goes to the full exporter.
        if (vmDisk.isExcludedFromBackup()) {
            return excludedVolumeExporter;
        }

        return fullVolumeExporter;
    }

    private Optional<String> getCurrentNovaMicroversion() {
        // Reads the header through the connector provider, not the client registry; the caller
        // treats an empty result as too old.
        return openstackConnectorProvider.getClient().fetchNovaMicroversionHeader();
    }

    @FunctionalInterface
    public interface DiskAttachmentExporterFactory {
        /**
         * Used only when no transfer API was given.
         */
        AttachedVolumeTransferExporter create(OpenStackApiFactory apiFactory, Task task, ToggleClient toggleClient, OpenstackClientFactory clientRegistry);
    }
}
