/*
 * Builds the connector for an S3-style backup destination. It picks the Alibaba OSS connector when
 * the endpoint URL contains aliyuncs.com and the Amazon S3 connector otherwise. Both paths prepare
 * their input the same way: the endpoint host may be swapped for a resolved IP address, the backup
 * mode is mapped to S3Mode by constant name, and the bucket name and bucket key are reduced to
 * lowercase letters, digits, dots and hyphens. A malformed endpoint URL surfaces as
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.alibaba.OSSConnector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3Connector;
import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3ConnectorSettings;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.UrlUtil;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3ConnectorFactory {

    private final Logger logger = LogManager.getLogger();
    private final AmazonS3BackupDestination backupDestination;

    public S3ConnectorFactory(AmazonS3BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }

    public IS3Connector create() {
        // StringUtils.contains is null-safe, so a destination with no endpoint URL falls through
        // to the S3 connector.
        if (StringUtils.contains(backupDestination.getEndpointUrl(), "aliyuncs.com")) {
            return connectOSS();
        }
        return connectS3();
    }

    private S3Connector connectS3() {
        try {
            String endpointUrlStr = backupDestination.getEndpointUrl();
            String effectiveUrl = endpointUrlStr;
            // A null or blank endpoint skips URL parsing and is passed on unchanged; the log line
            // below reports that case as the default Amazon endpoint.
            if (StringUtils.isNotBlank(endpointUrlStr)) {
                effectiveUrl = createEffectiveUrl(endpointUrlStr, effectiveUrl);
            }
            logger.debug("Connecting to: {}", StringUtils.isNotBlank(effectiveUrl) ? effectiveUrl : "<DEFAULT AMAZON S3 ENDPOINT>");
            return createS3Connector(effectiveUrl);
        } catch (MalformedURLException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private S3Connector createS3Connector(String effectiveUrl) {
        // valueOf maps by constant name, so a backup mode with no same-named S3Mode constant
        // throws IllegalArgumentException.
        S3ConnectorSettings settings = S3ConnectorSettings
                .builder()
                .mode(S3Mode.valueOf(backupDestination.getBackupMode().name()))
                .endpointUrl(effectiveUrl)
                .region(backupDestination.getRegion())
                .pathStyleAccess(backupDestination.isPathStyleAccess())
                .proxyConfigurationEnabled(backupDestination.isProxyConfigurationEnabled())
                .parallelDownloadEnabled(backupDestination.isParallelDownloadEnabled())
                .clientProxyConfiguration(backupDestination.getClientProxyConfiguration())
                .bucketName(formatNameForBucketConvention(backupDestination.getBucketName()))
                .credentialsUnique(formatNameForBucketConvention(backupDestination.getBucketKey()))
                .keys(backupDestination.fetchAmazonS3Keys())
                .objectTaggingEnabled(backupDestination.isObjectTaggingEnabled())
                .build();

        return new S3Connector(settings);
    }

    /**
     * The endpoint is parsed first, so an invalid URL throws MalformedURLException even when no
     * resolution is wanted; without resolution the second argument is returned as is.
     */
    private String createEffectiveUrl(String endpointUrlStr, String effectiveUrl) throws MalformedURLException {
        URL endpointUrl = new URL(endpointUrlStr);
        boolean resolveHostnameToIPBeforeConnection = backupDestination.isResolveHostnameToIPBeforeConnection();
        if (resolveHostnameToIPBeforeConnection) {
            // The endpoint host is looked up here, and the URL is rebuilt with the address in
            // textual form.
            InetAddress epAddress = ProtectedEntityUtil.resolveIP(endpointUrl.getHost());
            return UrlUtil.replaceHost(endpointUrlStr, epAddress.getHostAddress());
        } else {
            return effectiveUrl;
        }
    }

    /**
     * Drops every character other than ASCII letters, digits, dot and hyphen, then lowercases, so
     * "My_Bucket 01" becomes "mybucket01". Null stays null, and a name made only of dropped
     * characters becomes empty.
     */
    private String formatNameForBucketConvention(String name) {
        if (name == null) {
            return null;
        }

        return name.replaceAll("[^A-Za-z0-9.-]", "").toLowerCase();
    }

    private OSSConnector connectOSS() {
        try {
            String endpointUrlStr = backupDestination.getEndpointUrl();
            String effectiveUrl = endpointUrlStr;
            if (StringUtils.isNotBlank(endpointUrlStr)) {
                effectiveUrl = createEffectiveUrl(endpointUrlStr, effectiveUrl);
            }
            // Unlike the S3 path, a null endpoint is logged as is.
            logger.debug("Connecting to: {}", effectiveUrl);
            return createOSSConnector(effectiveUrl);
        } catch (MalformedURLException e) {
            throw new ExternalAPIException(e);
        }
    }

    private OSSConnector createOSSConnector(String effectiveUrl) {
        // Uses the same mode mapping and name cleaning as the S3 path; the values are passed
        // positionally to the OSS connector.
        S3Mode s3Mode = S3Mode.valueOf(backupDestination.getBackupMode().name());
        String bucketKey = formatNameForBucketConvention(backupDestination.getBucketKey());
        String bucketName = formatNameForBucketConvention(backupDestination.getBucketName());
        boolean proxyConfigurationEnabled = backupDestination.isProxyConfigurationEnabled();
        ClientProxyConfiguration clientProxyConfiguration = backupDestination.getClientProxyConfiguration();


        return new OSSConnector(backupDestination.fetchAmazonS3Keys(), effectiveUrl, s3Mode, bucketKey, bucketName, proxyConfigurationEnabled, clientProxyConfiguration);
    }

}
