/*
 * Releases a request's hold on the S3 endpoint under the same S3Server.lock used for starting. A
 * request id found in requestsMinIO goes to the MinIO stop use case, and any other id is treated
 * as an S3 gateway request and removed from requestsS3Gw. When that collection becomes empty, the
 * shared process is destroyed and the static process reference is cleared. The storage path is
 * also deleted, unless the sidepod JFR download router is enabled. The returned info is the shared
 * S3Server.info, loaded on demand if it is still null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers.SidepodJFRDownloadRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio.StopMinioServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StopMinioServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StopMinioServerUseCase;

public class StopS3ServerService implements StopS3ServerUseCase {
    private final GetS3ServerInfoUseCase getS3ServerInfoUseCase;
    private final FilesystemClient filesystemClient;
    private final StopMinioServerUseCase stopMinioServerUseCase;

    @Override
    public S3ServerInfo stop(StopS3ServerCommand command) {
        synchronized (S3Server.lock) {
            // Routing uses the recorded request id, not a type on the command. An id never
            // registered in requestsMinIO always goes down the gateway path.
            if (S3ServerRequests.requestsMinIO.contains(command.getRequestId())) {
                return stopMinioServer(command);
            }

            return stopS3GwServer(command);
        }
    }

    private S3ServerInfo stopMinioServer(StopS3ServerCommand command) {
        StopMinioServerCommand stopMinioServerCommand = StopMinioServerCommand.of(command.getRequestId());

        return stopMinioServerUseCase.stop(stopMinioServerCommand);
    }

    private S3ServerInfo stopS3GwServer(StopS3ServerCommand command) {
        // Loading the info when it is null lets a stop run without a preceding start, since
        // stopProcess and the return value both read S3Server.info.
        if (S3Server.info == null)
            S3Server.info = getS3ServerInfoUseCase.get();

        // The shared S3 gateway process is stopped once no request uses it
        S3ServerRequests.requestsS3Gw.remove(command.getRequestId());
        // Removing an unknown id leaves the collection unchanged. A stop for an id that was never
        // started therefore still destroys the process when no other request holds it.
        if (S3ServerRequests.requestsS3Gw.isEmpty()) {
            stopProcess();
        }

        return S3Server.info;
    }

    private void stopProcess() {
        // The null and isAlive checks mean a repeated stop skips destroy, while the reference is
        // nulled either way.
        if (S3Server.process != null && S3Server.process.isAlive()) {
            S3Server.process.destroy();
        }

        S3Server.process = null;

        // With the JFR download router enabled, the storage directory stays on disk; the next
        // gateway start clears it anyway before launching.
        if (!SidepodJFRDownloadRouter.createProd().isEnabled())
            filesystemClient.deleteDirectory(S3Server.info.getStoragePath());
    }

    /**
     * Production wiring from a ResourceClient shared by the info lookup and the MinIO stop use
     * case. The JFR router is created through createProd on each stopProcess rather than held as a
     * field.
     */
    public static StopS3ServerService of(ResourceClient client) {
        GetS3ServerInfoService getS3ServerInfoUseCase = GetS3ServerInfoService.of(client);
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        StopMinioServerService stopMinioServerUseCase = StopMinioServerService.of(client);

        return new StopS3ServerService(getS3ServerInfoUseCase, filesystemClient, stopMinioServerUseCase);
    }

    public static StopS3ServerService of(GetS3ServerInfoUseCase getS3ServerInfoUseCase,
                                         FilesystemClient filesystemClient,
                                         StopMinioServerUseCase stopMinioServerUseCase) {
        return new StopS3ServerService(getS3ServerInfoUseCase, filesystemClient, stopMinioServerUseCase);
    }

    private StopS3ServerService(GetS3ServerInfoUseCase getS3ServerInfoUseCase, FilesystemClient filesystemClient,
                                StopMinioServerUseCase stopMinioServerUseCase) {
        this.getS3ServerInfoUseCase = getS3ServerInfoUseCase;
        this.filesystemClient = filesystemClient;
        this.stopMinioServerUseCase = stopMinioServerUseCase;
    }
}
