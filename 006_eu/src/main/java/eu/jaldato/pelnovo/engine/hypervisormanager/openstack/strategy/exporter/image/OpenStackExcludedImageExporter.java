/*
 * Records a disk that is left out of a backup without calling OpenStack. export writes an empty
 * file at the disk's output path and returns one BackupFile for it, marked EXCLUDED_DISK with FILE
 * storage. The path comes from ImageExporterUtil, so for the same VM, disk and task it matches the
 * path the full and incremental exporters write to.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.image;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.exporter.util.ImageExporterUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OpenStackExcludedImageExporter implements OpenStackImageExporter {
    private static final Logger LOGGER = LogManager.getLogger();
    @Override
    @SneakyThrows
    public List<BackupFile> export(VirtualMachineDisk vmDisk, VirtualMachine vm, Task task)  {
        LOGGER.info("Image excluded from backup - skipping export");
        String outFilePath = ImageExporterUtil.getOutputFilePath(vm, vmDisk, task);
        return List.of(exportExcludedDisk(vmDisk, outFilePath));
    }
    private BackupFile exportExcludedDisk(VirtualMachineDisk vmDisk, String outFilePath) throws IOException {
        // The file is created before the BackupFile is built, so if creation fails, export throws
        // and returns no entry.
        FileUtil.createEmptyFile(outFilePath);
        return BackupFile.builder()
                .path(outFilePath)
                .format(BackupFileFormat.EXCLUDED_DISK)
                .vmDisk(vmDisk.getNameAndGuid())
                .underlyingStorageType(UnderlyingStorageType.FILE)
                .build();
    }
}
