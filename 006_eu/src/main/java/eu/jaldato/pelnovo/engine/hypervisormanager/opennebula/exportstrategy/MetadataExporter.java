/*
 * Writes an OpenNebula VM's metadata and the metadata of each of its images as UTF-16 XML files
 * into the task's legacy export staging directory, and returns them as backup file entries.
 * export() writes the VM file first and then one file per image listed by the VM manager, so the
 * returned list starts with the VM entry. Each image file is linked to the registered disk behind
 * that image. Both kinds of file get a full or incremental format depending on the backup type.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.exportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDisk;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.OpenNebulaUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaImageManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource.manager.OpenNebulaVmManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

public class MetadataExporter {

    /**
     * The importer reads these files back with the same UTF-16 charset, so the two must stay in
     * step.
     */
    private static final Charset METADATA_CHARSET = StandardCharsets.UTF_16;

    private final OpenNebulaVmManager exportedVmManager;
    private final Task task;
    private final VirtualMachine vm;
    private final Backup backup;

    /**
     * If writing an image file fails, the exception thrown inside the stream already carries the
     * image error code and passes through unchanged, because only IOException is caught here.
     */
    public List<BackupFile> export() {
        try {
            ArrayList<BackupFile> metadataBackupFiles = new ArrayList<>();
            metadataBackupFiles.add(getVmMetadataFile());
            metadataBackupFiles.addAll(exportedVmManager.listImages()
                    .stream()
                    .map(this::getImageMetadataFile)
                    .collect(Collectors.toList()));
            return metadataBackupFiles;
        } catch (IOException e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_EXPORT_VM_METADATA_ERROR, e);
        }
    }

    private BackupFile getVmMetadataFile() throws IOException {
        // The file name is the VM name plus .xml, e.g. a VM named web01 yields web01.xml under the
        // staging path.
        String filePath = new LegacyExportStagingPath(task, vm).filePath(String.format("%s.xml", vm.getName()));
        File file = new File(filePath);
        String metadata = exportedVmManager.exportMetadata();
        // Parent directories are created before writing so the file can be written into the
        // staging directory.
        FileUtil.createDirectory(file.getParentFile());
        FileUtils.writeStringToFile(file, metadata, METADATA_CHARSET);
        return new BackupFile(filePath, getVmMetadataFileFormat());
    }

    private BackupFile getImageMetadataFile(OpenNebulaImageManager image) {
        try {
            // The disk is resolved first, so an image with no registered disk raises
            // DISK_NOT_FOUND_ERROR before any file is written for it.
            VirtualMachineDisk disk = getVirtualMachineDisk(image);
            // Image files are named by image id, e.g. image 17 gives image_17.xml, so two images
            // never share a file.
            String filePath = new LegacyExportStagingPath(task, vm).filePath(String.format("image_%s.xml", image.getImageId()));
            File file = new File(filePath);
            FileUtil.createDirectory(file.getParentFile());
            FileUtils.writeStringToFile(file, image.exportMetadata(), METADATA_CHARSET);
            return new BackupFile(filePath, getDiskMetadataFileFormat(), false, disk.getNameAndGuid());
        } catch (IOException e) {
            throw new OpenNebulaException(OpenNebulaErrorCode.COULD_NOT_EXPORT_IMAGE_METADATA_ERROR, e);
        }
    }

    private VirtualMachineDisk getVirtualMachineDisk(OpenNebulaImageManager image) {
        OpenNebulaDisk openNebulaDisk = exportedVmManager.getDiskFromImage(image.getImageId());
        // The disk UUID is derived from the exported VM's id and the id of the disk attached from
        // this image, and is then looked up in the registry.
        String diskUuid = OpenNebulaUtils.getUuid(exportedVmManager.getVm().getId(), openNebulaDisk.getDiskId());
        VirtualMachineDisk virtualMachineDisk = Registry.repo().virtualMachineDisk().getByUuid(diskUuid);
        if (virtualMachineDisk == null) {
            throw new OpenNebulaException(OpenNebulaErrorCode.DISK_NOT_FOUND_ERROR);
        }
        return virtualMachineDisk;
    }

    private BackupFileFormat getVmMetadataFileFormat() {
        // Only BackupType.FULL maps to the plain format; every other backup type gets the
        // incremental variant.
        return backup.getType() == BackupType.FULL ? BackupFileFormat.VM_META_OPENNEBULA : BackupFileFormat.VM_META_OPENNEBULA_INC;
    }

    private BackupFileFormat getDiskMetadataFileFormat() {
        return backup.getType() == BackupType.FULL ? BackupFileFormat.DISK_META_OPENNEBULA : BackupFileFormat.DISK_META_OPENNEBULA_INC;
    }

    public MetadataExporter(OpenNebulaVmManager exportedVmManager, Task task, VirtualMachine vm, Backup backup) {
        this.exportedVmManager = exportedVmManager;
        this.task = task;
        this.vm = vm;
        this.backup = backup;
    }
}
