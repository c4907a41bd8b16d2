/*
 * Downloads a VM disk's image from OpenStack for a full backup. export looks up the image by the
 * disk's UUID and, if none is found, returns an empty list and writes nothing. Otherwise it
 * resolves the output path, streams the image into that file and returns a single BackupFile whose
 * format follows the image's disk format. A download with no response or with a fault ends in
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.util.ImageExporterUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.image.v2.Image;

public class OpenStackImageFullExporter implements OpenStackImageExporter {
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Created once per exporter from the factory and reused for every disk exported through this
     * instance.
     */
    private final OpenStackImageApi imageApi;
    /**
     * Task used to build the output path; it is fixed at construction.
     */
    private final Task task;

    public OpenStackImageFullExporter(OpenStackApiFactory apiFactory, Task task) {
        this.imageApi = apiFactory.createImageApi();
        this.task = task;
    }

    /**
     * The lookup yields an Optional, and a missing image maps to an empty immutable list rather
     * than an exception.
     */
    @Override
    public List<BackupFile> export(VirtualMachineDisk vmDisk, VirtualMachine vm, Task task) {
        return imageApi.fetch(vmDisk.getUuid())
                .map(image -> downloadImage(vm, vmDisk, image))
                .orElse(Collections.emptyList());
    }

    private List<BackupFile> downloadImage(VirtualMachine vm, VirtualMachineDisk vmDisk, Image image) {
        LOGGER.info("Found image with ID {}", image.getId());
        // The path is the task's output location plus "<disk UUID>.img", the same name the
        // incremental and excluded exporters use.
        String outputFilePath = ImageExporterUtil.getOutputFilePath(vm, vmDisk, task);
        writeImageToFile(image, outputFilePath);
        return List.of(createBackupFile(image, outputFilePath, vmDisk));
    }

    private void writeImageToFile(Image image, String outputFilePath) {
        LOGGER.info("Downloading image with ID {}", image.getId());
        // An empty Optional from download means no response at all. It becomes an
        // ExternalAPIException, so no BackupFile is built for a file that was not written.
        ActionResponse response = imageApi
                .download(image.getId(), new File(outputFilePath))
                .orElseThrow(() -> new ExternalAPIException("Couldn't export instance image."));
        // A response can arrive and still carry a fault. That case is logged and rethrown with the
        // fault, ending the export before the BackupFile is built.
        if (response.getFault() != null) {
            LOGGER.info("Couldn't export instance image. Fault: {} ", response.getFault());
            throw new ExternalAPIException(response.getFault());
        }
    }

    /**
     * The format comes from OpenStackUtil mapping the image's disk format, and the disk reference
     * is the disk's name and GUID, or null when no disk is given.
     */
    private BackupFile createBackupFile(Image image, String outputFilePath, VirtualMachineDisk disk) {
        return BackupFile.builder()
                .path(outputFilePath)
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .format(OpenStackUtil.convertToBackupFileFormat(image.getDiskFormat()))
                .vmDisk(disk == null ? null : disk.getNameAndGuid())
                .build();
    }
}
