/*
 * Turns a VM's image-backed disks into backup files: it fetches the disks through the image API,
 * drops those that are not present, and hands each remaining disk to one of two exporters. The
 * regular exporter is chosen by backup type when the object is created. The excluded-disk exporter
 * takes disks flagged as excluded, and it takes every disk when downloading from Glance is
 * switched off. The files produced for all disks are flattened into one list in fetch order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.image;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.export.OpenStackExcludedImageExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.image.export.OpenStackImageExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;

import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImageExporter implements ExportImage {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Regular exporter, built for the task's backup type; only non-excluded disks reach it, and
     * only while Glance download is enabled.
     */
    private final OpenStackImageExporter export;
    private final OpenStackImageExporter excludedExporter;
    private final OpenstackSettings openStackSettings;
    private final OpenStackImageApi openStackImageApi;

    public ImageExporter(OpenStackImageExporter export, OpenStackImageExporter excludedExporter, OpenstackSettings openStackSettings, OpenStackImageApi openStackImageApi) {
        this.export = export;
        this.excludedExporter = excludedExporter;
        this.openStackSettings = openStackSettings;
        this.openStackImageApi = openStackImageApi;
    }

    /**
     * Same as the six-argument factory but with a null transfer API, which is passed unchanged to
     * both exporters.
     */
    public static ImageExporter create(OpenStackApiFactory apiFactory, Task task, OpenStackImageApi imageApi, OpenstackSettings openStackSettings, OpenstackExportStagingPath stagingPath) {
        return create(apiFactory, task, imageApi, openStackSettings, null, stagingPath);
    }

    public static ImageExporter create(OpenStackApiFactory apiFactory, Task task, OpenStackImageApi imageApi, OpenstackSettings openStackSettings, TransferApi transferApi, OpenstackExportStagingPath stagingPath) {
        // The task, factory, transfer API and staging path go to the regular exporter; the
        // excluded exporter gets only the transfer API and staging path.
        OpenStackImageExporter exporter = OpenStackImageExporter.create(task.getBackupType(), apiFactory, task, transferApi, stagingPath);
        OpenStackExcludedImageExporter excludedExporter = new OpenStackExcludedImageExporter(transferApi, stagingPath);
        return new ImageExporter(exporter, excludedExporter, openStackSettings, imageApi);
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachine vm, Task task) {
        LOGGER.info("Start exporting image");
        return openStackImageApi.fetchAsVmDisks(vm)
                .stream()
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .map(disk -> exportImage(disk, vm, task))
                .flatMap(Collection::stream)
                .toList();
    }

    private List<BackupFile> exportImage(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm, Task task) {
        // The setting is read again for each disk, not once per export call.
        boolean isDownloadImageFromGlance = openStackSettings.isDownloadImageFromGlance();
        LOGGER.info("isDownloadImageFromGlance : {}", isDownloadImageFromGlance);
        // Only a non-excluded disk with Glance download enabled skips this branch. For example, an
        // excluded disk with download enabled still goes to the excluded exporter, and any disk
        // goes there when download is disabled.
        if (vmDisk.isExcludedFromBackup() || !isDownloadImageFromGlance) {
            return excludedExporter.export(vmDisk, vm, task);
        }

        return export.export(vmDisk, vm, task);
    }

}
