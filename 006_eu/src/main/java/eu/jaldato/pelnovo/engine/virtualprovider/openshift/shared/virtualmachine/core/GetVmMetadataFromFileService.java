package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.core;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.usecase.GetVmMetadataFromFileCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.usecase.GetVmMetadataFromFileUseCase;

/**
 * Reads a virtual machine definition from a metadata tar archive. It asks node staging for the
 * import path and prepares a metadata directory under it, emptying the directory if it exists or
 * creating it if not. It then copies the archive in as metadata.tar, extracts it there and reads
 * VirtualMachine_<name>.json. That JSON is parsed with Gson into VirtualMachine. For example,
 * import path /stage and name vm1 give /stage/metadata/metadata.tar and
 * /stage/metadata/VirtualMachine_vm1.json. The temp directory is deleted afterwards whether
 * reading succeeds or fails.
 */
public class GetVmMetadataFromFileService implements GetVmMetadataFromFileUseCase {
    private final FilesystemClient filesystemClient;
    private final GetNodeStagingUseCase getNodeStagingUseCase;

    @Override
    public VirtualMachine getMetadata(GetVmMetadataFromFileCommand command) {
        String metadataFileContent = getVmMetadata(command.getName(), command.getInternalId(), command.getFilePath());
        // Gson fills VirtualMachine fields by matching JSON keys to field names.
        return new Gson().fromJson(metadataFileContent, VirtualMachine.class);
    }

    private String getVmMetadata(String vmName, String vmInternalId, String metadataFile) {
        // This runs before the try, so if the staging lookup or directory setup throws, no delete
        // is attempted.
        String tmpDirectory = getTmpDirectory(vmName, vmInternalId);
        try {
            String copiedMetadataFile = String.format("%s/metadata.tar", tmpDirectory);
            String vmMetadataFile = String.format("%s/VirtualMachine_%s.json", tmpDirectory, vmName);
            // The copy must come first, because extraction unpacks into the directory that holds
            // the copied archive. The JSON name must match the entry the archive contains.
            filesystemClient.copyFile(metadataFile, copiedMetadataFile);
            filesystemClient.extractFiles(copiedMetadataFile);
            return filesystemClient.getFileContent(vmMetadataFile);
        } finally {
            // This runs after the content is already in memory, and also when a copy, extract or
            // read fails. An exception thrown here replaces any earlier one.
            filesystemClient.deleteDirectory(tmpDirectory);
        }
    }

    private String getTmpDirectory(String vmName, String vmInternalId) {
        GetNodeStagingCommand getNodeStagingCommand = GetNodeStagingCommand.of(vmName, vmInternalId);
        NodeStaging staging = getNodeStagingUseCase.getNodeStaging(getNodeStagingCommand);
        // Emptying an existing directory keeps files from an earlier extraction from being read
        // instead of this archive's.
        String tmpDirectory = String.format("%s/metadata", staging.getImportPath());
        if (filesystemClient.directoryExists(tmpDirectory)) {
            filesystemClient.cleanDirectory(tmpDirectory);
        }
        else {
            filesystemClient.createDirectory(tmpDirectory);
        }
        return tmpDirectory;
    }

    public static GetVmMetadataFromFileService of() {
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
        return new GetVmMetadataFromFileService(filesystemClient, getNodeStagingUseCase);
    }

    /**
     * Lets callers supply their own filesystem and staging implementations in place of the
     * defaults.
     */
    public static GetVmMetadataFromFileService of(FilesystemClient filesystemClient, GetNodeStagingUseCase getNodeStagingUseCase) {
        return new GetVmMetadataFromFileService(filesystemClient, getNodeStagingUseCase);
    }

    private GetVmMetadataFromFileService(FilesystemClient filesystemClient, GetNodeStagingUseCase getNodeStagingUseCase) {
        this.filesystemClient = filesystemClient;
        this.getNodeStagingUseCase = getNodeStagingUseCase;
    }
}
