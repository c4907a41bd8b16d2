/*
 * Exports the images that back a virtual machine as backup files. Image disks come from the image
 * API, disks that are not present are dropped, and each remaining disk goes either to the exporter
 * for the task's backup type or to the excluded-image exporter. Results from all disks are
 * flattened into one list. The first constructor reads OpenStack settings from the registry's
 * hypervisor manager for the task; the other constructor and the factory method receive the
 * settings directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.image.OpenStackExcludedImageExporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.image.OpenStackImageExporter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImageExporter implements ExportImage {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackImageExporter export;
    private final OpenStackImageExporter excludedExporter;
    private final OpenStackSettings openStackSettings;
    private final OpenStackImageApi openStackImageApi;

    public ImageExporter(OpenStackApiFactory apiFactory, Task task, OpenStackImageApi openStackImageApi) {
        // The exporter implementation is chosen from the task's backup type.
        this.export = OpenStackImageExporter.create(task.getBackupType(), apiFactory, task);
        this.excludedExporter = new OpenStackExcludedImageExporter();
        // Settings are looked up once at construction, so later changes to the hypervisor manager
        // are not seen by this instance.
        this.openStackSettings = Registry.repo().hypervisorManager()
                .getFromTask(task)
                .getOpenStackSettings();
        this.openStackImageApi = openStackImageApi;
    }

    public ImageExporter(OpenStackImageExporter export, OpenStackImageExporter excludedExporter, OpenStackSettings openStackSettings, OpenStackImageApi openStackImageApi) {
        this.export = export;
        this.excludedExporter = excludedExporter;
        this.openStackSettings = openStackSettings;
        this.openStackImageApi = openStackImageApi;
    }

    /**
     * Builds the same exporters as the first constructor, but takes the OpenStack settings from
     * the given hypervisor manager rather than from the registry.
     */
    public static ImageExporter create(OpenStackApiFactory apiFactory, Task task, OpenStackImageApi imageApi, OpenstackRepository repository, HypervisorManager hvManager) {
        OpenStackImageExporter exporter = OpenStackImageExporter.create(task.getBackupType(), apiFactory, task);
        OpenStackExcludedImageExporter excludedExporter = new OpenStackExcludedImageExporter();
        return new ImageExporter(exporter, excludedExporter, hvManager.getOpenStackSettings(), imageApi);
    }

    @Override
    public List<BackupFile> export(VirtualMachine vm, Task task) {
        LOGGER.info("Start exporting image");
        // Stream.toList() returns an unmodifiable list; an empty list results when no image disk
        // is present.
        return openStackImageApi.fetchAsVmDisks(vm).stream()
                .filter(VirtualMachineDisk::isPresent)
                .map(disk -> exportImage(disk, vm, task))
                .flatMap(Collection::stream)
                .toList();
    }

    private List<BackupFile> exportImage(VirtualMachineDisk vmDisk, VirtualMachine vm, Task task) {
        // The setting is read and logged again for every disk.
        boolean isDownloadImageFromGlance = openStackSettings.isOpenstackDownloadImageFromGlance();
        LOGGER.info("isDownloadImageFromGlance : {}", isDownloadImageFromGlance);
        // Example: an excluded disk with Glance download enabled, or a non-excluded disk with it
        // disabled, both go to the excluded exporter; only a non-excluded disk with download
        // enabled uses the backup-type exporter.
        if (vmDisk.isExcludedFromBackup() || !isDownloadImageFromGlance)
            return excludedExporter.export(vmDisk, vm, task);
        return export.export(vmDisk, vm, task);
    }
}
