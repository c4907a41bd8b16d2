/*
 * Declares how metadata database files of one backup are collected and restored for a protected
 * entity into an export path.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public interface FileCollectorService {

    /**
     * The role type selects which backup and file locations are used. The result maps restored
     * database paths to their backup files, as used by the importer.
     */
    Map<String, BackupFile> collectDatabaseFilesToRestore(
            eu.jaldato.pelnovo.engine.api.domain.Task restoreTask,
            ProtectedEntity protectedEntity,
            Path exportPath,
            Backup backup,
            Map<IBackupProvider, List<Backup>> backupProviders,
            BackupDestinationRoleType roleType
    );

}
