/*
 * Exports the metadata of one protected resource as a backup file by running a fixed sequence of
 * use cases around a temporary environment: set up the environment, create a metadata backup in
 * it, confirm the requested entity is among the backed-up resources, download the backup, then
 * remove the backup and the environment setup. The two removals sit in nested finally blocks, so
 * each one runs once its matching creation step has returned, even if a later step throws.
 * Collaborators are either built from a shared ResourceClient or passed in ready-made.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core.CreateMetadataBackupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core.DownloadMetadataBackupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core.RemoveMetadataBackupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.CreateMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.DownloadMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.RemoveMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.core.exception.ExportMetadataException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.ExportMetadataUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.RemoveEnvironmentSetupService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.SetupEnvironmentService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentUseCase;

public class ExportMetadataService implements ExportMetadataUseCase {
    private final SetupEnvironmentUseCase setupEnvironmentUseCase;
    private final CreateMetadataBackupUseCase createMetadataBackupUseCase;
    private final DownloadMetadataBackupUseCase downloadMetadataBackupUseCase;
    private final RemoveMetadataBackupUseCase removeMetadataBackupUseCase;
    private final RemoveEnvironmentSetupUseCase removeEnvironmentSetupUseCase;

    @Override
    public MetadataBackupFile export(ExportMetadataCommand command) {
        // Both parameter objects are derived from the command before any remote step, so the
        // finally block below can build the removal command from setupParams alone, without
        // needing anything the setup returned.
        var setupParams = EnvironmentSetupParams.of(command);
        var backupParams = BackupParams.of(command);
        // Setup runs outside the try, so if it throws, including through the null check in
        // setupEnvironment, no removal of the setup is attempted.
        var environment = setupEnvironment(setupParams);
        try {
            return exportWithEnvironment(environment, backupParams);
        } finally {
            // Runs after a successful export and after any failure in backup creation, download or
            // backup removal; if this removal itself throws, its exception replaces the one from
            // the export.
            removeEnvironmentSetup(setupParams);
        }
    }

    private Environment setupEnvironment(EnvironmentSetupParams params) {
        var command = params.setupEnvironmentCommand();
        var environment = setupEnvironmentUseCase.setup(command);
        // A null result from the setup use case is turned into an ExportMetadataException instead
        // of being passed to Environment.of.
        if (environment == null)
            throw new ExportMetadataException("Environment cannot be null");
        return Environment.of(environment);
    }

    private MetadataBackupFile exportWithEnvironment(Environment environment, BackupParams params) {
        // Created outside the inner try, so a failed creation or a failed entity check leaves
        // nothing for removeMetadataBackup to do; only the outer environment cleanup runs.
        var backup = createMetadataBackup(environment, params);
        try {
            return downloadMetadataBackup(backup);
        } finally {
            // Removes the backup whether the download returned a file or threw.
            removeMetadataBackup(backup);
        }
    }

    private Backup createMetadataBackup(Environment environment, BackupParams params) {
        var command = params.backupMetadataToEnvironmentCommand(environment);
        var metadataBackup = createMetadataBackupUseCase.create(command);
        var entity = params.getEntity();
        // noneMatch is true for an empty item list, so a backup with no resources fails the check;
        // a list holding only resources with another namespace, name or type also throws, since
        // ProtectedEntity.isEqualTo needs all three to match.
        var entityNotExported = metadataBackup.getResourceList().getItems()
                .stream()
                .noneMatch(entity::isEqualTo);
        if (entityNotExported) {
            throw new ExportMetadataException("Protected entity was not exported to environment");
        }
        return Backup.of(metadataBackup, params, environment);
    }

    private MetadataBackupFile downloadMetadataBackup(Backup backup) {
        var command = backup.downloadMetadataBackupCommand();
        var file = downloadMetadataBackupUseCase.download(command);
        // Only the path of the downloaded file is kept in the result.
        return MetadataBackupFile.of(file.getPath());
    }

    private void removeMetadataBackup(Backup backup) {
        var command = backup.removeMetadataBackupCommand();
        removeMetadataBackupUseCase.remove(command);
    }

    private void removeEnvironmentSetup(EnvironmentSetupParams setupParams) {
        var command = setupParams.removeEnvironmentSetupCommand();
        removeEnvironmentSetupUseCase.remove(command);
    }

    /**
     * Builds every collaborator from the same client, except the environment-setup removal, whose
     * factory takes no client.
     */
    public static ExportMetadataService of(ResourceClient client) {
        var setupEnvironmentUseCase = SetupEnvironmentService.of(client);
        var createMetadataBackupUseCase = CreateMetadataBackupService.of(client);
        var downloadMetadataBackupUseCase = DownloadMetadataBackupService.of(client);
        var removeMetadataBackupUseCase = RemoveMetadataBackupService.of(client);
        var removeEnvironmentSetupUseCase = RemoveEnvironmentSetupService.of();
        return new ExportMetadataService(setupEnvironmentUseCase, createMetadataBackupUseCase,
                downloadMetadataBackupUseCase, removeMetadataBackupUseCase, removeEnvironmentSetupUseCase);
    }

    /**
     * Takes ready-made collaborators instead of building them from a client; no null checks are
     * made, so a null one fails only when its step is reached.
     */
    public static ExportMetadataService of(SetupEnvironmentUseCase setupEnvironmentUseCase,
                                           CreateMetadataBackupUseCase createMetadataBackupUseCase,
                                           DownloadMetadataBackupUseCase downloadMetadataBackupUseCase,
                                           RemoveMetadataBackupUseCase removeMetadataBackupUseCase,
                                           RemoveEnvironmentSetupUseCase removeEnvironmentSetupUseCase) {
        return new ExportMetadataService(setupEnvironmentUseCase, createMetadataBackupUseCase,
                downloadMetadataBackupUseCase, removeMetadataBackupUseCase, removeEnvironmentSetupUseCase);
    }

    /**
     * Private, so instances come only from the two of factories.
     */
    private ExportMetadataService(SetupEnvironmentUseCase setupEnvironmentUseCase,
                                  CreateMetadataBackupUseCase createMetadataBackupUseCase,
                                  DownloadMetadataBackupUseCase downloadMetadataBackupUseCase,
                                  RemoveMetadataBackupUseCase removeMetadataBackupUseCase,
                                  RemoveEnvironmentSetupUseCase removeEnvironmentSetupUseCase) {
        this.setupEnvironmentUseCase = setupEnvironmentUseCase;
        this.createMetadataBackupUseCase = createMetadataBackupUseCase;
        this.downloadMetadataBackupUseCase = downloadMetadataBackupUseCase;
        this.removeMetadataBackupUseCase = removeMetadataBackupUseCase;
        this.removeEnvironmentSetupUseCase = removeEnvironmentSetupUseCase;
    }
}
