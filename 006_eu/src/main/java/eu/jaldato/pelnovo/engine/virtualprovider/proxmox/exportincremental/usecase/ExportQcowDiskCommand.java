package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.CreateIncrementalDataCommand;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

/**
 * @param virtualMachineDiskName vm disk name
 * @param virtualMachineDiskId vm disk id
 * @param firstDataToComparePath path to the first data to compare
 * @param secondDataToComparePath path to the second data to compare
 * @param pathToImageDisk  path to the ".qcow2" disk image
 * @param diskUniqueName  disk unique id
 * @param pathExportDir directory to export the incremental backup
 */
public record ExportQcowDiskCommand(
        String host,
        int port,
        String username,
        String password,
        long timeoutMillis,
        String virtualMachineDiskName,
        String virtualMachineDiskId,
        String firstDataToComparePath,
        String secondDataToComparePath,
        String pathToImageDisk,
        String diskUniqueName,
        String pathExportDir
) {

    public static final Duration DEFAULT_TIMEOUT_DURATION = Duration.ofHours(1);
    private static final String QCOW2_EXTENSION = ".qcow2";
    private static final String RAW_EXTENSION = ".raw.inc";
    private static final String CBT_EXTENSION = ".inc.cbt";

    /**
     * Example: image /images/vm-100-disk-0.qcow2, export dir /export, unique name d1 gives
     * /export/d1_vm-100-disk-0.raw.inc. Only the file name is kept, and every ".qcow2" in it is
     * replaced.
     */
    public String getIncrementalPath() {
        Path path = Paths.get(pathToImageDisk);
        String exportDiskImageName = path.getFileName().toString().replace(QCOW2_EXTENSION, RAW_EXTENSION);
        return createPathToFile(pathExportDir, diskUniqueName, exportDiskImageName);
    }

    /**
     * Same rule with .inc.cbt, giving /export/d1_vm-100-disk-0.inc.cbt for the example above. If
     * the name lacks ".qcow2", this and getIncrementalPath return the same path.
     */
    public String getCbtPath() {
        Path path = Paths.get(pathToImageDisk);
        String exportDiskCbtName = path.getFileName().toString().replace(QCOW2_EXTENSION, CBT_EXTENSION);
        return createPathToFile(pathExportDir, diskUniqueName, exportDiskCbtName);
    }

    /**
     * The separator is always "/" on every platform; an empty unique name still leaves the
     * underscore, as in /export/_disk.raw.inc.
     */
    public static String createPathToFile(String dirPath, String discUniqueName, String fileName) {
        return String.format("%s/%s_%s", dirPath, discUniqueName, fileName);
    }

    /**
     * @param incrementalPath path to incremental disk data
     * @param incrementalDataFileSize size of incremental disk data
     * @param cbtPath path to CBT data
     * @param cbtFileSize size of CBT data
     * @return a list of BackupFiles for diff-tool based backup
     */
    public List<BackupFile> createBackupFilesForDiffToolBasedBackup(
            String incrementalPath, long incrementalDataFileSize,
            String cbtPath, long cbtFileSize
    ) {
        // The order is fixed: incremental data first, CBT second.
        return List.of(
                createBackupFileForIncrementalData(incrementalPath, incrementalDataFileSize),
                createBackupFileForCbtData(cbtPath, cbtFileSize)
        );
    }

    public BackupFile createBackupFileForIncrementalData(String incrementalPath, long size) {
        BackupFile backupFile = new BackupFile(incrementalPath, BackupFileFormat.RAW_INC);
        backupFile.setMountable(true);
        backupFile.setIscsiMountable(true);
        backupFile.setOriginalDiskId(diskUniqueName);
        backupFile.setVmDisk(new NameAndGuid(virtualMachineDiskId, virtualMachineDiskName));
        backupFile.setSize(size);
        return backupFile;
    }

    public BackupFile createBackupFileForCbtData(String cbtPath, long size) {
        BackupFile backupFile = new BackupFile(cbtPath, BackupFileFormat.DIFF_TOOL_CBT);
        // CBT files are flagged not mountable, unlike the incremental data file.
        backupFile.setMountable(false);
        backupFile.setIscsiMountable(false);
        backupFile.setOriginalDiskId(diskUniqueName);
        backupFile.setVmDisk(new NameAndGuid(virtualMachineDiskId, virtualMachineDiskName));
        backupFile.setSize(size);
        return backupFile;
    }

    public CreateIncrementalDataCommand toCreateIncrementalDataCommand() {
        // The arguments are positional: the CBT path comes before the incremental path, and both
        // are derived from this command.
        return new CreateIncrementalDataCommand(host, port, username, password, timeoutMillis, firstDataToComparePath, secondDataToComparePath, getCbtPath(), getIncrementalPath());
    }

    /**
     * @param incrementalPath incremental disk data path
     * @param incrementalDataFileSize size of incremental disk data
     * @param cbtPath cbt data path
     * @param cbtFileSize size of CBT data
     * @return a result for diff-tool based backup
     */
    public ExportQcow2DiskResult toResultForDiffToolBasedBackup(String incrementalPath, long incrementalDataFileSize,
                                                                       String cbtPath, long cbtFileSize) {
        // The incremental path is used twice: for its BackupFile and as the result's
        // incrementalPath.
        return new ExportQcow2DiskResult(createBackupFilesForDiffToolBasedBackup(incrementalPath, incrementalDataFileSize, cbtPath, cbtFileSize), incrementalPath);
    }

}
