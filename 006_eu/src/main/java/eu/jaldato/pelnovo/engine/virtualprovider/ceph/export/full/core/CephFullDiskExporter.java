/*
 * Exports a Ceph RBD image, or one of its snapshots, to a file named after the storage inside a
 * directory derived from the protected entity's GUID, then describes the result. The export runs
 * first, and the file size, format and VM disk are all read afterwards from what it wrote. The
 * size is pushed to the command's progress monitor before the format is probed. The four
 * collaborators are set once at construction, either passed in or built as defaults from Ceph
 * properties.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.core;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.core.exception.CephFullDiskExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.CephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.CephExportDiskCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.DefaultCephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file.CephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file.DefaultCephFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour.CephDiskFlavour;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.flavour.CephDiskFlavourFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.path.CephExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.path.DefaultCephExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.qemu.QemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase.CephFullDiskExportUseCase;

import org.apache.commons.lang3.StringUtils;

public class CephFullDiskExporter implements CephFullDiskExportUseCase {

    /**
     * Collaborators are final and never reassigned, and the exporter keeps no per-call state
     * between commands.
     */
    private final CephExportDiskClient exportDiskClient;
    private final CephExportPathGenerator exportPathGenerator;
    private final CephFileClient fileClient;
    private final QemuClient qemuClient;

    @Override
    public CephFullDiskBackupFile exportDisk(CephFullDiskExportCommand command) {
        // Only a null command is rejected here; the fields it carries are used as given.
        validateCommand(command);

        // The flavour is created before anything is exported, but it is only consulted at the end
        // to resolve the VM disk from the snapshot path.
        CephDiskFlavour diskFlavour = CephDiskFlavourFactory.create(
                command.getTask(), command.getProtectedEntity());

        String outputFileDirectory = createOutputDirectory(command.getProtectedEntity().getGuid());
        // For example, directory "/backup/g1" and storage "disk1" give "/backup/g1/disk1".
        String outputFile = getFilePath(outputFileDirectory, command.getStorageName());

        String snapshotPath = getSnapshotPath(command);

        // The snapshot path is the export source, while the pool name is passed separately for
        // rbd's -p option.
        exportDisk(snapshotPath, command.getStoragePoolName(), outputFile);

        // Read after the export so it reflects the bytes actually written; a size of zero is
        // accepted.
        long fileSize = getFileSize(outputFile);

        command
                .getProgressMonitor()
                .updateByteCount(fileSize);

        CephFullDiskBackupFile.Format format = getFileFormat(outputFile);
        // An empty Optional from the flavour becomes a null VM disk in the returned backup file.
        NameAndGuid vmDisk = diskFlavour
                .getVmDisk(snapshotPath)
                .orElse(null);

        return CephFullDiskBackupFile.of(outputFile, format, fileSize, vmDisk);
    }

    private void validateCommand(CephFullDiskExportCommand command){
        if(command == null) throw new CephFullDiskExportException("Command is null");
    }

    /**
     * Builds the image spec handed to rbd. Pool "p", storage "disk1" and snapshot "s1" give
     * "p/disk1@s1"; with no snapshot name it is "p/disk1", which exports the image itself.
     */
    private String getSnapshotPath(CephFullDiskExportCommand command) {
        if(command.getSnapshotName() == null) return String.format("%s/%s", command.getStoragePoolName(), command.getStorageName());
        else return String.format("%s/%s@%s", command.getStoragePoolName(), command.getStorageName(), command.getSnapshotName());
    }

    private String createOutputDirectory(String internalStorageId) {
        String outputFilePath = exportPathGenerator.createOutputDirectory(internalStorageId);

        // Null, empty and whitespace-only paths are all rejected, because the output file path is
        // built directly on this value.
        if (StringUtils.isBlank(outputFilePath))
            throw new CephFullDiskExportException("Generated output directory path cannot be empty");

        return outputFilePath;
    }

    private String getFilePath(String outputDirectory, String storageName){
        return String.format("%s/%s", outputDirectory, storageName);
    }

    private void exportDisk(String snapshotName, String storagePoolName, String exportFilePath){
        CephExportDiskCommand exportDiskCommand = CephExportDiskCommand.of(
                storagePoolName, snapshotName, exportFilePath);

        exportDiskClient.exportDisk(exportDiskCommand);
    }

    private long getFileSize(String filePath) {
        long fileSize = fileClient.getFileSize(filePath);

        // Only negative sizes fail; any other value from the file client is returned unchanged.
        if(fileSize < 0)
            throw new CephFullDiskExportException("Ceph backup file size is less than 0");

        return fileSize;
    }

    private CephFullDiskBackupFile.Format getFileFormat(String filePath) {
        String format = qemuClient.getDiskFormat(filePath);

        // The match on "QCOW2" ignores case, and any other answer from qemu, including null, is
        // reported as RAW.
        if(CephFullDiskBackupFile.Format.QCOW2.name().equalsIgnoreCase(format))
            return CephFullDiskBackupFile.Format.QCOW2;
        else return CephFullDiskBackupFile.Format.RAW;
    }


    /**
     * Builds an exporter from the given collaborators, so callers can supply their own
     * implementations.
     */
    public static CephFullDiskExporter of(CephExportDiskClient exportDiskClient,
                                          CephExportPathGenerator exportPathGenerator,
                                          CephFileClient fileClient,
                                          QemuClient qemuClient) {
        return new CephFullDiskExporter(exportDiskClient, exportPathGenerator, fileClient, qemuClient);
    }

    /**
     * Builds the default collaborators; only the export disk client takes the Ceph properties, for
     * its rbd credentials and config path.
     */
    public static CephFullDiskExporter of(CephProperties properties) {
        DefaultCephExportDiskClient exportDiskClient = DefaultCephExportDiskClient.of(properties);
        DefaultCephExportPathGenerator exportPathGenerator = DefaultCephExportPathGenerator.of();
        DefaultCephFileClient fileClient = DefaultCephFileClient.of();
        DefaultQemuClient qemuClient = DefaultQemuClient.of();

        return new CephFullDiskExporter(exportDiskClient, exportPathGenerator, fileClient, qemuClient);
    }

    private CephFullDiskExporter(CephExportDiskClient exportDiskClient,
                                 CephExportPathGenerator exportPathGenerator,
                                 CephFileClient fileClient,
                                 QemuClient qemuClient) {
        this.exportDiskClient = exportDiskClient;
        this.exportPathGenerator = exportPathGenerator;
        this.fileClient = fileClient;
        this.qemuClient = qemuClient;
    }
}
