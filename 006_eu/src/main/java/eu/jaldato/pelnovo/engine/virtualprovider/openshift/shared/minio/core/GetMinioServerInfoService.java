/*
 * Gathers what is needed to run a MinIO server on this node: a host, a port, credentials with a
 * freshly generated secret, and a per-node storage directory. get() runs the host, port,
 * credential and storage steps in that order and packs the results into a MinioServerInfo. The
 * storage step also creates the directory on disk, so get() has a filesystem side effect even if
 * no server is ever started. The four clients live in final fields; one factory wires default
 * implementations from a ResourceClient, and the other accepts any implementations, such as test
 * doubles.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.DefaultMinioHostAndPortClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.DefaultSecretAccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.MinioHostAndPortClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure.SecretAccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.GetMinioServerInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.usecase.MinioServerInfo;

import org.apache.commons.lang3.StringUtils;

public class GetMinioServerInfoService implements GetMinioServerInfoUseCase {

    private final NodeApiClient nodeApiClient;
    private final FilesystemClient filesystemClient;
    private final MinioHostAndPortClient hostAndPortClient;
    private final SecretAccessKeyClient secretAccessKeyClient;

    @Override
    public MinioServerInfo get() {
        String host = getHost();
        int port = hostAndPortClient.getPort();
        MinioCredentials credentials = getCredentials();
        // The storage directory is created here, so by the time get() returns it already exists on
        // disk.
        MinioStorage storage = getStorage();

        return MinioServerInfo.of(
                host,
                port,
                credentials.getAccessKeyId(),
                credentials.getSecretAccessKey(),
                storage.getPath()
        );
    }

    /**
     * Node properties take priority, and the API lookup runs only when that value is null, empty
     * or whitespace according to StringUtils.isBlank. For example, "  " triggers the API call. The
     * API result is returned without a further check.
     */
    private String getHost() {
        String host = hostAndPortClient.getFromNodeProperties();
        if (StringUtils.isBlank(host)) {
            return hostAndPortClient.getByConnectingToApi();
        }
        return host;
    }

    /**
     * Each call asks generate() for a new secret, so repeated get() calls can yield different
     * credentials.
     */
    private MinioCredentials getCredentials() {
        String secretAccessKey = secretAccessKeyClient.generate();
        return MinioCredentials.of(secretAccessKey);
    }

    /**
     * The path comes from this node's id and the general export path via MinioStorage. For
     * example, id n1 under /exports gives /exports/minio-n1. The directory is created before
     * returning.
     */
    private MinioStorage getStorage() {
        String nodeId = nodeApiClient.getSelfId();
        String generalExportPath = nodeApiClient.getGeneralExportPath();

        MinioStorage storage = MinioStorage.of(
                nodeId,
                generalExportPath
        );
        filesystemClient.createDirectory(storage.getPath());

        return storage;
    }

    /**
     * Default wiring: the ResourceClient is used only by the host-and-port client, and the other
     * clients are built without arguments.
     */
    public static GetMinioServerInfoService of(ResourceClient client) {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        MinioHostAndPortClient hostAndPortClient = DefaultMinioHostAndPortClient.of(client);
        DefaultSecretAccessKeyClient secretAccessKeyClient = DefaultSecretAccessKeyClient.of();

        return new GetMinioServerInfoService(
                nodeApiClient,
                filesystemClient,
                hostAndPortClient,
                secretAccessKeyClient
        );
    }

    public static GetMinioServerInfoService of(
            NodeApiClient nodeApiClient,
            FilesystemClient filesystemClient,
            MinioHostAndPortClient hostAndPortClient,
            SecretAccessKeyClient secretAccessKeyClient
    ) {
        return new GetMinioServerInfoService(
                nodeApiClient,
                filesystemClient,
                hostAndPortClient,
                secretAccessKeyClient
        );
    }

    /**
     * Private, so instances come only from the two factories.
     */
    private GetMinioServerInfoService(
            NodeApiClient nodeApiClient,
            FilesystemClient filesystemClient,
            MinioHostAndPortClient hostAndPortClient,
            SecretAccessKeyClient secretAccessKeyClient
    ) {
        this.nodeApiClient = nodeApiClient;
        this.filesystemClient = filesystemClient;
        this.hostAndPortClient = hostAndPortClient;
        this.secretAccessKeyClient = secretAccessKeyClient;
    }

}
