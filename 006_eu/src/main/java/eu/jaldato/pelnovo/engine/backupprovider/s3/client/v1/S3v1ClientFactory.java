/*
 * Builds AWS SDK v1 S3 clients for one backup destination, from settings captured once in of().
 * Each create call assembles a fresh builder, choosing a client-side encryption builder when a key
 * is given. It then applies the addressing style, the endpoint or region, static credentials, the
 * logging request handler, and a client configuration with retry, timeout and optional proxy
 * settings. Fields are set only in the constructor, so one factory can create many clients;
 * S3v1TransferManagerFactory takes its clients from here.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.v1;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.ProxyAuthenticationMethod;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.retry.PredefinedRetryPolicies;
import com.amazonaws.retry.RetryMode;
import com.amazonaws.retry.RetryPolicy;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Builder;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.AmazonS3EncryptionClientBuilder;
import com.amazonaws.services.s3.model.CryptoConfiguration;
import com.amazonaws.services.s3.model.CryptoMode;
import com.amazonaws.services.s3.model.EncryptionMaterials;
import com.amazonaws.services.s3.model.StaticEncryptionMaterialsProvider;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ClientProxyConfiguration;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.exception.S3ClientFactoryException;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.annotation.Nullable;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

public class S3v1ClientFactory {

    /**
     * Used as the builder region, or as the signing region of a custom endpoint when endpointUrl
     * is set.
     */
    private String region;
    private String endpointUrl;
    private AmazonKeys keys;
    private ClientProxyConfiguration proxyConfiguration;
    private boolean proxyConfigurationEnabled;
    /**
     * True selects path-style bucket addressing; false enables global bucket access instead.
     */
    private boolean pathStyleAccess;

    /**
     * Kept whole for the endpoint check in create and for S3v1TransferManagerFactory, which reads
     * its parallel download flag from it.
     */
    private AmazonS3BackupDestination backupDestination;

    public AmazonS3Client create() {
        // A null key means an unencrypted client.
        return create(null);
    }

    public AmazonS3Client create(String encryptionKey) {
        // Checks the destination's own endpoint URL rather than the endpointUrl field, and fails
        // before any builder is made when that URL names aliyuncs.com.
        if (StringUtils.contains(backupDestination.getEndpointUrl(), "aliyuncs.com")) {
            throw new S3ClientFactoryException("OSS modularization is currently not supported");
        }
        // A null or empty key chooses the plain builder; any other key chooses the encryption
        // builder.
        AmazonS3Builder<? extends AmazonS3Builder<?, ?>, ? extends AmazonS3> builder = clientIsEncrypted(encryptionKey) ? getEncryptionClientBuilder(encryptionKey) : getStandardClientBuilder();

        // The two options are exclusive here: path-style puts the bucket in the URL path, while
        // global bucket access lets the client reach buckets in other regions.
        if (pathStyleAccess)
            builder.enablePathStyleAccess();
        else
            builder.withForceGlobalBucketAccessEnabled(true);

        // A non-empty endpoint URL wins, and region then only names the signing region; otherwise
        // the SDK resolves the endpoint from region.
        if (StringUtils.isNotEmpty(endpointUrl))
            builder.withEndpointConfiguration(getEndpointConfiguration(endpointUrl, region));
        else
            builder.withRegion(region);

        builder.withCredentials(getStaticCredentials());
        builder.withRequestHandlers(S3v1LoggingInterceptor.of());
        builder.withClientConfiguration(getClientConfiguration());
        // The built AmazonS3 is cast so callers get the concrete client type.
        return (AmazonS3Client) builder.build();
    }

    private boolean clientIsEncrypted(String encryptionKey) {
        return StringUtils.isNotEmpty(encryptionKey);
    }

    private AmazonS3EncryptionClientBuilder getEncryptionClientBuilder(String encryptionKey) {
        // EncryptionUtil turns the key string into a SecretKeySpec, and the same static materials
        // serve every object this client writes or reads.
        SecretKeySpec key = EncryptionUtil.createSecretKey(encryptionKey);
        // AuthenticatedEncryption encrypts uploads on the client with AES-GCM and still reads the
        // AES-CBC objects written before.
        CryptoConfiguration cryptoConfiguration = new CryptoConfiguration(CryptoMode.AuthenticatedEncryption);
        StaticEncryptionMaterialsProvider encryptionProvider = new StaticEncryptionMaterialsProvider(new EncryptionMaterials(key));
        return AmazonS3EncryptionClientBuilder.standard()
                .withCryptoConfiguration(cryptoConfiguration)
                .withEncryptionMaterials(encryptionProvider);
    }

    private AmazonS3ClientBuilder getStandardClientBuilder() {
        return AmazonS3ClientBuilder.standard();
    }

    private AwsClientBuilder.EndpointConfiguration getEndpointConfiguration(String endpointUrl, String regionToSet) {
        return new AwsClientBuilder.EndpointConfiguration(endpointUrl, regionToSet);
    }

    private AWSStaticCredentialsProvider getStaticCredentials() {
        // Credentials are fixed when the client is created, so keys that change later need a new
        // client.
        BasicAWSCredentials credentials = new BasicAWSCredentials(keys.getAccessKey(), keys.getSecretKey());
        return new AWSStaticCredentialsProvider(credentials);
    }

    private ClientConfiguration getClientConfiguration() {
        // The client execution timeout is one hour, 3,600,000 ms, which fits the int the setter
        // takes.
        ClientConfiguration configuration = new ClientConfiguration()
                .withRetryPolicy(getRetryPolicy())
                .withClientExecutionTimeout((int) TimeUnit.HOURS.toMillis(1))
                .withMaxErrorRetry(3)
                .withRetryMode(RetryMode.ADAPTIVE)
                .withThrottledRetries(true);
        // When the proxy is enabled, proxyConfiguration must be non-null, because
        // addProxyConfiguration dereferences it.
        if (proxyConfigurationEnabled)
            addProxyConfiguration(configuration);
        return configuration;
    }

    private RetryPolicy getRetryPolicy() {
        // Retries up to 3 times in adaptive mode with the SDK's v2 default backoff; since the
        // policy honors the client configuration's retry count, the 3 set there is the value that
        // applies, and fast-fail rate limiting fails a request rather than waiting for capacity.
        return new RetryPolicy.RetryPolicyBuilder().withMaxErrorRetry(3)
                .withRetryMode(RetryMode.ADAPTIVE)
                .withBackoffStrategy(PredefinedRetryPolicies.DEFAULT_BACKOFF_STRATEGY_V2)
                .withHonorMaxErrorRetryInClientConfig(true)
                .withFastFailRateLimiting(true)
                .build();
    }

    private void addProxyConfiguration(ClientConfiguration configuration) {
        // Each string setting is applied only when non-blank, so an empty field leaves that proxy
        // option unset.
        assignIfNotBlank(proxyConfiguration.getClientProxyDomain(), configuration::withProxyDomain);
        assignIfNotBlank(proxyConfiguration.getClientProxyHost(), configuration::withProxyHost);
        assignIfNotBlank(proxyConfiguration.getClientProxyUsername(), configuration::withProxyUsername);
        assignIfNotBlank(proxyConfiguration.getClientProxyPassword(), configuration::withProxyPassword);
        assignIfNotBlank(proxyConfiguration.getClientProxyWorkstation(), configuration::withProxyWorkstation);
        // Protocol values other than http or https map to null and are skipped.
        assignIfNotBlank(getProxyProtocol(proxyConfiguration.getClientProxyProtocol()), configuration::withProxyProtocol);
        // A port of 0 counts as unset.
        if(proxyConfiguration.getClientProxyPort() != 0) {
            configuration.withProxyPort(proxyConfiguration.getClientProxyPort());
        }
        // The method list must not be null; an empty list sets nothing.
        if (!proxyConfiguration.getClientProxyAuthenticationMethods().isEmpty())
            configuration.withProxyAuthenticationMethods(getProxyAuthMethods(this.proxyConfiguration));
    }

    private <T> void assignIfNotBlank(@Nullable T value, Consumer<? super T> consumer) {
        // Blankness is tested on String.valueOf(value), which lets non-string values such as
        // Protocol go through the same check.
        if (value != null && StringUtils.isNotBlank(String.valueOf(value)))
            consumer.accept(value);
    }

    private Protocol getProxyProtocol(String clientProxyProtocol) {
        // Matched case-insensitively, so "HTTPS" gives Protocol.HTTPS.
        return switch (clientProxyProtocol.toLowerCase()) {
            case "http" -> Protocol.HTTP;
            case "https" -> Protocol.HTTPS;
            default -> null;
        };
    }

    private List<ProxyAuthenticationMethod> getProxyAuthMethods(ClientProxyConfiguration clientProxyConfiguration) {
        // Names map one to one onto the SDK enum; a name with no counterpart makes valueOf throw
        // IllegalArgumentException.
        return clientProxyConfiguration.getClientProxyAuthenticationMethods().stream()
                .map(method -> ProxyAuthenticationMethod.valueOf(method.name()))
                .toList();
    }

    /**
     * region and endpointUrl come from the caller, while keys, proxy settings and both flags are
     * read from the destination here, once.
     */
    public static S3v1ClientFactory of(String region, String endpointUrl, AmazonS3BackupDestination backupDestination) {
        return new S3v1ClientFactory(region, endpointUrl,
                backupDestination.fetchAmazonS3Keys(),
                backupDestination.getClientProxyConfiguration(),
                backupDestination.isProxyConfigurationEnabled(),
                backupDestination.isPathStyleAccess(),
                backupDestination);
    }

    public String getRegion() {
        return region;
    }

    public String getEndpointUrl() {
        return endpointUrl;
    }

    public AmazonKeys getKeys() {
        return keys;
    }

    public ClientProxyConfiguration getProxyConfiguration() {
        return proxyConfiguration;
    }

    public boolean isProxyConfigurationEnabled() {
        return proxyConfigurationEnabled;
    }

    public boolean isPathStyleAccess() {
        return pathStyleAccess;
    }

    public AmazonS3BackupDestination getBackupDestination() {
        return backupDestination;
    }

    private S3v1ClientFactory(String region, String endpointUrl, AmazonKeys keys, ClientProxyConfiguration proxyConfiguration, boolean proxyConfigurationEnabled, boolean pathStyleAccess, AmazonS3BackupDestination backupDestination) {
        this.region = region;
        this.endpointUrl = endpointUrl;
        this.keys = keys;
        this.proxyConfiguration = proxyConfiguration;
        this.proxyConfigurationEnabled = proxyConfigurationEnabled;
        this.pathStyleAccess = pathStyleAccess;
        this.backupDestination = backupDestination;
    }
}
