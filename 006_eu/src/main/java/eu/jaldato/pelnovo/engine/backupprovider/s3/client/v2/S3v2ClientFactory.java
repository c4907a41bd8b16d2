package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v2;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;

import java.net.URI;
import java.time.Duration;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.core.checksums.RequestChecksumCalculation;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.core.retry.RetryMode;
import software.amazon.awssdk.http.apache5.Apache5HttpClient;
import software.amazon.awssdk.http.nio.netty.NettyNioAsyncHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3AsyncClient;
import software.amazon.awssdk.services.s3.S3AsyncClientBuilder;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.S3ClientBuilder;
import software.amazon.encryption.s3.S3AsyncEncryptionClient;
import software.amazon.encryption.s3.S3EncryptionClient;

/**
 * Builds v2 SDK clients for one S3 backup destination: its keys, endpoint (resolved by the
 * caller), region, path-style flag and optional proxy. A non-empty encryption key gives a
 * client-side encrypting client over the plain one (the S3 encryption client, with the AES key
 * that EncryptionUtil derives from the encryption key, as the v1 encryption client had); it also
 * decrypts the objects that the v1 client encrypted (legacy CBC content, legacy key wrapping).
 * A client built for locking computes request checksums on every request, as object lock requires.
 */
public class S3v2ClientFactory {

    /**
     * 250 MiB, the smallest part of a multipart upload.
     */
    static final long MINIMUM_PART_SIZE = 1024L * 1024L * 250L;
    private static final int MAXIMUM_NUMBER_OF_PARTS = 10_000;

    private final String endpointUrl;
    private final Region region;
    private final AmazonKeys keys;
    private final ClientProxyConfiguration proxyConfiguration;
    private final boolean proxyConfigurationEnabled;
    private final boolean pathStyleAccess;
    private final AmazonS3BackupDestination backupDestination;
    private S3Client sharedClient;

    /**
     * One plain client per factory, built on first use and kept.
     */
    public synchronized S3Client getOrCreate() {
        if (sharedClient == null) {
            sharedClient = create(null);
        }
        return sharedClient;
    }

    public S3Client create() {
        return create(null);
    }

    public S3Client create(String encryptionKey) {
        S3ClientBuilder builder = S3Client.builder()
                .httpClientBuilder(httpClientBuilder())
                .overrideConfiguration(overrideConfiguration());
        configure(builder, false);
        S3Client client = builder.build();
        if (StringUtils.isEmpty(encryptionKey)) {
            return client;
        }
        // The encryption client writes through its async client and reads through the sync one;
        // closing it closes both.
        S3AsyncClient asyncClient = null;
        try {
            asyncClient = plainAsync(false, MINIMUM_PART_SIZE, false);
            return S3EncryptionClient.builder()
                    .wrappedClient(client)
                    .wrappedAsyncClient(asyncClient)
                    .aesKey(EncryptionUtil.createSecretKey(encryptionKey))
                    .enableLegacyUnauthenticatedModes(true)
                    .enableLegacyWrappingAlgorithms(true)
                    .enableMultipartPutObject(true)
                    .build();
        } catch (RuntimeException e) {
            client.close();
            if (asyncClient != null) {
                asyncClient.close();
            }
            throw e;
        }
    }

    public S3AsyncClient createAsync(boolean isEncodedForLock) {
        return createAsync(null, isEncodedForLock);
    }

    public S3AsyncClient createAsync(String encodedKey, boolean isEncodedForLock) {
        return createAsync(encodedKey, isEncodedForLock, MINIMUM_PART_SIZE);
    }

    /**
     * The async client uploads in parts of at least partSize bytes. With an encryption key, the
     * encrypting client does the multipart upload itself over a plain client; closing it closes
     * that client.
     */
    S3AsyncClient createAsync(String encryptionKey, boolean isEncodedForLock, long partSize) {
        if (StringUtils.isEmpty(encryptionKey)) {
            return plainAsync(isEncodedForLock, partSize, true);
        }
        S3AsyncClient client = plainAsync(isEncodedForLock, partSize, false);
        try {
            return S3AsyncEncryptionClient.builder()
                    .wrappedClient(client)
                    .aesKey(EncryptionUtil.createSecretKey(encryptionKey))
                    .enableLegacyUnauthenticatedModes(true)
                    .enableLegacyWrappingAlgorithms(true)
                    .enableMultipartPutObject(true)
                    .build();
        } catch (RuntimeException e) {
            client.close();
            throw e;
        }
    }

    private S3AsyncClient plainAsync(boolean isEncodedForLock, long partSize, boolean multipart) {
        S3AsyncClientBuilder builder = S3AsyncClient.builder()
                .httpClientBuilder(asyncHttpClientBuilder())
                .overrideConfiguration(overrideConfiguration());
        if (multipart) {
            builder.multipartEnabled(true)
                    .multipartConfiguration(c -> c.minimumPartSizeInBytes(partSize).thresholdInBytes(partSize));
        }
        configure(builder, isEncodedForLock);
        return builder.build();
    }

    /**
     * The part size for an object: the minimum part size, or larger when the object would need
     * more parts than S3 allows.
     */
    static long partSizeFor(long objectSize) {
        long needed = (objectSize + MAXIMUM_NUMBER_OF_PARTS - 1) / MAXIMUM_NUMBER_OF_PARTS;
        return Math.max(MINIMUM_PART_SIZE, needed);
    }

