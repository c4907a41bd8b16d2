/*
 * Lazily builds one process-wide MinioLifecycleManager and hands the same instance to every
 * caller. It wires the manager with the default certificate, process and filesystem clients, a
 * daemon scheduler and the one-minute idle timeout.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultMinioProcessClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultS3ServerCertificateClient;

public final class MinioLifecycleManagerProvider {

    private static MinioLifecycleManager instance;

    /**
     * Synchronized so that concurrent first calls create only one manager. The client argument is
     * used only by the call that creates the manager; later calls return the existing instance
     * whatever client they pass.
     */
    public static synchronized MinioLifecycleManager get(ResourceClient client) {
        if (instance == null) {
            instance = MinioLifecycleManager.of(
                    GetMinioServerInfoService.of(client),
                    WaitForResourceService.of(),
                    DefaultS3ServerCertificateClient.of(),
                    DefaultMinioProcessClient.of(),
                    DefaultFilesystemClient.of(),
                    MinioLifecycleManager.createScheduler(),
                    MinioLifecycleManager.DEFAULT_IDLE_TIMEOUT);
        }
        return instance;
    }

    private MinioLifecycleManagerProvider() {
    }
}
