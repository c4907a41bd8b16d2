/*
 * Collects the parameters of a metadata restore into one immutable value and turns them into two
 * environment commands, one that sets the environment up and one that removes that setup.
 * Instances come only from of(command), which copies five fields from the restore command and
 * derives the metadata file path from its backup files.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase.RestoreMetadataCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.SetupEnvironmentCommand;

import java.util.List;

class EnvironmentSetupParams {

    private final String name;
    private final String internalId;
    /**
     * Derived from the restore's backup files rather than supplied by the caller, and used only by
     * the setup command.
     */
    private final String metadataFilePath;

    /**
     * Namespace, hypervisor manager id and lease id are the values both commands share, so removal
     * targets the same setup that setupEnvironmentCommand describes.
     */
    private final String setupNamespace;

    private final String hypervisorManagerId;

    private final String leaseId;

    public SetupEnvironmentCommand setupEnvironmentCommand() {
        return SetupEnvironmentCommand.of(
                name,
                internalId,
                metadataFilePath,
                setupNamespace,
                hypervisorManagerId,
                leaseId
        );
    }

    /**
     * Passes only the three shared values, so name, internal id and metadata path play no part in
     * removal.
     */
    public RemoveEnvironmentSetupCommand removeEnvironmentSetupCommand() {
        return RemoveEnvironmentSetupCommand.of(
                setupNamespace,
                hypervisorManagerId,
                leaseId
        );
    }

    public static EnvironmentSetupParams of(RestoreMetadataCommand command) {
        return of(
                command.getName(),
                command.getInternalId(),
                command.getFiles(),
                command.getSetupNamespace(),
                command.getHypervisorManagerId(),
                command.getLeaseId()
        );
    }

    private static EnvironmentSetupParams of(String name, String internalId,
                                             List<RestoreBackupFile> files,
                                             String setupNamespace,
                                             String hypervisorManagerId,
                                             String leaseId) {
        // The file lookup runs once, before construction, so every later setupEnvironmentCommand
        // call reuses this path without searching the list again.
        String metadataFilePath = MetadataFileFinder.of(files).getMetadataFilePath();
        return new EnvironmentSetupParams(
                name,
                internalId,
                metadataFilePath,
                setupNamespace,
                hypervisorManagerId,
                leaseId
        );
    }

    private EnvironmentSetupParams(String name, String internalId, String metadataFilePath,
                                   String setupNamespace,
                                   String hypervisorManagerId,
                                   String leaseId) {
        this.name = name;
        this.internalId = internalId;
        this.metadataFilePath = metadataFilePath;
        this.setupNamespace = setupNamespace;
        this.hypervisorManagerId = hypervisorManagerId;
        this.leaseId = leaseId;
    }
}
