/*
 * Unregisters a hypervisor manager id from the shared MinIO server and, once no id remains, ends
 * the process and may delete its storage directory. All MinioServer state is read and written
 * under MinioServer.lock, the same lock StartMinioServerService uses. The shared info is returned
 * even when the process keeps running for other clusters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.GetMinioServerInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.MinioServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.StopMinioServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.StopMinioServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers.SidepodJFRDownloadRouter;

public class StopMinioServerService implements StopMinioServerUseCase {

    private final GetMinioServerInfoUseCase getMinioServerInfoUseCase;
    private final FilesystemClient filesystemClient;

    @Override
    public MinioServerInfo stop(StopMinioServerCommand command) {
        synchronized (MinioServer.lock) {
            // If no start has run in this JVM, info is fetched here so the storage path is known.
            // With the default wiring this generates a secret and creates the storage directory.
            if (MinioServer.info == null)
                MinioServer.info = getMinioServerInfoUseCase.get();

            // Removing an id that is not registered does nothing. An empty set still leads to
            // stopProcess, for example on a stop with no prior start.
            MinioServer.clusters.remove(command.getHypervisorManagerId());

            if (MinioServer.clusters.isEmpty()){
                stopProcess();
            }
            return MinioServer.info;
        }
    }

    private void stopProcess() {
        // process may be null, because it was never started or was already stopped, or it may have
        // exited. In those cases destroy is skipped. The field is reset either way, so the next
        // start launches a new process.
        if (MinioServer.process != null && MinioServer.process.isAlive()) {
            MinioServer.process.destroy();
        }
        MinioServer.process = null;

        // The directory is kept when the router from createProd() reports enabled, and deleted
        // otherwise.
        if (!SidepodJFRDownloadRouter.createProd().isEnabled()) {
            filesystemClient.deleteDirectory(MinioServer.info.getStoragePath());
        }
    }

    public static StopMinioServerService of(ResourceClient client) {
        GetMinioServerInfoService getMinioServerInfoUseCase = GetMinioServerInfoService.of(client);
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();

        return new StopMinioServerService(
                getMinioServerInfoUseCase,
                filesystemClient
        );
    }

    public static StopMinioServerService of(
            GetMinioServerInfoUseCase getMinioServerInfoUseCase,
            FilesystemClient filesystemClient
    ) {
        return new StopMinioServerService(
                getMinioServerInfoUseCase,
                filesystemClient
        );
    }

    private StopMinioServerService(
            GetMinioServerInfoUseCase getMinioServerInfoUseCase,
            FilesystemClient filesystemClient
    ) {
        this.getMinioServerInfoUseCase = getMinioServerInfoUseCase;
        this.filesystemClient = filesystemClient;
    }

}
