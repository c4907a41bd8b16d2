package eu.jaldato.pelnovo.engine.util.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.NoDatabaseFileException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.RawFileSystemException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.split.SplitCsvListByBackupGuid;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.split.SplitCsvListByBackupGuidOutput;
import eu.jaldato.pelnovo.engine.storage.filesystem.sqlite.RawFsCsvCreatorFromSQLite;
import eu.jaldato.pelnovo.engine.util.BackupUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

public final class TodoCsvUtil {

  public static void moveCsvListsToCorrespondingBackupRestoreDir(Map<String, String> restoredFiles,
      Map<String, List<BackupFile>> backupsToFilesMap,
      Map<String, String> backupGuidToGroupedCsvPathMap) {
    // Does one move per map entry, and an empty map does nothing.
    for (String backupGuid : backupGuidToGroupedCsvPathMap.keySet()) {
      String csvFileName = backupGuid + ".csv";
      // The target is the backup's restored directory plus the file name. For GUID "abc", the CSV
      // ends up as "abc.csv" inside that directory.
      Path parentRestoredDirPath = Path.of(
          BackupUtil.getParentRestoredDirPath(backupGuid, backupsToFilesMap, restoredFiles),
          csvFileName);

      Path csvPath = Path.of(backupGuidToGroupedCsvPathMap.get(backupGuid));
      try {
        // REPLACE_EXISTING overwrites a CSV with the same name. An IOException stops the loop, and
        // moves already done stay in place.
        Files.move(csvPath, parentRestoredDirPath, StandardCopyOption.REPLACE_EXISTING);
      } catch (IOException e) {
        throw new RawFileSystemException("Cannot move splitted csv files", e);
      }
    }
  }

  public static SplitCsvListByBackupGuidOutput splitTodoCsvListByBackupGuid(List<Backup> backupsOrdered,
      Map<String, String> restoredFiles, Map<String, List<BackupFile>> backupsToFilesMap) {
    Backup lastBackup = getLastBackup(backupsOrdered);
    String todoCsvPath = createTodoCsvFromSQLite(lastBackup, restoredFiles, backupsToFilesMap);
    return splitCsvListByBackupGuid(todoCsvPath);
  }


  private static Backup getLastBackup(List<Backup> backupsOrdered) {
    // The last element is used, and an empty list throws IndexOutOfBoundsException.
    return backupsOrdered.get(backupsOrdered.size() - 1);
  }

  private static String createTodoCsvFromSQLite(Backup lastBackup, Map<String, String> restoredFiles,
      Map<String, List<BackupFile>> backupsToFilesMap) {
    String sqliteDatabasePath = getSqlDatabasePathFromRestore(lastBackup, restoredFiles,
        backupsToFilesMap);
    return createTodoCsvFromSQLite(sqliteDatabasePath);
  }

  private static String getSqlDatabasePathFromRestore(Backup lastBackup,
      Map<String, String> restoredFiles,
      Map<String, List<BackupFile>> backupsToFilesMap) {
    // If the backup GUID has no entry, backupFiles is null and the stream call below throws
    // NullPointerException.
    List<BackupFile> backupFiles = backupsToFilesMap.get(lastBackup.getGuid());
    // If there are several SQLite file lists, the first one wins, and if there are none,
    // NoDatabaseFileException ends the whole split.
    BackupFile currentCsvList = backupFiles.stream()
        .filter(TodoCsvUtil::isSQLiteFileList)
        .findFirst()
        .orElseThrow(
            () -> new NoDatabaseFileException("Cannot find database with file list to backup"));
    // The restored path is looked up by the file's own GUID, not the backup's, and it is null when
    // that file was not restored.
    return restoredFiles.get(currentCsvList.getGuid());
  }

  private static String createTodoCsvFromSQLite(String sqliteDatabasePath) {
    return new RawFsCsvCreatorFromSQLite().create(sqliteDatabasePath);
  }

  private static SplitCsvListByBackupGuidOutput splitCsvListByBackupGuid(String currentCsvListPath) {
    return new SplitCsvListByBackupGuid().split(currentCsvListPath);
  }

  private static boolean isSQLiteFileList(BackupFile backupFile) {
    // A null format throws NullPointerException here.
    return backupFile.getFormat().equals(BackupFileFormat.FILE_LIST_SQLITE);
  }

  /**
   * Throws even when the constructor is reached by reflection, so no instance can ever exist.
   */
  private TodoCsvUtil() {
    throw new UnsupportedOperationException(
        "This is a utility class and cannot be instantiated");
  }
}
