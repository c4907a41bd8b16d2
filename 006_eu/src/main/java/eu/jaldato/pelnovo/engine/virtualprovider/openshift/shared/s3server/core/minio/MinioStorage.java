/*
 * Holds one node's MinIO storage directory, the export path joined with a directory named after
 * the node id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

import java.nio.file.Paths;

class MinioStorage
{
	private static final String MINIO_DIRECTORY_FORMAT = "minio-%s";
	
	private final String path;

	public static MinioStorage of( String nodeId, String generalExportPath )
	{
		// For example, export path /exports and node id n1 give /exports/minio-n1, with the
		// platform's separator.
		String path = Paths.get( generalExportPath, String.format( MINIO_DIRECTORY_FORMAT, nodeId ) ).toString();
		
		return new MinioStorage( path );
	}

	public String getPath()
	{
		return path;
	}

	private MinioStorage( String path )
	{
		this.path = path;
	}
}
