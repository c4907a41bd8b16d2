/*
 * Looks up the VM, the task's backup and that backup's parent, restores the parent's files in the
 * VERGE_DISK_HASH format, and returns them keyed by the GUID of the VM disk each file belongs to.
 * The single public entry, restorePreviousHashFiles, is reached through the of() factory, and
 * every failure inside it comes out as one VergeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.restore;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FilesRestoreUtils;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class DefaultVergeBackupFileRestoreService implements VergeBackupFileRestoreService {
    @Override
    public VergeRestoredHashFiles restorePreviousHashFiles(VergeRestoreBackupFilesCommand command) {
        try {
            VirtualMachine vm = Registry.repo()
                    .virtualMachine()
                    .get(command.getVirtualMachineId());
            Backup backup = Registry.repo().backup().get(command.getTask().getBackup());
            // The parent backup must exist; a null here raises NullPointerException, which the
            // catch below turns into a VergeException like any other failure.
            Backup parentBackup = Objects.requireNonNull(ProtectedEntityUtil.getParentBackup(backup, null));
            List<BackupFile> backupFilesToRestore = Registry.repo().backupFile().listBackupFiles(parentBackup.getGuid()).stream()
                    .filter(backupFile -> BackupFileFormat.VERGE_DISK_HASH.equals(backupFile.getFormat()))
                    .collect(Collectors.toList());

            Map<String, BackupFile> restoredFiles = FilesRestoreUtils.restoreRequiredFiles(command.getTask(), parentBackup, vm, backupFilesToRestore);
            // Inverts the restored map: its keys become the values, handed on as the restored file
            // paths, and each file's disk GUID becomes the key. Two files for the same disk make
            // toMap throw IllegalStateException, which is also wrapped below.
            return VergeRestoredHashFiles.of(
                    restoredFiles.entrySet().stream()
                            .collect(Collectors.toMap(entry -> entry.getValue().getVmDisk().getGuid(), Map.Entry::getKey))
            );
        } catch (Exception e) {
            throw new VergeException(VergeErrorCode.COULD_NOT_RESTORE_FILES_FOR_INC, e);
        }
    }

    public static DefaultVergeBackupFileRestoreService of() {
        return new DefaultVergeBackupFileRestoreService();
    }

    private DefaultVergeBackupFileRestoreService() { }
}
