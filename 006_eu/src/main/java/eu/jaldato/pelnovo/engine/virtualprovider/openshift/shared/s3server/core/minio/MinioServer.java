package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;

// Shared state of the local MinIO process; info is guarded by lock
class MinioServer
{
	private MinioServer()
	{
		// private constructor for this utility class
	}
	
	public static final Object lock = new Object();
	
	/**
	 * Stays null until the first start or stop. It is not reset after a stop.
	 */
	public static S3ServerInfo info = null;
}
