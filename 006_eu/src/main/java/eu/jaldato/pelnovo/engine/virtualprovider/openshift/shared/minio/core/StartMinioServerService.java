/*
 * Starts one shared MinIO process on first use and records each caller's hypervisor manager id as
 * a user of it, with all shared state kept in MinioServer and guarded by MinioServer.lock. The
 * first start fetches server info, frees the port, empties the storage directory and launches the
 * process. Later starts reuse the stored info and process. Every call then waits until the process
 * reports running on the port before returning the shared info. StopMinioServerService removes ids
 * from the same set and ends the process once the set is empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.DefaultMinioProcessClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.MinioProcessClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.GetMinioServerInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.MinioServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.StartMinioServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.StartMinioServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

public class StartMinioServerService implements StartMinioServerUseCase {

    private final GetMinioServerInfoUseCase getMinioServerInfoUseCase;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final MinioProcessClient minioProcessClient;
    private final FilesystemClient filesystemClient;

    @Override
    public MinioServerInfo start(StartMinioServerCommand command) {

        // The whole sequence, including the wait, runs under the shared lock. Concurrent start and
        // stop calls therefore queue behind it, and a stop cannot clear the process between the
        // check and the registration below.
        synchronized (MinioServer.lock) {
            // The check is on process, not info. After a stop, info stays set while process is
            // null, so a restart fetches fresh info, including a newly generated secret.
            if (MinioServer.process == null) {
                MinioServer.info = getMinioServerInfoUseCase.get();
                startProcess();
            }
            // Because clusters is a set, registering the same id twice counts once, and a single
            // stop removes it.
            MinioServer.clusters.add(command.getHypervisorManagerId());
            // This runs on every call, not only after a launch, so a caller never gets the info
            // before the process reports running.
            waitForMinio();
            return MinioServer.info;
        }
    }

    private void startProcess() {
        // The port is freed first and the storage cleared next, so the new process starts with no
        // data left from an earlier run.
        minioProcessClient.stopIfRunning(MinioServer.info.getPort());
        filesystemClient.clearDirectory(MinioServer.info.getStoragePath());
        MinioServer.process = minioProcessClient.start(
                MinioServer.info.getAccessKeyId(),
                MinioServer.info.getSecretAccessKey(),
                MinioServer.info.getStoragePath()
        );
    }

    private void waitForMinio() {
        // Polls isRunning on the port from the shared info. Both durations are passed in
        // milliseconds, 300000 and 5000. What happens when the wait runs out is decided by
        // WaitForResourceUseCase.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> minioProcessClient.isRunning(MinioServer.info.getPort()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                "Waiting for MinIO to be ready"
        );
        waitForResourceUseCase.wait(command);
    }

    /**
     * Default wiring: the ResourceClient reaches only GetMinioServerInfoService, and the other
     * collaborators are built without arguments.
     */
    public static StartMinioServerService of(ResourceClient client) {
        GetMinioServerInfoService getMinioServerInfoUseCase = GetMinioServerInfoService.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        DefaultMinioProcessClient minioProcessClient = DefaultMinioProcessClient.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();

        return new StartMinioServerService(
                getMinioServerInfoUseCase,
                waitForResourceUseCase,
                minioProcessClient,
                filesystemClient
        );
    }

    public static StartMinioServerService of(
            GetMinioServerInfoUseCase getMinioServerInfoUseCase,
            WaitForResourceUseCase waitForResourceUseCase,
            MinioProcessClient minioProcessClient,
            FilesystemClient filesystemClient
    ) {
        return new StartMinioServerService(
                getMinioServerInfoUseCase,
                waitForResourceUseCase,
                minioProcessClient,
                filesystemClient
        );
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private StartMinioServerService(
            GetMinioServerInfoUseCase getMinioServerInfoUseCase,
            WaitForResourceUseCase waitForResourceUseCase,
            MinioProcessClient minioProcessClient,
            FilesystemClient filesystemClient
    ) {
        this.getMinioServerInfoUseCase = getMinioServerInfoUseCase;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.minioProcessClient = minioProcessClient;
        this.filesystemClient = filesystemClient;
    }

}
