/*
 * Exports each disk of a virtual machine as a full volume backup and returns all resulting backup
 * files. The entry method scopes the API factory to the VM's project, then lists the VM's disks
 * through the volume API built at construction. When the Nova microversion router is enabled and
 * any disk volume is multiattach, it reads the client's current Nova microversion; if that is
 * absent or below the constant, it rescopes the client registry and builds the exporter from the
 * registry's factory. Each disk is then exported in list order, sharing one progress monitor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.disk;

import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter.OpenStackExporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.diskattachment.exporter.volume.OpenStackVolumeFullExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.OpenStackNovaMicroversionOrchestrationRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.NovaApiVersionChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FullDiskExporter implements ExportDisk {
    private static final Logger log = LogManager.getLogger(FullDiskExporter.class);
    /**
     * Minimum Nova microversion requested once a multiattach volume is found; it is compared as a
     * version through NovaApiVersionChecker.
     */
    public static final String MULTIATTACH_MIN_VERSION = "2.60";

    private final OpenStackApiFactory apiFactory;
    private final Task task;
    private final OpenStackVolumeApi volumeApi;
    private final OpenstackConnectorProvider openstackConnectorProvider;
    private final OpenstackClientRegistry clientRegistry;

    public FullDiskExporter(OpenStackApiFactory apiFactory, Task task,
                            OpenstackConnectorProvider openstackConnectorProvider,
                            OpenstackClientRegistry clientRegistry) {
        this.apiFactory = apiFactory;
        this.task = task;
        // Built once from the constructor's factory, so disk listing always uses this API even
        // when the exporter later uses a rescoped factory.
        this.volumeApi = apiFactory.createVolumeApi();
        this.openstackConnectorProvider = openstackConnectorProvider;
        this.clientRegistry = clientRegistry;
    }

    @Override
    public List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, ProtectedEntitySnapshot previousSnapshot) {
        log.info("Start exporting disks");
        // Must run before the disks are fetched, because the lookup below depends on the factory's
        // project scope.
        apiFactory.switchProject(vm);
        // Guava's builder yields an immutable list and throws if any exported BackupFile is null.
        return new ImmutableList.Builder<BackupFile>()
                .addAll(exportVolumes(vm, currentSnapshot))
                .build();
    }

    private List<BackupFile> exportVolumes(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot) {
        List<VirtualMachineDisk> vmDisks = volumeApi.fetchVmDisks(vm);
        // Defaults to the constructor's factory and is replaced only when the client is rescoped
        // below.
        OpenStackApiFactory effectiveApiFactory = this.apiFactory;

        if (OpenStackNovaMicroversionOrchestrationRouter.create().isEnabled()) {
            OpenStackMultiattachmentValidator validator = new OpenStackMultiattachmentValidator(openstackConnectorProvider);
            // A VM with no disks gives an empty ID list, which the validator reports as not
            // multiattach, so no rescoping happens.
            List<String> volumeIds = vmDisks.stream()
                    .map(VirtualMachineDisk::getUuid)
                    .collect(Collectors.toList());

            if (validator.isMultiattach(volumeIds)) {
                Optional<String> currentVersion = getCurrentNovaMicroversion();
                // Example: a header of "2.55" is below "2.60" and triggers rescoping, as does a
                // missing header; "2.60" or higher keeps the original factory.
                if (currentVersion.isEmpty() || !NovaApiVersionChecker.isVersionAtLeast(currentVersion.get(), MULTIATTACH_MIN_VERSION)) {
                    log.info("Detected multiattach volumes. Refreshing OpenStack client with version {} [Current: {}]",
                            MULTIATTACH_MIN_VERSION, currentVersion);
                    // The registry has to be rescoped before apiFactory() is read, so that the
                    // exporter is built from the client that carries the new microversion.
                    clientRegistry.scopeClientFromVMWithNovaMicroversion(vm, MULTIATTACH_MIN_VERSION);
                    effectiveApiFactory = clientRegistry.apiFactory();
                } 
            } else {
                // Belongs to the multiattach check, not to the router check; when the router is
                // disabled nothing is logged.
                log.trace("No multiattach volumes detected for VM {}. Skipping OpenStack client refresh", vm.getUuid());
            }
        }
        OpenStackExporter fullVolumeExporter = createFullVolumeExporter(effectiveApiFactory);
        log.info("Start exporting volumes");
        return exportVolumesLegacy(vm, currentSnapshot, vmDisks, fullVolumeExporter);
    }

    @Deprecated
    private List<BackupFile> exportVolumesLegacy(VirtualMachine vm, ProtectedEntitySnapshot currentSnapshot, List<VirtualMachineDisk> vmDisks, OpenStackExporter fullVolumeExporter) {
        // One monitor covers the whole disk list and is passed to every export call, so progress
        // is tracked across all disks rather than per disk.
        ProgressMonitor progressMonitor = new ProgressMonitor(vmDisks, task);
        // A disk may yield zero or more backup files; flatMap concatenates them in disk order.
        return vmDisks.stream()
                .flatMap(vmDisk -> fullVolumeExporter.export(vmDisk, vm, currentSnapshot, progressMonitor, task).stream())
                .collect(Collectors.toList());
    }

    /**
     * Overridable hook that receives either the constructor's factory or the rescoped registry
     * factory.
     */
    protected OpenStackExporter createFullVolumeExporter(OpenStackApiFactory factory) {
        return OpenStackVolumeFullExporter.create(factory);
    }

    /**
     * An empty result means the client returned no microversion header, and the caller then treats
     * it as too low.
     */
    private Optional<String> getCurrentNovaMicroversion() {
        return openstackConnectorProvider
                .getClient()
                .fetchNovaMicroversionHeader();
    }
}
