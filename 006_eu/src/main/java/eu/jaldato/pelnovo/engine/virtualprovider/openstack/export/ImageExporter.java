/*
 * Exports the image-backed disks of an OpenStack VM as backup files. The image API lists the VM's
 * image disks, and disks that are not present are dropped. For each remaining disk, the excluded
 * exporter is used when the disk is excluded or when downloading images from Glance is turned off
 * in settings. Otherwise the regular image exporter handles it. The results are flattened into a
 * single list in disk order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackExportStagingPath;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.ExportImage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.OpenStackExcludedImageExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.OpenStackImageExporter;

import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImageExporter implements ExportImage {

    /**
     * With no argument, log4j names the logger after the calling class.
     */
    private final static Logger LOGGER = LogManager.getLogger();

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

    public static ImageExporter create(OpenStackApiFactory apiFactory, BackupType backupType,
                                       OpenStackImageApi imageApi, OpenstackSettings openStackSettings, OpenstackExportStagingPath stagingPath) {
        // Convenience overload that passes a null transfer API on to both exporters.
        return create(apiFactory, backupType, imageApi, openStackSettings, null, stagingPath);
    }

    public static ImageExporter create(OpenStackApiFactory apiFactory, BackupType backupType,
                                       OpenStackImageApi imageApi, OpenstackSettings openStackSettings, TransferApi transferApi, OpenstackExportStagingPath stagingPath) {
        // The regular exporter is chosen per backup type, while the excluded exporter is the same
        // kind for every backup type.
        OpenStackImageExporter exporter = OpenStackImageExporter.create(backupType, apiFactory, transferApi, stagingPath);
        OpenStackExcludedImageExporter excludedExporter = new OpenStackExcludedImageExporter(transferApi, stagingPath);

        return new ImageExporter(exporter, excludedExporter, openStackSettings, imageApi);
    }

    @Override
    public List<BackupFile> export(OpenstackVirtualMachine vm) {
        LOGGER.info("Start exporting image");
        return openStackImageApi.fetchAsVmDisks(vm).stream()
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .map(disk -> exportImage(disk, vm))
                .flatMap(Collection::stream).toList();
    }

    private List<BackupFile> exportImage(OpenstackVirtualMachineDisk vmDisk, OpenstackVirtualMachine vm) {
        // Read from settings again for every disk and logged each time.
        boolean isDownloadImageFromGlance = openStackSettings.isDownloadImageFromGlance();
        LOGGER.info("isDownloadImageFromGlance : {}", isDownloadImageFromGlance);

        // Either condition selects the excluded path, so with the Glance download off even a disk
        // that is not excluded goes to the excluded exporter.
        if (vmDisk.isExcludedFromBackup() || !isDownloadImageFromGlance) {
            return excludedExporter.export(vmDisk, vm);
        } else {
            return export.export(vmDisk, vm);
        }
    }
}
