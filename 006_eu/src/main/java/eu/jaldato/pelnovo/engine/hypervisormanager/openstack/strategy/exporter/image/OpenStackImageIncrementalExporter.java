/*
 * Handles incremental and synthetic backups of an OpenStack image without transferring its data.
 * export finds the image by the disk UUID and returns an empty list if it is absent. Otherwise it
 * writes an empty file at the same output path the full exporter would use. The single BackupFile
 * returned takes its format from the incremental mapping of the image's disk format.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.util.ImageExporterUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageIncrementalExporter implements OpenStackImageExporter {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Used here only to look the image up; no download is made through it.
     */
    private final OpenStackImageApi imageApi;
    private final Task task;

    public OpenStackImageIncrementalExporter(OpenStackApiFactory apiFactory, Task task) {
        this.imageApi = apiFactory.createImageApi();
        this.task = task;
    }

    @Override
    public List<BackupFile> export(VirtualMachineDisk vmDisk, VirtualMachine vm, Task task) {
        return imageApi.fetch(vmDisk.getUuid())
                .map(image -> downloadImage(vm, vmDisk, image))
                .orElse(Collections.emptyList());
    }

    private List<BackupFile> downloadImage(VirtualMachine vm, VirtualMachineDisk vmDisk, Image image) {
        LOGGER.info("Found image with ID {}", image.getId());
        // The path is built from the task passed to the constructor, giving "<disk UUID>.img"
        // under that task's output location.
        String outputFilePath = ImageExporterUtil.getOutputFilePath(vm, vmDisk, task);
        return List.of(createBackupFile(image, outputFilePath, vmDisk));
    }

    @SneakyThrows
    private BackupFile createBackupFile(Image image, String outputFilePath, VirtualMachineDisk disk) {
        // The image is not downloaded again; only an empty placeholder file is written
        FileUtil.createEmptyFile(outputFilePath);
        // The format uses convertToIncrementalBackupFileFormat, the incremental counterpart of the
        // mapping the full exporter applies to the same disk format.
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(OpenStackUtil.convertToIncrementalBackupFileFormat(image.getDiskFormat()))
                .vmDisk(disk == null ? null : disk.getNameAndGuid())
                .build();
    }
}
