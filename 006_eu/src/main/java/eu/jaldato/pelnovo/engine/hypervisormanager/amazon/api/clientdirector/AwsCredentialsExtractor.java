/*
 * Turns a manager's stored keys into static SDK credentials and resolves the region that the
 * directors without an explicit region use.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector;

import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.regions.providers.DefaultAwsRegionProviderChain;

class AwsCredentialsExtractor {
    private static final Logger log = LogManager.getLogger(AwsCredentialsExtractor.class);

    public static AwsBasicCredentials extractAwsCredentials(AmazonKeys keys) {
        String accessKey = keys.getAccessKey();
        String secretKey = keys.getSecretKey();
        return AwsBasicCredentials.create(accessKey, secretKey);
    }

    /**
     * DefaultAwsRegionProviderChain checks system properties, the environment, profile files and
     * instance metadata in turn, and throws if none of them yields a region.
     */
    public static Region getProxyRegion() {
        // The region is resolved by the SDK's default region provider chain
        Region region = new DefaultAwsRegionProviderChain().getRegion();
        log.debug("Using region: {}", region);
        return region;
    }


    /**
     * The private constructor leaves only the static helpers for use.
     */
    private AwsCredentialsExtractor() {
    }
}
