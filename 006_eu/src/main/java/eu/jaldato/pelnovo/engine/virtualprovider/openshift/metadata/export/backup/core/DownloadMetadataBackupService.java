/*
 * Gathers a backup's metadata files into a tar archive in the node's export directory. download
 * resolves three paths: the backup source directory from BackupPath, the staging export directory
 * (wiped and recreated), and a temporary "metadata" directory inside it. For virtual machines it
 * first writes the VM's metadata as a JSON file into the temporary directory. It then copies the
 * source files in with retries, archives the temporary directory, copies the tar into the export
 * directory and always deletes the temporary directory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.VirtualMachineApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure.VirtualMachineFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.DownloadMetadataBackupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.DownloadMetadataBackupUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.MetadataBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.ProtectedResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;

import java.nio.file.Paths;
import java.time.Duration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DownloadMetadataBackupService implements DownloadMetadataBackupUseCase {
    private static final Logger log = LogManager.getLogger(DownloadMetadataBackupService.class);

    private final GetNodeStagingUseCase getNodeStagingUseCase;
    private final FilesystemClient filesystemClient;
    private final VirtualMachineApiClient virtualMachineApiClient;

    @Override
    public MetadataBackupFile download(DownloadMetadataBackupCommand command) {
        String sourceDirectoryPath = getSourceDirectoryPath(command);
        // The target must be prepared before the temporary path, because preparing the target
        // deletes it, and a temporary directory created first would be deleted with it.
        String targetDirectoryPath = getTargetDirectoryPath(command);
        String tmpDirectoryPath = getTmpDirectoryPath(targetDirectoryPath);

        try {
            // Only virtual machines get the extra JSON file; every other type archives just the
            // copied backup files.
            if (command.getType() == ProtectedResourceType.VIRTUAL_MACHINE) {
                createVmMetadataFile(tmpDirectoryPath, command.getNamespace(), command.getName());
            }
            copyMetadataFiles(sourceDirectoryPath, tmpDirectoryPath);
            return exportMetadataFileAsTar(tmpDirectoryPath, targetDirectoryPath, command.getName());
        } finally {
            filesystemClient.deleteDirectory(tmpDirectoryPath);
        }
    }

    private String getSourceDirectoryPath(DownloadMetadataBackupCommand command) {
        return BackupPath.of(command).getValue();
    }

    /**
     * The staging lookup is keyed by application name and internal id. prepareDirectory deletes
     * anything already in the export path before the export starts.
     */
    private String getTargetDirectoryPath(DownloadMetadataBackupCommand mainCommand) {
        GetNodeStagingCommand command = GetNodeStagingCommand.of(mainCommand.getName(), mainCommand.getInternalId());
        NodeStaging staging = getNodeStagingUseCase.getNodeStaging(command);

        prepareDirectory(staging.getExportPath());
        return staging.getExportPath();
    }

    private String getTmpDirectoryPath(String targetDirectoryPath) {
        // Built with a literal "/" rather than Paths. For example, export path "/exp/web" gives
        // "/exp/web/metadata".
        String tmpDirectory = String.format("%s/metadata", targetDirectoryPath);
        prepareDirectory(tmpDirectory);
        return tmpDirectory;
    }

    private void createVmMetadataFile(String tmpDirectoryPath, String namespace, String name) {
        // For example, name "vm1" gives "VirtualMachine_vm1.json" inside the temporary directory.
        String metadataFileName = String.format("VirtualMachine_%s.json", name);
        String metadataFilePath = Paths.get(tmpDirectoryPath, metadataFileName).toString();
        String virtualMachineMetadata = virtualMachineApiClient.getMetadata(namespace, name);
        filesystemClient.createFile(metadataFilePath, virtualMachineMetadata);
    }

    private void copyMetadataFiles(String sourceDirectoryPath, String targetDirectoryPath) {
        // Copying is attempted up to 45 times, with 20 seconds between attempts, so about 44 × 20
        // = 880 seconds of waiting before it gives up. Failed attempts log at debug level, and
        // final exhaustion logs at error level with the last exception.
        RetryPolicy<Object> retryPolicy = RetryPolicy.builder()
                .onFailedAttempt(e -> log.debug("Coping metadata files failed. Retry will be attempted"))
                .onRetriesExceeded(e -> log.error("Coping metadata files failed. Retry has been exceeded", e.getException()))
                .withDelay(Duration.ofSeconds(20))
                .withMaxAttempts(45)
                .build();


        // If all attempts fail, Failsafe throws out of run. download's finally block still removes
        // the temporary directory.
        Failsafe.with(retryPolicy).run(() -> filesystemClient.copyDirectory(sourceDirectoryPath, targetDirectoryPath));

        // Ownership is set on the temporary directory after copying; the user and group are fixed
        // strings.
        filesystemClient.setOwner(targetDirectoryPath, "pelnovo", "pelnovo");
    }

    private MetadataBackupFile exportMetadataFileAsTar(String tmpDirectoryPath, String targetDirectoryPath, String appName) {
        // For example, appName "web" gives "web_metadata.tar". The archive is written inside the
        // temporary directory and then copied to the target directory under the same name.
        String metadataFileName = String.format("%s_metadata.tar", appName);
        String metadataFilePath = Paths.get(tmpDirectoryPath, metadataFileName).toString();
        String targetFilePath = Paths.get(targetDirectoryPath, metadataFileName).toString();

        // Judging by the path computed above, the archive lands in the temporary directory itself,
        // which is why it must be copied out before cleanup.
        filesystemClient.archiveFiles(tmpDirectoryPath, metadataFileName);
        filesystemClient.copyFile(metadataFilePath, targetFilePath);

        return MetadataBackupFile.of(targetFilePath);
    }

    /**
     * Gives a fresh, empty directory: an existing one is deleted with its contents, then created
     * again.
     */
    private void prepareDirectory(String path) {
        if (filesystemClient.directoryExists(path)) {
            filesystemClient.deleteDirectory(path);
        }
        filesystemClient.createDirectory(path);
    }

    /**
     * Builds default staging and filesystem implementations; only the virtual machine client uses
     * the given ResourceClient.
     */
    public static DownloadMetadataBackupService of(ResourceClient client) {
        GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        VirtualMachineFabric8Client virtualMachineApiClient = VirtualMachineFabric8Client.of(client);

        return new DownloadMetadataBackupService(getNodeStagingUseCase, filesystemClient, virtualMachineApiClient);
    }

    public static DownloadMetadataBackupService of(GetNodeStagingUseCase getNodeStagingUseCase,
                                                   FilesystemClient filesystemClient,
                                                   VirtualMachineApiClient virtualMachineApiClient) {
        return new DownloadMetadataBackupService(getNodeStagingUseCase, filesystemClient, virtualMachineApiClient);
    }

    private DownloadMetadataBackupService(GetNodeStagingUseCase getNodeStagingUseCase,
                                          FilesystemClient filesystemClient,
                                          VirtualMachineApiClient virtualMachineApiClient) {
        this.getNodeStagingUseCase = getNodeStagingUseCase;
        this.filesystemClient = filesystemClient;
        this.virtualMachineApiClient = virtualMachineApiClient;
    }
}
