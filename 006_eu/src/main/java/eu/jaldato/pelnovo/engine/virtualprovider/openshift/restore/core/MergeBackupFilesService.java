/*
 * Merges a restored incremental disk image into its restored full image, picking a Ceph path or a
 * raw block path. mergeBackupFiles first uses the two API clients to check whether the backup's
 * original storage sits on a Ceph RBD provider. If it does, the Ceph diff list stored beside the
 * incremental file drives the merge. Otherwise, if the full file is RAW and the incremental is
 * RAW_INC, the CBT records stored beside the incremental are sorted by offset and each changed
 * range is copied from the incremental into the full file in place. Both paths look up file paths
 * by backup GUID in the restoredFiles map.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.exception.IncrementMergeException;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.ceph.CephIncrementalHandler;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure.HypervisorStorageApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure.HypervisorStorageRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure.StorageProviderApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.infrastructure.StorageProviderRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.MergeBackupFilesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.restore.usecase.MergeBackupFilesUseCase;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MergeBackupFilesService implements MergeBackupFilesUseCase {
  private static final Logger log = LogManager.getLogger(MergeBackupFilesService.class);

  private final HypervisorStorageApiClient hypervisorStorageApiClient;
  private final StorageProviderApiClient storageProviderApiClient;

  @Override
  public void mergeBackupFiles(MergeBackupFilesCommand command) {
    // The Ceph check runs before the format check, so a RAW/RAW_INC pair whose storage is Ceph RBD
    // takes the Ceph path.
    if (isCephStorage(command.getBff(), command.getBfi())) {
      mergeCephFile(command.getBff(), command.getBfi(), command.getRestoredFiles());
    } else if (isBlockStorage(command.getBff(), command.getBfi())) {
      mergeBlockFiles(command.getBff(), command.getBfi(), command.getRestoredFiles());
    } else {
      // An unsupported pair is only logged: nothing is written and the method returns normally.
      log.warn(
          "Merge is not supported for FULL disk: {}, with source INC. disk: {}",
          command.getRestoredFiles().get(command.getBff().getGuid()),
          command.getRestoredFiles().get(command.getBfi().getGuid()));
    }
  }

  private boolean isCephStorage(BackupFile bff, BackupFile bfi) {
    // The full backup's original storage id wins; the incremental's id is used only when the full
    // one is null.
    String storageId =
        bff.getOriginalStorageId() == null
            ? bfi.getOriginalStorageId()
            : bff.getOriginalStorageId();
    if (storageId == null) {
      return false;
    }
    HypervisorStorage storage = hypervisorStorageApiClient.getByInternalId(storageId);
    // A missing storage, pool or provider reference means "not Ceph" rather than an error, so the
    // block format check still gets its turn.
    if (storage == null
        || storage.getStoragePool() == null
        || storage.getStoragePool().getStorageProvider() == null) {
      return false;
    }
    StorageProvider provider =
        storageProviderApiClient.getById(storage.getStoragePool().getStorageProvider().getGuid());
    return provider != null && provider.getType() == StorageProviderType.CEPH_RBD;
  }

  private boolean isBlockStorage(BackupFile bff, BackupFile bfi) {
    return bff.getFormat() == BackupFileFormat.RAW && bfi.getFormat() == BackupFileFormat.RAW_INC;
  }

  private void mergeCephFile(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
    log.debug(
        "Merging CEPH FULL disk: {}, with source INC. disk: {}",
        restoredFiles.get(bff.getGuid()),
        restoredFiles.get(bfi.getGuid()));
    String filePathFull = restoredFiles.get(bff.getGuid());
    String filePathInc = restoredFiles.get(bfi.getGuid());
    // The diff list must sit beside the incremental file with ".diff" appended, e.g. /r/inc.img
    // gives /r/inc.img.diff.
    File filePathCbt = new File(filePathInc + ".diff");
    List<CephDiff> diffs = CephUtil.readFromFile(filePathCbt);
    CephIncrementalHandler.mergeIncremental(diffs, filePathFull, filePathInc);
  }

  private void mergeBlockFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
    log.debug(
        "Merging VM FULL disk: {}, with source INC. disk: {}",
        restoredFiles.get(bff.getGuid()),
        restoredFiles.get(bfi.getGuid()));
    String filePathFull = restoredFiles.get(bff.getGuid());
    String filePathInc = restoredFiles.get(bfi.getGuid());
    // The CBT metadata must sit beside the incremental file with ".cbt" appended.
    String filePathCbt = filePathInc + ".cbt";
    CbtFile cbtFile = FileUtil.readObjectFromFile(CbtFile.class, null, filePathCbt);
    // The incremental file is read strictly in sequence and never seeks, so its bytes are taken as
    // the changed ranges laid end to end in offset order. For example, with records (4096, 512)
    // and (0, 1024), the first 1024 bytes go to full offset 0 and the next 512 go to offset 4096.
    List<CbtRecord> incCbtRecords =
        cbtFile.getCbtRecords().stream()
            .sorted(Comparator.comparingLong(CbtRecord::getOffset))
            .toList();

    // The full image is opened read-write and overwritten in place, while the incremental is only
    // read. Try-with-resources closes both files.
    try (RandomAccessFile raff = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
        RandomAccessFile rafi = RandomAccessFileUtil.createReadOnlyRaf(filePathInc); ) {

      for (CbtRecord cbtRecord : incCbtRecords) {
        raff.seek(cbtRecord.getOffset());
        byte[] buffer = new byte[cbtRecord.getLength()];
        // If the incremental runs out before a record is filled, readFully throws EOFException,
        // which the catch below wraps.
        rafi.readFully(buffer);
        raff.write(buffer);
      }
    } catch (IOException e) {
      // Ranges written before the failure stay in the full file.
      throw new IncrementMergeException("Failed to merge disk attachment cbt files", e);
    }
  }

  /**
   * Wires in the registry-backed clients; the private constructor can only be reached through this
   * factory.
   */
  public static MergeBackupFilesService of() {
    HypervisorStorageRestClient hypervisorStorageApiClient = HypervisorStorageRestClient.of();
    StorageProviderRestClient storageProviderApiClient = StorageProviderRestClient.of();
    return new MergeBackupFilesService(hypervisorStorageApiClient, storageProviderApiClient);
  }

  private MergeBackupFilesService(
      HypervisorStorageApiClient hypervisorStorageApiClient,
      StorageProviderApiClient storageProviderApiClient) {
    this.hypervisorStorageApiClient = hypervisorStorageApiClient;
    this.storageProviderApiClient = storageProviderApiClient;
  }
}
