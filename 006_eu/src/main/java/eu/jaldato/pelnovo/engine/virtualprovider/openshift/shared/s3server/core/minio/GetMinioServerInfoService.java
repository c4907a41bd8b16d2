/*
 * Builds the connection details of a MinIO-backed S3 server: host, port, an access key pair and a
 * per-node storage directory. get() first resolves the host, taking it from node properties and
 * asking the API only when that value is blank. It then reads the port and generates new
 * credentials. Last, it derives the storage path from the node id and the general export path, and
 * creates that directory. The two factories differ only in wiring: one builds the default client
 * implementations around a ResourceClient, the other takes all four clients as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultFilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultS3ServerHostAndPortClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.DefaultSecretAccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.FilesystemClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.NodeApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.NodeRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.S3ServerHostAndPortClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure.SecretAccessKeyClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio.GetMinioServerInfoUseCase;

import org.apache.commons.lang3.StringUtils;

public class GetMinioServerInfoService implements GetMinioServerInfoUseCase
{
	private final NodeApiClient nodeApiClient;
	
	private final FilesystemClient filesystemClient;
	
	private final S3ServerHostAndPortClient hostAndPortClient;
	
	private final SecretAccessKeyClient secretAccessKeyClient;
	
	@Override
	public S3ServerInfo get()
	{
		String host = getHost();
		int port = hostAndPortClient.getPort();
		
		MinioCredentials credentials = getCredentials();
		// getStorage creates the directory on disk, so every get() call touches the filesystem
		// even if the returned info is never used.
		MinioStorage storage = getStorage();
		
		return S3ServerInfo.of( host, port, credentials.getAccessKeyId(), credentials.getSecretAccessKey(), storage.getPath() );
	}
	
	private String getHost()
	{
		String host = hostAndPortClient.getFromNodeProperties();
		// isBlank treats null, empty and whitespace-only values alike, so any of them triggers the
		// API lookup.
		if ( StringUtils.isBlank( host ) )
			return hostAndPortClient.getByConnectingToApi();
		else
			return host;
	}
	
	private MinioCredentials getCredentials()
	{
		// A new secret is generated on every call, and nothing here caches it, so two get() calls
		// return different secrets.
		String secretAccessKey = secretAccessKeyClient.generate();
		return MinioCredentials.of( secretAccessKey );
	}
	
	private MinioStorage getStorage()
	{
		String nodeId = nodeApiClient.getSelfId();
		String generalExportPath = nodeApiClient.getGeneralExportPath();
		
		MinioStorage storage = MinioStorage.of( nodeId, generalExportPath );
		
		filesystemClient.createDirectory( storage.getPath() );
		
		return storage;
	}
	
	/**
	 * Of the default clients, only the host-and-port client uses the given ResourceClient.
	 */
	public static GetMinioServerInfoService of( ResourceClient client )
	{
		NodeRestClient nodeApiClient = NodeRestClient.of();
		DefaultFilesystemClient filesystemClient = DefaultFilesystemClient.of();
		S3ServerHostAndPortClient hostAndPortClient = DefaultS3ServerHostAndPortClient.of( client );
		DefaultSecretAccessKeyClient secretAccessKeyClient = DefaultSecretAccessKeyClient.of();
		
		return new GetMinioServerInfoService( nodeApiClient, filesystemClient, hostAndPortClient, secretAccessKeyClient );
	}
	
	public static GetMinioServerInfoService of( NodeApiClient nodeApiClient, FilesystemClient filesystemClient, S3ServerHostAndPortClient hostAndPortClient, SecretAccessKeyClient secretAccessKeyClient )
	{
		return new GetMinioServerInfoService( nodeApiClient, filesystemClient, hostAndPortClient, secretAccessKeyClient );
	}
	
	/**
	 * The constructor is private, so instances come only from the of factories, and none of the
	 * clients is checked for null.
	 */
	private GetMinioServerInfoService( NodeApiClient nodeApiClient, FilesystemClient filesystemClient, S3ServerHostAndPortClient hostAndPortClient, SecretAccessKeyClient secretAccessKeyClient )
	{
		this.nodeApiClient = nodeApiClient;
		this.filesystemClient = filesystemClient;
		this.hostAndPortClient = hostAndPortClient;
		this.secretAccessKeyClient = secretAccessKeyClient;
	}
}
