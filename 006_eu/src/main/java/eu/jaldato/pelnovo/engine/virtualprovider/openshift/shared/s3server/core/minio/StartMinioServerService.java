/*
 * Starts a MinIO server for a request and records that the request uses it. The lifecycle manager
 * is asked to acquire the server first, and only then is the request id added to the shared static
 * MinIO request collection in S3ServerRequests. The stop service undoes these two steps in the
 * reverse order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.S3ServerRequests;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StartMinioServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.StartMinioServerUseCase;

public class StartMinioServerService implements StartMinioServerUseCase {

    private final MinioLifecycleManager lifecycleManager;

    @Override
    public S3ServerInfo start(StartMinioServerCommand command) {
        // Acquire runs before the id is recorded, so if acquire throws, the request is never added
        // to the collection.
        S3ServerInfo s3ServerInfo = lifecycleManager.acquire(command.getRequestId());
        // The collection is static and shared with the stop service, and both lock on the
        // collection itself before changing it.
        synchronized (S3ServerRequests.requestsMinIO) {
            S3ServerRequests.requestsMinIO.add(command.getRequestId());
        }
        return s3ServerInfo;
    }

    public static StartMinioServerService of(ResourceClient client) {
        return new StartMinioServerService(MinioLifecycleManagerProvider.get(client));
    }

    public static StartMinioServerService of(MinioLifecycleManager lifecycleManager) {
        return new StartMinioServerService(lifecycleManager);
    }

    private StartMinioServerService(MinioLifecycleManager lifecycleManager) {
        this.lifecycleManager = lifecycleManager;
    }
}
