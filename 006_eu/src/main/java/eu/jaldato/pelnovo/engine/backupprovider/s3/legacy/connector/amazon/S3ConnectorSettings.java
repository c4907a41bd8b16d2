/*
 * Immutable options for one S3 connection: mode, endpoint, region, path-style and proxy switches,
 * bucket and keys. Instances come from the builder, and toBuilder copies an instance so that one
 * value can be changed without altering the original.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.S3Mode;

import lombok.Builder;
import lombok.Getter;

@Builder(toBuilder = true)
@Getter
public class S3ConnectorSettings {

    private final S3Mode mode;
    private final String endpointUrl;
    private final String region;
    private final boolean pathStyleAccess;
    private final boolean proxyConfigurationEnabled;
    private final boolean parallelDownloadEnabled;
    private final ClientProxyConfiguration clientProxyConfiguration;
    private final String bucketName;
    private final String credentialsUnique;
    private final AmazonKeys keys;
    private final boolean objectTaggingEnabled;


}
