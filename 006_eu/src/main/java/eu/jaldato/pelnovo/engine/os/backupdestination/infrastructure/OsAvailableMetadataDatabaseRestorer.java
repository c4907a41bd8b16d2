/*
 * Restores the metadata databases for every location of a backup and merges them into one map.
 * Each location's role picks the database name passed to the metadata database manager, and any
 * failure stops the whole loop by throwing.
 */
package eu.jaldato.pelnovo.engine.os.backupdestination.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressorFiles;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManager;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase.OsMetadataDatabaseManagerUseCase;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsAvailableMetadataDatabaseRestorer {

    private final Logger log = LogManager.getLogger(OsAvailableMetadataDatabaseRestorer.class);
    private final OsMetadataDatabaseManagerUseCase osMetadataDatabaseManager;

    public static OsAvailableMetadataDatabaseRestorer of(){
        return new OsAvailableMetadataDatabaseRestorer(OsMetadataDatabaseManager.createProd(OsCompressorFiles.createProd()));
    }

    /**
     * Returns an empty map when the backup has no locations; keys restored by a later location
     * replace equal keys from an earlier one.
     */
    public Map<String, BackupFile> restoreSeparately(Task task, Backup backup, OSProtectedEntity protectedEntity) {

        var restoredDatabases = new HashMap<String, BackupFile>();
        backup.getBackupLocations().forEach(
                location -> {
                    // PRIMARY passes an empty name and SECONDARY passes its own role name; ARCHIVE
                    // throws before any restore for that location, so the method returns nothing.
                    var metadataDatabaseName = switch (location.getRoleType()) {
                        case PRIMARY -> "";
                        case SECONDARY -> location.getRoleType().name();
                        case ARCHIVE -> throw new RuntimeException(MessageFormat.format("Unknown role type {0}", location.getRoleType().name()));
                    };

                    try {
                        // The domain role is mapped to the client enum by its name, so both enums
                        // must share constant names or valueOf throws, which the catch below
                        // wraps.
                        Map<String, BackupFile> metadataDatabase = osMetadataDatabaseManager.restoreDatabase(
                                protectedEntity,
                                io.swagger.client.model.BackupLocation.RoleTypeEnum.valueOf(location.getRoleType().name()),
                                task.getOSAgent(),
                                false,
                                metadataDatabaseName,
                                Optional.empty()
                        );
                        restoredDatabases.putAll(metadataDatabase);
                    } catch (Exception e) {
                        // Checked exceptions can't leave the lambda, so every failure is rethrown
                        // unchecked and ends the forEach.
                        throw new RuntimeException(e);
                    }
                }
        );
        return restoredDatabases;
    }

    public OsAvailableMetadataDatabaseRestorer(OsMetadataDatabaseManagerUseCase osMetadataDatabaseManager) {
        this.osMetadataDatabaseManager = osMetadataDatabaseManager;
    }
}
