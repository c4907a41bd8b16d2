/*
 * Immutable pair of an S3 access key id and secret; every instance built through of() shares the
 * same id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

class MinioCredentials
{
	private final String accessKeyId;
	
	private final String secretAccessKey;
	
	// The access key id is fixed, only the secret is generated
	public static MinioCredentials of( String secretAccessKey )
	{
		return new MinioCredentials("pelnovo", secretAccessKey);
	}
	
	public String getAccessKeyId()
	{
		return accessKeyId;
	}
	
	public String getSecretAccessKey()
	{
		return secretAccessKey;
	}
	
	/**
	 * Being private leaves of() as the only way to build an instance, which pins the id.
	 */
	private MinioCredentials( String accessKeyId, String secretAccessKey )
	{
		this.accessKeyId = accessKeyId;
		this.secretAccessKey = secretAccessKey;
	}
}
