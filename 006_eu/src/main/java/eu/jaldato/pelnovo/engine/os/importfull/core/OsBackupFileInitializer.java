/*
 * Prepares imported backup files and registers them with the remote backup manager. For each file
 * it picks the provider of the backup location that matches the requested role. It then refreshes
 * the size from disk and sets the backup reference, encryption and an empty location list, and
 * asks the provider for the file's location. Finally it stores whatever the backup manager client
 * returns from create. The client provider is built for the IMPORT feature, and results keep the
 * input order.
 */
package eu.jaldato.pelnovo.engine.os.importfull.core;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.OsFeatureClientType;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientFactory;
import eu.jaldato.pelnovo.engine.os.api.configuration.RemoteServiceClientProvider;
import eu.jaldato.pelnovo.engine.os.file.encryption.core.OsEncryptionResolver;

import io.swagger.client.model.BackupLocation;

import java.util.ArrayList;
import java.util.List;

public class OsBackupFileInitializer {

    private final OsBackupFileSizeCalculator osBackupFileSizeCalculator;
    private final OsEncryptionResolver osEncryptionResolver;
    private final RemoteServiceClientProvider remoteServiceClientProvider;

    public static OsBackupFileInitializer of() {
        return new OsBackupFileInitializer(
                OsBackupFileSizeCalculator.of(),
                OsEncryptionResolver.of(),
                RemoteServiceClientFactory.createClientProviderByFeature(OsFeatureClientType.IMPORT)
        );
    }

    public List<BackupFile> initialize(Backup backup, List<BackupFile> backupFiles, BackupLocation.RoleTypeEnum roleType) {
        List<BackupFile> initializedFiles = new ArrayList<>();

        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();

        for (BackupFile backupFile : backupFiles) {
            // The first location whose role has the same name as roleType wins. valueOf throws
            // IllegalArgumentException if that name is not a BackupDestinationRoleType constant,
            // and orElseThrow throws if no location matches. The lookup repeats for each file,
            // although its result depends only on backup and roleType.
            IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backup.getBackupLocations().stream()
                    .filter(backupLocation -> backupLocation.getRoleType() == BackupDestinationRoleType.valueOf(roleType.name()))
                    .findFirst()
                    .orElseThrow()
                    .getBackupDestination()
                    .getGuid());

            // When the file exists on disk, this call has already stored the measured size on
            // backupFile; otherwise the previously stored size comes back.
            long fileSize = osBackupFileSizeCalculator.tryGetFileSizeFromFile(backupFile);

            backupFile.setBackup(backup.getNameAndGuid());
            backupFile.setSize(fileSize);
            backupFile.setEncryption(osEncryptionResolver.resolve(backupProvider));
            // Existing locations are replaced by an empty list before the provider's location
            // lookup runs for this file.
            backupFile.setLocations(List.of());
            backupProvider.getBackupFileLocation(backupProvider, backupFile);

            // The list collects the object returned by create, not necessarily the instance passed
            // in.
            initializedFiles.add(remoteServiceClientProvider.getBackupManagerClient().create(backupFile, backupProvider));
        }

        return initializedFiles;
    }

    public OsBackupFileInitializer(OsBackupFileSizeCalculator osBackupFileSizeCalculator, OsEncryptionResolver osEncryptionResolver, RemoteServiceClientProvider remoteServiceClientProvider) {
        this.osBackupFileSizeCalculator = osBackupFileSizeCalculator;
        this.osEncryptionResolver = osEncryptionResolver;
        this.remoteServiceClientProvider = remoteServiceClientProvider;
    }

}
