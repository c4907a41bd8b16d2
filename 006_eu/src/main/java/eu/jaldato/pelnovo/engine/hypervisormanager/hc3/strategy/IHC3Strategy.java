/*
 * Declares what an HC3 backup strategy offers: full and incremental export of a VM into backup
 * files, a full import that returns a String, merging an incremental file into a full one, and
 * creating a snapshot on the hypervisor. Boolean capability checks let callers test which of these
 * paths an implementation supports before calling them.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IHC3Strategy {

  List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot backupPes)
      throws TaskStateChangeException, IOException;

  /**
   * Takes two snapshots, so an implementation can compare the current snapshot with the one given
   * as fullDiff; unlike exportFull it does not declare IOException.
   */
  List<BackupFile> exportIncremental(
      VirtualMachine vm, Backup backup, ProtectedEntitySnapshot pes, ProtectedEntitySnapshot fullDiff)
      throws TaskStateChangeException;

  String importFull(
      VirtualMachine virtualMachine,
      Backup backup,
      ImportTargetProperties targetProperties,
      List<RestoredBackupFile> backupFiles,
      FileSystemProgressMonitor monitor)
      throws TaskStateChangeException;

  void mergeFiles(BackupFile full, BackupFile inc, Map<String, String> configuration)
      throws IOException;

  String createSnapshotOnHv(VirtualMachine vm, Backup backup);

  boolean isIncrementalExportSupported();

  boolean isImportSupported();

  boolean isProxyVmRequired();

  /**
   * The only capability check that takes an argument, so its answer can depend on the given
   * backups and not just on the implementation.
   */
  boolean isMergeRequired(List<Backup> backupFiles);
}