    public AmazonS3BackupDestination getBackupDestination() {
        return backupDestination;
    }

    private void configure(software.amazon.awssdk.services.s3.S3BaseClientBuilder<?, ?> builder, boolean isEncodedForLock) {
        builder.credentialsProvider(StaticCredentialsProvider.create(
                        AwsBasicCredentials.create(keys.getAccessKey(), keys.getSecretKey())))
                .region(region)
                .forcePathStyle(pathStyleAccess)
                // Without path-style access, calls may reach a bucket in another region.
                .crossRegionAccessEnabled(!pathStyleAccess)
                .requestChecksumCalculation(isEncodedForLock
                        ? RequestChecksumCalculation.WHEN_SUPPORTED
                        : RequestChecksumCalculation.WHEN_REQUIRED);
        if (StringUtils.isNotEmpty(endpointUrl)) {
            builder.endpointOverride(URI.create(endpointUrl));
        }
    }

    private ClientOverrideConfiguration overrideConfiguration() {
        return ClientOverrideConfiguration.builder()
                .retryStrategy(RetryMode.ADAPTIVE_V2)
                .apiCallTimeout(Duration.ofHours(1))
                .build();
    }

    private Apache5HttpClient.Builder httpClientBuilder() {
        Apache5HttpClient.Builder builder = Apache5HttpClient.builder();
        if (proxyConfigurationEnabled && proxyConfiguration != null && StringUtils.isNotBlank(proxyConfiguration.getClientProxyHost())) {
            software.amazon.awssdk.http.apache5.ProxyConfiguration.Builder proxy =
                    software.amazon.awssdk.http.apache5.ProxyConfiguration.builder()
                            .endpoint(URI.create(proxyScheme() + "://" + proxyConfiguration.getClientProxyHost() + proxyPort()))
                            .useSystemPropertyValues(false)
                            .useEnvironmentVariableValues(false);
            if (StringUtils.isNotBlank(proxyConfiguration.getClientProxyUsername())) {
                proxy.username(proxyConfiguration.getClientProxyUsername());
                proxy.password(proxyConfiguration.getClientProxyPassword());
            }
            if (StringUtils.isNotBlank(proxyConfiguration.getClientProxyDomain())) {
                proxy.ntlmDomain(proxyConfiguration.getClientProxyDomain());
            }
            if (StringUtils.isNotBlank(proxyConfiguration.getClientProxyWorkstation())) {
                proxy.ntlmWorkstation(proxyConfiguration.getClientProxyWorkstation());
            }
            builder.proxyConfiguration(proxy.build());
        }
        return builder;
    }

    private NettyNioAsyncHttpClient.Builder asyncHttpClientBuilder() {
        NettyNioAsyncHttpClient.Builder builder = NettyNioAsyncHttpClient.builder();
        if (proxyConfigurationEnabled && proxyConfiguration != null && StringUtils.isNotBlank(proxyConfiguration.getClientProxyHost())) {
            software.amazon.awssdk.http.nio.netty.ProxyConfiguration.Builder proxy =
                    software.amazon.awssdk.http.nio.netty.ProxyConfiguration.builder()
                            .scheme(proxyScheme())
                            .host(proxyConfiguration.getClientProxyHost())
                            .useSystemPropertyValues(false)
                            .useEnvironmentVariableValues(false);
            if (proxyConfiguration.getClientProxyPort() != 0) {
                proxy.port(proxyConfiguration.getClientProxyPort());
            }
            if (StringUtils.isNotBlank(proxyConfiguration.getClientProxyUsername())) {
                proxy.username(proxyConfiguration.getClientProxyUsername());
                proxy.password(proxyConfiguration.getClientProxyPassword());
            }
            builder.proxyConfiguration(proxy.build());
        }
        return builder;
    }

    private String proxyScheme() {
        return "https".equalsIgnoreCase(proxyConfiguration.getClientProxyProtocol()) ? "https" : "http";
    }

    private String proxyPort() {
        return proxyConfiguration.getClientProxyPort() != 0 ? ":" + proxyConfiguration.getClientProxyPort() : "";
    }

    public static S3v2ClientFactory of(String endpointUrl, Region region, AmazonS3BackupDestination backupDestination) {
        return new S3v2ClientFactory(endpointUrl, region,
                backupDestination.fetchAmazonS3Keys(),
                backupDestination.getClientProxyConfiguration(),
                backupDestination.isProxyConfigurationEnabled(),
                backupDestination.isPathStyleAccess(),
                backupDestination);
    }

    private S3v2ClientFactory(String endpointUrl, Region region, AmazonKeys keys, ClientProxyConfiguration proxyConfiguration,
                              boolean proxyConfigurationEnabled, boolean pathStyleAccess, AmazonS3BackupDestination backupDestination) {
        this.endpointUrl = endpointUrl;
        this.region = region;
        this.keys = keys;
        this.proxyConfiguration = proxyConfiguration;
        this.proxyConfigurationEnabled = proxyConfigurationEnabled;
        this.pathStyleAccess = pathStyleAccess;
        this.backupDestination = backupDestination;
    }
}
