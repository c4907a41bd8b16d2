/*
 * Builds EC2 clients for a hypervisor manager from its stored access keys and the region found by
 * the SDK's default region chain. The static create resolves both once, so every client from one
 * director shares that region and those credentials.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonApiClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;

public class DefaultAWSClientDirector implements ClientDirector {
    private static final Logger log = LogManager.getLogger(DefaultAWSClientDirector.class);

    private final Region region;

    private final AwsCredentials credentials;

    @Override
    public AmazonClient create() {
        // Each call builds a new Ec2Client, so callers must close every AmazonClient they get.
        return AmazonApiClient.of(
                Ec2Client.builder()
                        .credentialsProvider(StaticCredentialsProvider.create(credentials))
                        .region(region).build());
    }

    /**
     * Looks up the manager's keys in the registry by its guid; the lookup and the region
     * resolution happen here, not in the instance create.
     */
    public static ClientDirector create(HypervisorManager hvManager) {
        String managerGuid = hvManager.getGuid();
        AmazonKeys keys = Registry.repo().hypervisorManager().getKeys(managerGuid);

        // The region comes from the runtime environment, not from the manager, so every manager
        // using this director lands in the same region.
        Region region = AwsCredentialsExtractor.getProxyRegion();
        AwsBasicCredentials credentials = AwsCredentialsExtractor.extractAwsCredentials(keys);

        log.debug("Created Default ClientDirector with region: {}", region);
        return new DefaultAWSClientDirector(region, credentials);
    }

    private DefaultAWSClientDirector(Region region, AwsCredentials credentials) {
        this.region = region;
        this.credentials = credentials;
    }
}
