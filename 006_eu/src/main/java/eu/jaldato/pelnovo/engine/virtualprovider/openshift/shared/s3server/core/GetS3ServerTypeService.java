/*
 * Decides which S3 server kind a request uses. When a metadata backup file path is given, the tar
 * is copied into a "metadata" folder under the node's staging import path and extracted there. The
 * result is MINIO if any extracted entry name ends in xl.meta, and S3_GW otherwise. Without a
 * metadata file, the S3 gateway router decides: S3_GW when it is enabled, MINIO when it is not.
 * The scratch folder is created or emptied before extraction and deleted in a finally block, so
 * each inspection starts and ends with no leftover files there.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers.OpenShiftS3GWImplementationRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerTypeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerTypeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.core.GetNodeStagingService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.GetNodeStagingUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.staging.usecase.NodeStaging;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GetS3ServerTypeService implements GetS3ServerTypeUseCase {
    private final OpenShiftS3GWImplementationRouter s3GWImplementationRouter;
    private final GetNodeStagingUseCase getNodeStagingUseCase;
    private final FilesystemClient filesystemClient;

    @Override
    public S3ServerType getType(GetS3ServerTypeCommand command) {
        // isNotBlank treats null, empty and whitespace-only paths alike, so all of them skip the
        // backup inspection and fall through to the router.
        if (StringUtils.isNotBlank(command.getMetadataFilePath())) {
            return getTypeByMetadataBackupFile(command);
        }
        if(s3GWImplementationRouter.isEnabled()) {
            return S3ServerType.S3_GW;
        }
        return S3ServerType.MINIO;
    }
    
    /**
     * When a metadata file is present, the archive contents decide the type and the router setting
     * is never consulted. The finally block removes the scratch folder even when copying,
     * extracting or listing throws, and the exception still propagates.
     */
    private S3ServerType getTypeByMetadataBackupFile(GetS3ServerTypeCommand command) {
        String tmpDirectory = getTmpDirectory(command.getName(), command.getInternalId());

        try {
            extractMetadataFile(command.getMetadataFilePath(), tmpDirectory);

            if (containsXlMetaFile(tmpDirectory)) {
                return S3ServerType.MINIO;
            }

            // Any archive without an xl.meta entry yields S3_GW, including one that extracts to no
            // files at all.
            return S3ServerType.S3_GW;
        } finally {
            filesystemClient.deleteDirectory(tmpDirectory);
        }
    }

    /**
     * The folder path is fixed per staging import path; for example, an import path of /x gives
     * /x/metadata. Stale files from an earlier run are cleared first because the xl.meta check
     * scans everything in the folder.
     */
    private String getTmpDirectory(String name, String internalId) {
        GetNodeStagingCommand getNodeStagingCommand = GetNodeStagingCommand.of(name, internalId);
        NodeStaging staging = getNodeStagingUseCase.getNodeStaging(getNodeStagingCommand);

        String tmpDirectory = String.format("%s/metadata", staging.getImportPath());
        if (filesystemClient.directoryExists(tmpDirectory)) {
            filesystemClient.clearDirectory(tmpDirectory);
        } else {
            filesystemClient.createDirectory(tmpDirectory);
        }

        return tmpDirectory;
    }

    private void extractMetadataFile(String metadataFilePath, String tmpDirectory) {
        // The archive is copied into the scratch folder and the copy is deleted after extraction,
        // so the later listing sees only extracted entries and never the tar itself. The listing
        // relies on extractFiles placing the entries in tmpDirectory.
        String copiedMetadataFile = String.format("%s/metadata.tar", tmpDirectory);
        filesystemClient.copyFile(metadataFilePath, copiedMetadataFile);
        filesystemClient.extractFiles(copiedMetadataFile);
        filesystemClient.deleteFile(copiedMetadataFile);
    }

    private boolean containsXlMetaFile(String tmpDirectory) {
        List<String> files = filesystemClient.listFiles(tmpDirectory);

        // endsWith matches a suffix of each listed name, so a/b/xl.meta matches as well as a bare
        // xl.meta. Whether nested entries appear at all depends on what listFiles returns.
        return files.stream().anyMatch(file -> file.endsWith("xl.meta"));
    }

    /**
     * Production wiring: the router comes from createProd and each collaborator from its own of()
     * factory. The three-argument overload lets callers supply substitutes.
     */
    public static GetS3ServerTypeService of() {
        OpenShiftS3GWImplementationRouter s3GWImplementationRouter = OpenShiftS3GWImplementationRouter.createProd();
        GetNodeStagingService getNodeStagingUseCase = GetNodeStagingService.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();

        return new GetS3ServerTypeService(s3GWImplementationRouter, getNodeStagingUseCase, filesystemClient);
    }

    public static GetS3ServerTypeService of(OpenShiftS3GWImplementationRouter s3GWImplementationRouter,
                                            GetNodeStagingUseCase getNodeStagingUseCase,
                                            FilesystemClient filesystemClient) {
        return new GetS3ServerTypeService(s3GWImplementationRouter, getNodeStagingUseCase, filesystemClient);
    }

    private GetS3ServerTypeService(OpenShiftS3GWImplementationRouter s3GWImplementationRouter,
                                   GetNodeStagingUseCase getNodeStagingUseCase,
                                   FilesystemClient filesystemClient) {
        this.s3GWImplementationRouter = s3GWImplementationRouter;
        this.getNodeStagingUseCase = getNodeStagingUseCase;
        this.filesystemClient = filesystemClient;
    }
}
