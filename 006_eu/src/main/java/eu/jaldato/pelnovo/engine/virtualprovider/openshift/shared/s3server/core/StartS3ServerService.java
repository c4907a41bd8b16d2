/*
 * Starts the S3 endpoint for a request and returns its connection info, with every call serialized
 * on S3Server.lock. MINIO requests are handed to the MinIO start use case with just their request
 * id. S3_GW requests share one process kept in the static S3Server fields. The first such request,
 * seen when requestsS3Gw is empty, fetches the server info, stops anything on its port, clears the
 * storage path, creates a certificate and launches the process, while later requests only register
 * their id. StopS3ServerService removes ids from the same collection and stops the process once it
 * empties, so starts and stops must be paired per request id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio.StartMinioServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultS3ServerCertificateClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultS3ServerProcessClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.S3ServerCertificate;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.S3ServerCertificateClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.S3ServerProcessClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StartMinioServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StartMinioServerUseCase;

import java.util.concurrent.TimeUnit;

public class StartS3ServerService implements StartS3ServerUseCase {
    private final GetS3ServerInfoUseCase getS3ServerInfoUseCase;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final S3ServerCertificateClient s3ServerCertificateClient;
    private final S3ServerProcessClient s3ServerProcessClient;
    private final FilesystemClient filesystemClient;
    private final StartMinioServerUseCase startMinioServerUseCase;

    @Override
    public S3ServerInfo start(StartS3ServerCommand command) {
        // The lock is held across the whole start, including the wait of up to five minutes. A
        // concurrent start or stop therefore blocks until this one returns, and the empty-check,
        // launch and registration below cannot interleave with another caller.
        synchronized (S3Server.lock) {
            // Any type other than MINIO, S3_GW included, takes the gateway path.
            if (command.getS3ServerType() == S3ServerType.MINIO) {
                return startMinioServer(command);
            }

            return startS3GwServer(command);
        }
    }

    private S3ServerInfo startMinioServer(StartS3ServerCommand command) {
        // Only the request id is passed on; the rest of the command is not used on this path.
        StartMinioServerCommand startMinioServerCommand = StartMinioServerCommand.of(command.getRequestId());

        return startMinioServerUseCase.start(startMinioServerCommand);
    }

    private S3ServerInfo startS3GwServer(StartS3ServerCommand command) {
        // The first request starts the shared S3 gateway process
        if (S3ServerRequests.requestsS3Gw.isEmpty()) {
            // S3Server.info is refreshed only when the process is about to be launched. Requests
            // that join a running gateway receive the info stored by the first request.
            S3Server.info = getS3ServerInfoUseCase.get();
            startProcess();
        }
        // The id is added only after the launch. If startProcess throws, the collection stays
        // empty and the next request retries the launch.
        S3ServerRequests.requestsS3Gw.add(command.getRequestId());

        // Requests that join an already-running gateway wait too, so every caller returns only
        // once the port reports running.
        waitForS3Server();

        return S3Server.info;
    }

    private void startProcess() {
        // Whatever runs on the configured port is stopped and the storage path emptied, so the new
        // process starts with fresh data and no port clash. Clearing must come before certificate
        // creation, because the certificate is created under the same storage path and would
        // otherwise be wiped.
        s3ServerProcessClient.stopIfRunning(S3Server.info.getPort());
        filesystemClient.clearDirectory(S3Server.info.getStoragePath());

        S3ServerCertificate certificate = s3ServerCertificateClient.create(S3Server.info.getStoragePath());
        S3Server.process = s3ServerProcessClient.start(S3Server.info.getStoragePath(), S3Server.info.getPort(), certificate);
    }

    private void waitForS3Server() {
        // Polls isRunning on the stored port every 5 seconds for up to 5 minutes, which is at most
        // 300000 / 5000 = 60 checks. Behaviour on timeout is determined by WaitForResourceUseCase.
        WaitForResourceCommand command = WaitForResourceCommand.of(
                () -> s3ServerProcessClient.isRunning(S3Server.info.getPort()),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                "Waiting for S3 server to be ready");
        waitForResourceUseCase.wait(command);
    }

    /**
     * Production wiring from a ResourceClient, which feeds both the server-info lookup and the
     * MinIO start use case. The other overload accepts every collaborator directly.
     */
    public static StartS3ServerService of(ResourceClient client) {
        GetS3ServerInfoService getS3ServerInfoUseCase = GetS3ServerInfoService.of(client);
        WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();
        DefaultS3ServerCertificateClient s3CertificateClient = DefaultS3ServerCertificateClient.of();
        DefaultS3ServerProcessClient s3ProcessClient = DefaultS3ServerProcessClient.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        StartMinioServerService startMinioServerUseCase = StartMinioServerService.of(client);

        return new StartS3ServerService(
                getS3ServerInfoUseCase,
                waitForResourceUseCase,
                s3CertificateClient,
                s3ProcessClient,
                filesystemClient,
                startMinioServerUseCase);
    }

    public static StartS3ServerService of(GetS3ServerInfoUseCase getS3ServerInfoUseCase,
                                          WaitForResourceUseCase waitForResourceUseCase,
                                          S3ServerCertificateClient s3ServerCertificateClient,
                                          S3ServerProcessClient s3ServerProcessClient,
                                          FilesystemClient filesystemClient,
                                          StartMinioServerUseCase startMinioServerUseCase) {
        return new StartS3ServerService(
                getS3ServerInfoUseCase,
                waitForResourceUseCase,
                s3ServerCertificateClient,
                s3ServerProcessClient,
                filesystemClient,
                startMinioServerUseCase);
    }

    private StartS3ServerService(GetS3ServerInfoUseCase getS3ServerInfoUseCase,
                                 WaitForResourceUseCase waitForResourceUseCase,
                                 S3ServerCertificateClient s3ServerCertificateClient,
                                 S3ServerProcessClient s3ServerProcessClient,
                                 FilesystemClient filesystemClient,
                                 StartMinioServerUseCase startMinioServerUseCase) {
        this.getS3ServerInfoUseCase = getS3ServerInfoUseCase;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.s3ServerCertificateClient = s3ServerCertificateClient;
        this.s3ServerProcessClient = s3ServerProcessClient;
        this.filesystemClient = filesystemClient;
        this.startMinioServerUseCase = startMinioServerUseCase;
    }
}
