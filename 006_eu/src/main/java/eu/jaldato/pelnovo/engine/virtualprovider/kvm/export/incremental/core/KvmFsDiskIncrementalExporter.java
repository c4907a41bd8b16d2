/*
 * Exports one VM filesystem disk incrementally over SSH. It validates the command, derives the
 * ".inc" output path, detects the storage type and builds a KvmDisk. An excluded disk only gets an
 * output file and an EXCLUDED_DISK result. Other disks resolve their snapshot files (one device
 * path for LVM drivers, or the qcow2 backing chain since the last stored snapshot), turn them into
 * numbered downloads, check the task status, transfer them, and report the destination paths with
 * a format. Collaborators come from the static factories, either injected or built over one
 * SshConnector.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.exception.KvmExportIncrementalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.DefaultKvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file.KvmTransferFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.DefaultKvmLvmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.KvmLvmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.DefaultExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.ExportPathGenerator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.path.GenerateOutputFilePathCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmDiskFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.qemu.QCow2BackingChain;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.qemu.QemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server.DefaultKvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.server.KvmServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmBackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskDriver;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmFsDiskExportIncrementalUseCase;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class KvmFsDiskIncrementalExporter implements KvmFsDiskExportIncrementalUseCase {
  private final ExportPathGenerator exportPathGenerator;
  private final KvmLvmClient lvmClient;
  private final KvmFileClient fileClient;
  private final QemuClient qemuClient;
  private final KvmServerClient serverClient;

  @Override
  public KvmFsDiskExportIncrementalBackupFile exportFilesystemDiskIncremental(
      KvmFsDiskExportIncrementalCommand command) {
    // Must run first: generateOutputFilePath and the storage lookup dereference the command.
    validateCommand(command);
    String outputFilePath = generateOutputFilePath(command);
    // Storage detection runs before the exclusion check, so a /dev/ path triggers an LVM thin
    // query even for excluded disks, and both results report the storage type.
    KvmDisk disk = KvmDisk.of(command, getDiskStorageType(command.getDiskPath()));

    if (disk.isExcludedFromBackup()) {
      return getExcludedBackupFile(disk, outputFilePath);
    }
    return getDataBackupFile(disk, outputFilePath, command);
  }

  private void validateCommand(KvmFsDiskExportIncrementalCommand command) {
    if (command == null) {
      throw new KvmExportIncrementalException("Command cannot be null");
    }
  }

  private String generateOutputFilePath(KvmFsDiskExportIncrementalCommand exportIncrementalCommand) {
    GenerateOutputFilePathCommand command = GenerateOutputFilePathCommand.of(
            exportIncrementalCommand);
    String outputFilePath = exportPathGenerator.generateOutputFilePath(command);
    // Blank means null, empty or whitespace only; any of these stops the export before anything is
    // created remotely.
    if (StringUtils.isBlank(outputFilePath)) {
      throw new KvmExportIncrementalException("Generated output file path cannot be empty");
    }
    // Cuts everything from the first "-pelnoVo-" on and appends ".inc", e.g.
    // "/b/disk-pelnoVo-x1" becomes "/b/disk.inc". The first argument is a regex.
    return outputFilePath.replaceAll("-pelnoVo-.*", "")
                         .concat(".inc");
  }

  /**
   * Paths under "/dev/" count as block devices and are asked whether they are thin, for example
   * "/dev/vg0/lv1" gives LVM or LVM_THIN. Any other path, such as "/var/lib/img.qcow2", is FILE
   * without a remote call. Only these three values are returned, and a null path throws a
   * NullPointerException.
   */
  private KvmDiskStorageType getDiskStorageType(String diskPath) {
    if (!diskPath.startsWith("/dev/")) {
      return KvmDiskStorageType.FILE;
    }
    return lvmClient.isThin(diskPath) ? KvmDiskStorageType.LVM_THIN : KvmDiskStorageType.LVM;
  }

  private KvmFsDiskExportIncrementalBackupFile getExcludedBackupFile(
          KvmDisk disk, String outputFilePath) {
    // Creates the output file through the file client; the result then lists no transferred paths
    // and sets the flag to false.
    fileClient.createFile(outputFilePath);
    return KvmFsDiskExportIncrementalBackupFile.of(
        outputFilePath,
        disk.getInternalId(),
        disk.getName(),
        false,
        Collections.emptyList(),
        KvmBackupFileFormat.EXCLUDED_DISK,
        disk.getStorageType());
  }

  private KvmFsDiskExportIncrementalBackupFile getDataBackupFile(
          KvmDisk disk,
          String outputFilePath,
          KvmFsDiskExportIncrementalCommand command) {
    // Only the BLOCK_QEMU_RAW driver gets the LVM support check, and it runs before any snapshot
    // files are listed.
    if (disk.getDriver().equals(KvmDiskDriver.BLOCK_QEMU_RAW)) {
      lvmClient.checkIfDiskSupportsLvm(disk.checkIfDiskSupportsLvmQuery());
    }
    FsDiskSnapshotFileList snapshotFileList =
        getSnapshotFileList(disk, command.getInternalVmId(), command.getExternalLastStoredSnapshotId());
    List<AbstractSshTransfer> downloads =
        snapshotFileList.createDownloads(
            outputFilePath, disk.getType(), command.isUseNetcat());

    // Checked after the download list is built and before any data moves, so the task status is
    // read just before the transfer.
    serverClient.checkTaskStatus(command.getTaskId());
    fileClient.transfer(
        KvmTransferFilesCommand.of(
            downloads,
            command.getUser(),
            command.getHypervisorName(),
            command.getInternalHypervisorId()));

    // Reports destination paths rather than hypervisor paths, for example "/b/disk.inc" and
    // "/b/disk.inc_1" for a two-file chain.
    List<String> transferredFilePaths =
        downloads.stream()
            .map(download -> download.getTo().getPath())
            .collect(Collectors.toList());
    return KvmFsDiskExportIncrementalBackupFile.of(
        outputFilePath,
        disk.getInternalId(),
        disk.getName(),
        true,
        transferredFilePaths,
        getBackupFileFormat(snapshotFileList, command.getExternalLastStoredSnapshotId()),
        disk.getStorageType());
  }

  private FsDiskSnapshotFileList getSnapshotFileList(
          KvmDisk disk, String internalVmId, String externalLastStoredSnapshotId) {
    KvmDiskStorageType diskStorageType = disk.getStorageType();
    // getDiskStorageType returns only these three types, so disks built in this class always read
    // from the snapshot path. The plain disk path is used only for other storage types.
    String diskPath = List.of(KvmDiskStorageType.LVM, KvmDiskStorageType.LVM_THIN, KvmDiskStorageType.FILE)
            .contains(diskStorageType)
                ? disk.getSnapshotPath()
                : disk.getPath();
    // The LVM and qcow2 driver sets do not overlap, so this order does not change which branch a
    // driver takes.
    if (disk.isLvm()) {
      return FsDiskSnapshotFileList.of(diskPath);
    }
    if (disk.isQCow2()) {
      Optional<ProtectedEntitySnapshot> latestSnapshot =
          serverClient.getLatestSnapshot(internalVmId);
      // The VM must have at least one stored snapshot on the server; otherwise the export stops
      // here.
      if (latestSnapshot.isEmpty()) {
        throw new KvmExportIncrementalException("Cannot find latest snapshot");
      }
      // The chain is read from the chosen path and then filtered by the last stored snapshot id,
      // so only files since that snapshot are downloaded.
      QCow2BackingChain backingChain = qemuClient.getQCow2BackingChain(diskPath);
      List<String> snapshotFilePaths =
          backingChain.listSnapshotFilePaths(externalLastStoredSnapshotId);
      return FsDiskSnapshotFileList.of(snapshotFilePaths);
    }
    throw new KvmExportIncrementalException("Disk driver does not have proper type");
  }

  /**
   * Any non-null last snapshot id means an incremental qcow2 result, with no remote call.
   * Otherwise the first snapshot path is probed: QCOW2 gives QCOW2 and any other format gives RAW.
   * For example, an LVM device with no previous snapshot that probes as raw gives RAW. An empty
   * list fails at get(0) with an IndexOutOfBoundsException.
   */
  public KvmBackupFileFormat getBackupFileFormat(
      FsDiskSnapshotFileList snapshotFileList, String lastStoredSnapshotId) {
    if (lastStoredSnapshotId != null) {
      return KvmBackupFileFormat.QCOW2_INC;
    }
    KvmDiskFormat diskFormat =
        qemuClient.getDiskFileFormat(snapshotFileList.listPaths().get(0));
    return (diskFormat == KvmDiskFormat.QCOW2)
        ? KvmBackupFileFormat.QCOW2
        : KvmBackupFileFormat.RAW;
  }

  /**
   * The diskClient argument becomes the LVM client.
   */
  public static KvmFsDiskIncrementalExporter of(
      ExportPathGenerator exportPathGenerator,
      KvmLvmClient diskClient,
      KvmFileClient fileClient,
      QemuClient qemuClient,
      KvmServerClient serverClient) {
    return new KvmFsDiskIncrementalExporter(
        exportPathGenerator, diskClient, fileClient, qemuClient, serverClient);
  }

  public static KvmFsDiskIncrementalExporter of(SshConnector sshConnector) {
    // One file client instance is shared by the path generator and the exporter, and every
    // SSH-based client uses the same connector.
    DefaultKvmFileClient fileClient = DefaultKvmFileClient.of(sshConnector);
    return new KvmFsDiskIncrementalExporter(
        DefaultExportPathGenerator.of(fileClient),
        DefaultKvmLvmClient.of(sshConnector),
        fileClient,
        DefaultQemuClient.of(sshConnector),
        DefaultKvmServerClient.of());
  }

  private KvmFsDiskIncrementalExporter(
      ExportPathGenerator exportPathGenerator,
      KvmLvmClient lvmClient,
      KvmFileClient fileClient,
      QemuClient qemuClient,
      KvmServerClient serverClient) {
    this.exportPathGenerator = exportPathGenerator;
    this.lvmClient = lvmClient;
    this.fileClient = fileClient;
    this.qemuClient = qemuClient;
    this.serverClient = serverClient;
  }
}
