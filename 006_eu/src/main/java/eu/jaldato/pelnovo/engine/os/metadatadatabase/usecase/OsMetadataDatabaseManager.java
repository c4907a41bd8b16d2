/*
 * Restores OS metadata database files through injected collaborators, five of which createTest
 * lets callers replace. The backup recorded on the entity is validated first; then the newest
 * SUCCESS or PARTIAL_SUCCESS full backup is fetched from the backup manager, its locations are
 * validated and one with the requested role is chosen. A restore task and a provider-to-backups
 * map are built, the metadata database path is resolved under the export path, and the file
 * collector service performs the restore. Each validation miss returns an empty map instead of
 * throwing, and restored files are decompressed with the optional prefix.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.BackupManager;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.BackupManagerClient;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProviderClient;
import eu.jaldato.pelnovo.engine.os.common.BackupProviderFactoryWrapper;
import eu.jaldato.pelnovo.engine.os.compress.infrastructure.OsCompressor;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.core.OsBackupValidator;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.core.OsMetadataDatabasePathResolver;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure.FileCollectorService;
import eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure.FileCollectorServiceClient;
import eu.jaldato.pelnovo.engine.os.ostask.core.OsRestoreTaskFactory;

import io.swagger.client.model.BackupLocation;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OsMetadataDatabaseManager implements OsMetadataDatabaseManagerUseCase {
    private final Logger logger;
    private final FileCollectorService apiFileCollectorServiceClient;
    private final OsRestoreTaskFactory osRestoreTaskFactory;
    private final OsBackupValidator osBackupValidator;
    private final OsMetadataDatabasePathResolver osMetadataDatabasePathResolver;
    private final OsCompressor osCompressor;
    private final GeneralSettingsProvider generalSettingsProvider;
    private final BackupProviderFactoryWrapper backupProviderFactoryWrapper;
    private final BackupManager backupManager;

    /**
     * Only the compressor is chosen by the caller; the rest are production clients and default
     * core objects.
     */
    public static OsMetadataDatabaseManager createProd(OsCompressor osCompressor){
        return new OsMetadataDatabaseManager(LogManager.getLogger(OsMetadataDatabaseManager.class),new FileCollectorServiceClient(),OsRestoreTaskFactory.createProd(),OsBackupValidator.of(),OsMetadataDatabasePathResolver.of(),osCompressor,new GeneralSettingsProviderClient(),BackupProviderFactoryWrapper.of(),new BackupManagerClient());
    }
    /**
     * Task factory, validator and path resolver stay the production ones; the caller supplies the
     * other five collaborators.
     */
    public static OsMetadataDatabaseManager createTest(BackupProviderFactoryWrapper backupProviderFactoryWrapper,FileCollectorService fileCollectorService, GeneralSettingsProvider generalSettingsProvider,OsCompressor osCompressor,BackupManager backupManager){
        return new OsMetadataDatabaseManager(LogManager.getLogger(OsMetadataDatabaseManager.class),fileCollectorService,OsRestoreTaskFactory.createProd(),OsBackupValidator.of(),OsMetadataDatabasePathResolver.of(),osCompressor,generalSettingsProvider,backupProviderFactoryWrapper,backupManager);
    }

    /**
     * Delegates with a null prefix and an empty export path, so the general export path from
     * settings is used.
     */
    @Override
    public Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleType, OSAgent osAgent, boolean isPreview) throws Exception {
        return restoreDatabase(protectedEntity,roleType,osAgent,isPreview,null, Optional.empty());
    }

    @Override
    public Map<String, BackupFile> restoreDatabase(ProtectedEntity protectedEntity, BackupLocation.RoleTypeEnum roleType, OSAgent osAgent, boolean isPreview, String optionalMetadataDbPrefix, Optional<Path> exportPathOptional) throws Exception {
        // Checks the backup recorded on the entity, not the list fetched below; a failure ends the
        // call with an immutable empty map.
        if(!osBackupValidator.validateBackup(protectedEntity.getLastSuccessfulFullBackup())) {
            logger.debug("Backup validation failed");
            return Collections.emptyMap();
        }
        List<Backup> successfulBackups = backupManager.listProtectedEntityBackups(protectedEntity.getGuid(),
                List.of(BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS), BackupType.FULL);
        if(successfulBackups.isEmpty())
        {
            logger.debug("Empty successful backups list");
            return Collections.emptyMap();
        }
        // orElseThrow cannot fire because the list is non-empty; the latest backup time wins, e.g.
        // times 10 and 20 pick the one at 20.
        Backup lastSuccessfulFullBackup =  successfulBackups.stream().max(Comparator.comparing(Backup::getBackupTime)).orElseThrow();
        if(!osBackupValidator.validateBackupLocations(lastSuccessfulFullBackup)){
            logger.debug("Backup locations validation failed");
            return Collections.emptyMap();
        }
        // Roles are matched by enum constant name, so both enums must share names or valueOf
        // throws IllegalArgumentException; the first match is used.
        Optional<eu.jaldato.pelnovo.engine.api.domain.BackupLocation> backupLocation = lastSuccessfulFullBackup.getBackupLocations()
                .stream().filter(location -> location.getRoleType() == BackupDestinationRoleType.valueOf(roleType.name())).findFirst();
        if(backupLocation.isEmpty()){
            logger.debug("No backup location matched the given role type");
            return Collections.emptyMap();
        }
        // The optional prefix goes to the task factory here and to the compressor later, so both
        // see the same value, possibly null.
        Task restoreTask = osRestoreTaskFactory.create(protectedEntity, backupLocation.get(), osAgent, optionalMetadataDbPrefix);
        HashMap<IBackupProvider, List<Backup>> backupProviders = new HashMap<>();
        IBackupProvider backupProvider = backupProviderFactoryWrapper.getActualInstance(backupLocation.get().getBackupDestination().getGuid());
        // The map starts empty, so putIfAbsent then add leaves one entry: the destination's
        // provider mapped to a one-element list holding the chosen backup.
        backupProviders.putIfAbsent(backupProvider,new ArrayList<>());
        backupProviders.get(backupProvider).add(lastSuccessfulFullBackup);

        // An explicit export path overrides the one from settings; the resolver then derives the
        // database path from it and the preview flag.
        Path exportPath = exportPathOptional.orElse(Path.of(generalSettingsProvider.getGeneralSettings().getGeneralExportPath()));
        Path resolvedMetadataDatabasePath = osMetadataDatabasePathResolver.getMetadataDatabasePath(exportPath,isPreview);

        Map<String, BackupFile> restoredFiles = apiFileCollectorServiceClient
                .collectDatabaseFilesToRestore(
                        restoreTask,
                        protectedEntity,
                        resolvedMetadataDatabasePath,
                        lastSuccessfulFullBackup,
                        backupProviders,
                        BackupDestinationRoleType.valueOf(roleType.name()));
        // An empty result is returned as an immutable empty map, like the validation exits above,
        // so callers must not modify an empty result.
        if (restoredFiles.isEmpty()) {
            logger.debug("No metadata DBs restored!");
            return Map.of();
        } else {
            // Each key is taken as the path of a restored file and decompressed with the same
            // prefix given to the task; the collector's map is returned as is.
            for(Map.Entry<String, BackupFile> restoredFile : restoredFiles.entrySet()){
                var restoredFilePath = Paths.get(restoredFile.getKey());
                osCompressor.decompress(restoredFilePath, optionalMetadataDbPrefix);
            }
            logger.debug("Restored metadata DBs: {}", String.join(", ", restoredFiles.keySet()));
            return restoredFiles;
        }
    }
    public OsMetadataDatabaseManager(Logger logger,FileCollectorService apiFileCollectorServiceClient,OsRestoreTaskFactory osRestoreTaskFactory,OsBackupValidator osBackupValidator,OsMetadataDatabasePathResolver osMetadataDatabasePathResolver,OsCompressor osCompressor,GeneralSettingsProvider generalSettingsProvider,BackupProviderFactoryWrapper backupProviderFactoryWrapper,BackupManager backupManager){
        this.logger = logger;
        this.apiFileCollectorServiceClient = apiFileCollectorServiceClient;
        this.osRestoreTaskFactory = osRestoreTaskFactory;
        this.osBackupValidator = osBackupValidator;
        this.osMetadataDatabasePathResolver = osMetadataDatabasePathResolver;
        this.osCompressor = osCompressor;
        this.generalSettingsProvider = generalSettingsProvider;
        this.backupProviderFactoryWrapper = backupProviderFactoryWrapper;
        this.backupManager = backupManager;
    }
}
