/*
 * Builds AWS SDK v1 S3 clients for a backup destination, either plain or with client-side
 * encryption, using the destination's region, endpoint, keys, proxy and addressing style. The
 * static factory `of` captures these settings once and resolves the endpoint host to an IP address
 * when the destination asks for it. `getAmazonS3Client` then assembles a new client from those
 * fields each time it is called. Every client shares the same timeout, retry and optional proxy
 * settings through `getClientConfiguration`.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.infrastructure;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.ProxyAuthenticationMethod;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.regions.Regions;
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
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.UrlUtil;

import java.net.InetAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.crypto.spec.SecretKeySpec;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.SneakyThrows;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import static org.apache.commons.lang3.ObjectUtils.isNotEmpty;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class S3Client {
    /**
     * One hour is 3,600,000 ms, which fits in an int. It caps the whole execution of a single
     * request, retries included.
     */
    private static final int CLIENT_EXECUTION_TIMEOUT = (int) TimeUnit.HOURS.toMillis(1);

    private String region;
    private String endpointUrl;
    private AmazonKeys keys;
    private ClientProxyConfiguration proxyConfiguration;
    private boolean proxyConfigurationEnabled;
    private boolean pathStyleAccess;

    public AmazonS3Client getAmazonS3Client(String encryptionKey) {
        // A non-empty key selects the encryption builder and a null or empty key the plain one.
        // Both builders share the same client configuration.
        AmazonS3Builder<? extends AmazonS3Builder<?, ?>, ? extends AmazonS3> s3Builder = clientIsEncrypted(encryptionKey)
                ? getEncryptionClientBuilder(encryptionKey) : getStandardClientBuilder();

        // Path-style addressing puts the bucket in the URL path. Otherwise global bucket access is
        // turned on, so a bucket in another region can still be reached from the configured one.
        if (pathStyleAccess) {
            s3Builder.enablePathStyleAccess();
        } else {
            s3Builder.withForceGlobalBucketAccessEnabled(true);
        }

        // An explicit endpoint carries the region for signing. Only an empty endpoint string
        // reaches the region branch, because `validate` rejects a null endpoint.
        if (isNotEmpty(endpointUrl)) {
            s3Builder.withEndpointConfiguration(getEndpointConfiguration(endpointUrl, region));
        } else {
            s3Builder.withRegion(region);
        }

        s3Builder.withCredentials(getStaticCredentials());
        // The cast needs the built client to be an AmazonS3Client; any other type throws a
        // ClassCastException here.
        return (AmazonS3Client) s3Builder.build();
    }

    private boolean clientIsEncrypted(String encryptionKey) {
        return ObjectUtils.isNotEmpty(encryptionKey);
    }

    /**
     * Objects are encrypted on the client with a symmetric key derived from the given string,
     * using AuthenticatedEncryption crypto mode.
     */
    private AmazonS3EncryptionClientBuilder getEncryptionClientBuilder(String encryptionKey) {
        // The key bytes come from EncryptionUtil, so the same string always gives the same key.
        // Objects written with one string can only be read back with the same string.
        SecretKeySpec key = EncryptionUtil.createSecretKey(encryptionKey);
        CryptoConfiguration cryptoConfiguration = new CryptoConfiguration(CryptoMode.AuthenticatedEncryption);
        StaticEncryptionMaterialsProvider encryptionProvider = new StaticEncryptionMaterialsProvider(new EncryptionMaterials(key));
        return AmazonS3EncryptionClientBuilder.standard()
                .withClientConfiguration(getClientConfiguration())
                .withCryptoConfiguration(cryptoConfiguration)
                .withEncryptionMaterials(encryptionProvider);
    }

    private AmazonS3ClientBuilder getStandardClientBuilder() {
        return AmazonS3ClientBuilder.standard()
                .withClientConfiguration(getClientConfiguration());
    }

    private AwsClientBuilder.EndpointConfiguration getEndpointConfiguration(String endpointUrl, String regionToSet) {
        return new AwsClientBuilder.EndpointConfiguration(endpointUrl, regionToSet);
    }

    private AWSStaticCredentialsProvider getStaticCredentials() {
        // `keys` must be non-null; `validate` checks this in `of`.
        BasicAWSCredentials credentials = new BasicAWSCredentials(keys.getAccessKey(), keys.getSecretKey());
        return new AWSStaticCredentialsProvider(credentials);
    }

    private ClientConfiguration getClientConfiguration() {
        // Both the retry policy and this configuration allow 3 retries. The policy is told to
        // honour this value, so changing only the policy's count has no effect.
        ClientConfiguration configuration = new ClientConfiguration()
                .withRetryPolicy(getRetryPolicy())
                .withClientExecutionTimeout(CLIENT_EXECUTION_TIMEOUT)
                .withMaxErrorRetry(3)
                .withRetryMode(RetryMode.ADAPTIVE)
                .withThrottledRetries(true);

        // Proxy settings are added only when enabled, and then `proxyConfiguration` must be
        // non-null.
        if (proxyConfigurationEnabled) {
            addProxyConfiguration(configuration);
        }

        return configuration;
    }

    private RetryPolicy getRetryPolicy() {
        return new RetryPolicy.RetryPolicyBuilder()
                .withMaxErrorRetry(3)
                .withRetryMode(RetryMode.ADAPTIVE)
                .withBackoffStrategy(PredefinedRetryPolicies.DEFAULT_BACKOFF_STRATEGY_V2)
                .withHonorMaxErrorRetryInClientConfig(true)
                .withFastFailRateLimiting(true)
                .build();
    }

    private void addProxyConfiguration(ClientConfiguration configuration) {
        // Each proxy field is set only when present and not blank, so empty values leave the SDK
        // defaults in place.
        assignIfNotBlank(proxyConfiguration.getClientProxyDomain(), configuration::withProxyDomain);
        assignIfNotBlank(proxyConfiguration.getClientProxyHost(), configuration::withProxyHost);
        assignIfNotBlank(proxyConfiguration.getClientProxyUsername(), configuration::withProxyUsername);
        assignIfNotBlank(proxyConfiguration.getClientProxyPassword(), configuration::withProxyPassword);
        assignIfNotBlank(proxyConfiguration.getClientProxyWorkstation(), configuration::withProxyWorkstation);
        // The protocol string must be non-null because it is lower-cased. An unknown value maps to
        // null and is skipped by `assignIfNotBlank`.
        assignIfNotBlank(getProxyProtocol(proxyConfiguration.getClientProxyProtocol()), configuration::withProxyProtocol);

        // A port of 0 means no port was given, so the SDK default is kept.
        if(proxyConfiguration.getClientProxyPort() != 0 ) {
                configuration.withProxyPort(proxyConfiguration.getClientProxyPort());
        }

        // The list of authentication methods must be non-null. An empty list leaves the SDK's own
        // choice of methods.
        if (!proxyConfiguration.getClientProxyAuthenticationMethods().isEmpty()) {
            configuration.withProxyAuthenticationMethods(getProxyAuthMethods(proxyConfiguration));
        }
    }

    private <T> void assignIfNotBlank(@Nullable T value, Consumer<? super T> consumer) {
        // Any type is checked through its string form, so an enum such as Protocol passes as long
        // as its text is not blank.
        if (value != null && StringUtils.isNotBlank(String.valueOf(value))) {
            consumer.accept(value);
        }
    }

    private Protocol getProxyProtocol(String clientProxyProtocol) {
        switch (clientProxyProtocol.toLowerCase()) {
            case "http": return Protocol.HTTP;
            case "https": return Protocol.HTTPS;
            default: return null;
        }
    }

    private List<ProxyAuthenticationMethod> getProxyAuthMethods(ClientProxyConfiguration clientProxyConfiguration) {
        return clientProxyConfiguration.getClientProxyAuthenticationMethods()
                .stream()
                .map(this::toProxyAuthMethod)
                .collect(Collectors.toList());
    }

    private ProxyAuthenticationMethod toProxyAuthMethod(
            eu.jaldato.pelnovo.engine.api.enums.ProxyAuthenticationMethod method) {
        // Mapping is by constant name. A domain constant with no SDK counterpart of the same name
        // throws an IllegalArgumentException.
        return ProxyAuthenticationMethod.valueOf(method.name());
    }

    private static String fetchRegion(String region) {
        // A null or empty region falls back to the SDK's default region, so `validate` never sees
        // a null region.
        return isNotEmpty(region) ? region : Regions.DEFAULT_REGION.getName();
    }

    // Replaces the endpoint host with its resolved IP address when the destination asks for it
    @SneakyThrows
    private static String fetchEndpointUrl(AmazonS3BackupDestination backupDestination) {
        // The host is resolved only when the endpoint is not blank and the flag is set. With
        // @SneakyThrows, a malformed URL propagates as an unchecked exception.
        if (StringUtils.isNotBlank(backupDestination.getEndpointUrl()) && backupDestination.isResolveHostnameToIPBeforeConnection()) {
            URL endpointUrl = new URL(backupDestination.getEndpointUrl());
            InetAddress endpointAddress = ProtectedEntityUtil.resolveIP(endpointUrl.getHost());
            return UrlUtil.replaceHost(backupDestination.getEndpointUrl(), endpointAddress.getHostAddress());
        }
        return backupDestination.getEndpointUrl();
    }

    public static S3Client of(AmazonS3BackupDestination backupDestination){
        // The endpoint is resolved once here. Every client built from this instance later uses
        // that same address.
        S3Client s3ObjectLockClient=S3Client.builder()
                .region(fetchRegion(backupDestination.getRegion()))
                .endpointUrl(fetchEndpointUrl(backupDestination))
                .keys(backupDestination.fetchAmazonS3Keys())
                .proxyConfiguration(backupDestination.getClientProxyConfiguration())
                .proxyConfigurationEnabled(backupDestination.isProxyConfigurationEnabled())
                .pathStyleAccess(backupDestination.isPathStyleAccess())
                .build();
        // A null endpoint or null keys make `of` throw a NullPointerException.
        validate(s3ObjectLockClient);
        return s3ObjectLockClient;
    }

    private static void validate(S3Client s3Client) {
        if (s3Client == null) {
            throw new NullPointerException("S3ConnectorSettings is null");
        }
        if (s3Client.getRegion() == null) {
            throw new NullPointerException("Region is null");
        }

        if (s3Client.getEndpointUrl() == null) {
            throw new NullPointerException("Endpoint url is null");
        }

        if (s3Client.getKeys() == null) {
            throw new NullPointerException("Keys are is null");
        }
    }
}
