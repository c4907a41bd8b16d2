package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v2;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.exception.S3ClientFactoryException;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.core.SdkRequest;
import software.amazon.awssdk.core.checksums.RequestChecksumCalculation;
import software.amazon.awssdk.core.client.config.ClientOverrideConfiguration;
import software.amazon.awssdk.core.interceptor.Context;
import software.amazon.awssdk.core.interceptor.ExecutionAttributes;
import software.amazon.awssdk.core.interceptor.ExecutionInterceptor;
import software.amazon.awssdk.core.retry.RetryMode;
import software.amazon.awssdk.http.apache5.Apache5HttpClient;
import software.amazon.awssdk.http.nio.netty.NettyNioAsyncHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.s3.S3AsyncClient;
import software.amazon.awssdk.services.s3.S3AsyncClientBuilder;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.S3ClientBuilder;
import software.amazon.awssdk.services.s3.model.CreateMultipartUploadRequest;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.HeadObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;
import software.amazon.awssdk.services.s3.model.UploadPartRequest;

/**
 * Builds v2 SDK clients for one S3 backup destination: its keys, endpoint (resolved by the
 * caller), region, path-style flag and optional proxy. A non-empty encoded key makes every object
 * read and write of the client carry that key as a customer-provided server-side encryption key.
 * A client built for locking computes request checksums on every request, as object lock requires.
 */
public class S3v2ClientFactory {

    /**
     * 250 MiB, the smallest part of a multipart upload.
     */
    static final long MINIMUM_PART_SIZE = 1024L * 1024L * 250L;
    private static final int MAXIMUM_NUMBER_OF_PARTS = 10_000;
    private static final String SSE_CUSTOMER_ALGORITHM = "AES256";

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

    public S3Client create(String encodedKey) {
        S3ClientBuilder builder = S3Client.builder()
                .httpClientBuilder(httpClientBuilder())
                .overrideConfiguration(overrideConfiguration(encodedKey));
        configure(builder, false);
        return builder.build();
    }

    public S3AsyncClient createAsync(boolean isEncodedForLock) {
        return createAsync(null, isEncodedForLock);
    }

    public S3AsyncClient createAsync(String encodedKey, boolean isEncodedForLock) {
        return createAsync(encodedKey, isEncodedForLock, MINIMUM_PART_SIZE);
    }

    /**
     * The async client uploads in parts of at least partSize bytes.
     */
    S3AsyncClient createAsync(String encodedKey, boolean isEncodedForLock, long partSize) {
        S3AsyncClientBuilder builder = S3AsyncClient.builder()
                .httpClientBuilder(asyncHttpClientBuilder())
                .overrideConfiguration(overrideConfiguration(encodedKey))
                .multipartEnabled(true)
                .multipartConfiguration(c -> c.minimumPartSizeInBytes(partSize).thresholdInBytes(partSize));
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

    private ClientOverrideConfiguration overrideConfiguration(String encodedKey) {
        ClientOverrideConfiguration.Builder builder = ClientOverrideConfiguration.builder()
                .retryStrategy(RetryMode.ADAPTIVE_V2)
                .apiCallTimeout(Duration.ofHours(1));
        if (StringUtils.isNotEmpty(encodedKey)) {
            builder.addExecutionInterceptor(new CustomerKeyInterceptor(encodedKey));
        }
        return builder.build();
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

    /**
     * Adds the customer-provided key (a SHA-256 of the encoded key, 256 bits) to every request that
     * writes or reads object data.
     */
    private static final class CustomerKeyInterceptor implements ExecutionInterceptor {
        private final String key;
        private final String keyMd5;

        private CustomerKeyInterceptor(String encodedKey) {
            try {
                byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(encodedKey.getBytes(StandardCharsets.UTF_8));
                this.key = Base64.getEncoder().encodeToString(keyBytes);
                this.keyMd5 = Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(keyBytes));
            } catch (NoSuchAlgorithmException e) {
                throw new S3ClientFactoryException(e);
            }
        }

        @Override
        public SdkRequest modifyRequest(Context.ModifyRequest context, ExecutionAttributes executionAttributes) {
            SdkRequest request = context.request();
            if (request instanceof PutObjectRequest r) {
                return r.toBuilder().sseCustomerAlgorithm(SSE_CUSTOMER_ALGORITHM).sseCustomerKey(key).sseCustomerKeyMD5(keyMd5).build();
            }
            if (request instanceof GetObjectRequest r) {
                return r.toBuilder().sseCustomerAlgorithm(SSE_CUSTOMER_ALGORITHM).sseCustomerKey(key).sseCustomerKeyMD5(keyMd5).build();
            }
            if (request instanceof HeadObjectRequest r) {
                return r.toBuilder().sseCustomerAlgorithm(SSE_CUSTOMER_ALGORITHM).sseCustomerKey(key).sseCustomerKeyMD5(keyMd5).build();
            }
            if (request instanceof CreateMultipartUploadRequest r) {
                return r.toBuilder().sseCustomerAlgorithm(SSE_CUSTOMER_ALGORITHM).sseCustomerKey(key).sseCustomerKeyMD5(keyMd5).build();
            }
            if (request instanceof UploadPartRequest r) {
                return r.toBuilder().sseCustomerAlgorithm(SSE_CUSTOMER_ALGORITHM).sseCustomerKey(key).sseCustomerKeyMD5(keyMd5).build();
            }
            return request;
        }
    }
}
