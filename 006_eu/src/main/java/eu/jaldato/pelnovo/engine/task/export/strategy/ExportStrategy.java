/*
 * Maps a backup type to the implementation that exports a protected entity into backup files;
 * callers get a strategy from create, then call export.
 */
package eu.jaldato.pelnovo.engine.task.export.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.shared.task.ExportTaskSource;

import java.util.List;

import lombok.SneakyThrows;

public interface ExportStrategy {

  <T extends ProtectedEntity> List<BackupFile> export(ExportTaskSource exportSource, T protectedEntity, Backup backup,
      Backup parentBackup, boolean incSnapRequired) throws Exception;

  /**
   * Defaults to false, so incremental export is refused unless an implementation overrides this
   * check.
   */
  default <T extends ProtectedEntity> boolean isIncrementalExportPossible(ExportTaskSource exportSource,
      T protectedEntity, Backup backup, Backup parentBackup) {
    return false;
  }

  /**
   * Lets the checked exception thrown for an unmatched type escape without a throws clause.
   */
  @SneakyThrows
  static ExportStrategy create(BackupType type, Task task) {
    switch (type) {
      case FULL:
        return new ExportFull(task);
      case INCREMENTAL:
      // SYNTHETIC falls through, sharing the incremental exporter with INCREMENTAL.
      case SYNTHETIC:
        return new ExportIncremental(task);
      default:
        throw new Exception("Wrong backup type");
    }
  }
}
