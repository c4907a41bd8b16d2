/*
 * Builds EC2 clients from a hypervisor manager's stored keys but for a region the caller chooses,
 * unlike the default director, which takes the environment's region. One manager can reach several
 * regions by creating one director per region.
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
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;

public class RegionScopedClientDirector implements ClientDirector {

    private static final Logger log = LogManager.getLogger(RegionScopedClientDirector.class);
    private final Region region;

    /**
     * Resolved once in create, so later changes to the keys in the registry are not seen by an
     * existing director.
     */
    private final AwsBasicCredentials credentials;

    @Override
    public AmazonClient create() {
        // Every call yields a new Ec2Client tied to the stored region, and the caller must close
        // it.
        return AmazonApiClient.of(
                Ec2Client.builder()
                        .credentialsProvider(StaticCredentialsProvider.create(credentials))
                        .region(region).build());
    }

    /**
     * The region is stored as given, with no check; only the keys come from the registry, looked
     * up by the manager's guid.
     */
    public static ClientDirector create(Region region, HypervisorManager hvManager) {
        String managerGuid = hvManager.getGuid();
        AmazonKeys keys = Registry.repo().hypervisorManager().getKeys(managerGuid);
        AwsBasicCredentials credentials = AwsCredentialsExtractor.extractAwsCredentials(keys);

        log.debug("Created Region scoped ClientDirector with region: {}", region);
        return new RegionScopedClientDirector(region, credentials);
    }

    private RegionScopedClientDirector(Region region, AwsBasicCredentials credentials) {
        this.region = region;
        this.credentials = credentials;
    }
}
