/*
 * Assembles the connection details for a node's S3 server: the host, the port, a constant access
 * key id paired with a generated secret, and a storage directory under the node's general export
 * path. get drives the whole path by calling the four injected clients in turn. It also creates
 * the storage directory on disk as a side effect. Instances keep no mutable state of their own;
 * the two factories differ only in who builds the clients.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultS3ServerHostAndPortClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultSecretAccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.S3ServerHostAndPortClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.SecretAccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerInfoUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;

import org.apache.commons.lang3.StringUtils;

public class GetS3ServerInfoService implements GetS3ServerInfoUseCase {

    final private NodeApiClient nodeApiClient;
    final private FilesystemClient filesystemClient;
    final private S3ServerHostAndPortClient hostAndPortClient;
    final private SecretAccessKeyClient secretAccessKeyClient;

    @Override
    public S3ServerInfo get() {
        String host = getHost();
        int port = hostAndPortClient.getPort();
        S3ServerCredentials credentials = getCredentials();
        S3Storage storage = getStorage();
        return S3ServerInfo.of(host, port, credentials.getAccessKeyId(), credentials.getSecretAccessKey(), storage.getPath());
    }

    private String getHost() {
        String host = hostAndPortClient.getFromNodeProperties();
        // isBlank treats null, empty and whitespace-only values alike, so any of them switches to
        // the API lookup. The API result is returned as is, with no blank check of its own.
        if (StringUtils.isBlank(host)) {
            return hostAndPortClient.getByConnectingToApi();
        }
        return host;
    }

    private S3ServerCredentials getCredentials() {
        String secretAccessKey = secretAccessKeyClient.generate();
        return S3ServerCredentials.of(secretAccessKey);
    }

    /**
     * The directory is created before the storage is returned, on every call. Its name comes from
     * the node's own id as reported by the node API, so each node gets a separate directory under
     * the shared export path.
     */
    private S3Storage getStorage() {
        String nodeId = nodeApiClient.getSelfId();
        String generalExportPath = nodeApiClient.getGeneralExportPath();
        S3Storage storage = S3Storage.of(nodeId, generalExportPath);
        filesystemClient.createDirectory(storage.getPath());
        return storage;
    }

    /**
     * Only the host-and-port client depends on the given resource client; the other three are
     * default instances built without arguments.
     */
    public static GetS3ServerInfoService of(ResourceClient client) {
        NodeRestClient nodeApiClient = NodeRestClient.of();
        DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
        S3ServerHostAndPortClient hostAndPortClient = DefaultS3ServerHostAndPortClient.of(client);
        DefaultSecretAccessKeyClient secretAccessKeyClient = DefaultSecretAccessKeyClient.of();
        return new GetS3ServerInfoService(nodeApiClient, filesystemClient, hostAndPortClient, secretAccessKeyClient);
    }

    /**
     * Lets the caller supply all four clients, with no defaults filled in.
     */
    public static GetS3ServerInfoService of(NodeApiClient nodeApiClient, FilesystemClient filesystemClient, S3ServerHostAndPortClient hostAndPortClient, SecretAccessKeyClient secretAccessKeyClient) {
        return new GetS3ServerInfoService(nodeApiClient, filesystemClient, hostAndPortClient, secretAccessKeyClient);
    }

    private GetS3ServerInfoService(NodeApiClient nodeApiClient, FilesystemClient filesystemClient, S3ServerHostAndPortClient hostAndPortClient, SecretAccessKeyClient secretAccessKeyClient) {
        this.nodeApiClient = nodeApiClient;
        this.filesystemClient = filesystemClient;
        this.hostAndPortClient = hostAndPortClient;
        this.secretAccessKeyClient = secretAccessKeyClient;
    }
}
