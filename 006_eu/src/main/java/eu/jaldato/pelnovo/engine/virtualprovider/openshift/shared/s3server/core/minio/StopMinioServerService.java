/*
 * Stops the MinIO server for a request. It first drops the request id from the shared MinIO
 * request collection in S3ServerRequests, under that collection's lock, then asks the lifecycle
 * manager to release the server and returns the info it reports.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.S3ServerRequests;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StopMinioServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StopMinioServerUseCase;

public class StopMinioServerService implements StopMinioServerUseCase {

    private final MinioLifecycleManager lifecycleManager;

    @Override
    public S3ServerInfo stop(StopMinioServerCommand command) {
        synchronized (S3ServerRequests.requestsMinIO) {
            S3ServerRequests.requestsMinIO.remove(command.getRequestId());
        }
        // The id is already removed when release runs, so a release that throws still leaves the
        // request unrecorded.
        return lifecycleManager.release(command.getRequestId());
    }

    public static StopMinioServerService of(ResourceClient client) {
        return new StopMinioServerService(MinioLifecycleManagerProvider.get(client));
    }

    public static StopMinioServerService of(MinioLifecycleManager lifecycleManager) {
        return new StopMinioServerService(lifecycleManager);
    }

    private StopMinioServerService(MinioLifecycleManager lifecycleManager) {
        this.lifecycleManager = lifecycleManager;
    }
}
