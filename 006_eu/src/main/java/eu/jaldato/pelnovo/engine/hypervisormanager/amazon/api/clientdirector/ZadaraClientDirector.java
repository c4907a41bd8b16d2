/*
 * Builds EC2 clients that send every request to a manager-specific endpoint instead of the public
 * AWS one. The static create reads the manager's keys, takes the region from the SDK's default
 * chain and normalizes the manager's URL into the endpoint URI. All three are then fixed for the
 * director's lifetime.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.clientdirector;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonApiClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.client.AmazonClient;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.urlnormalizer.usecase.UrlNormalizer;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.net.URI;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.AwsCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;

public class ZadaraClientDirector implements ClientDirector {

    private static final Logger log = LogManager.getLogger(ZadaraClientDirector.class);
    private final Region region;
    private final AwsCredentials credentials;

    private final URI uri;

    @Override
    public AmazonClient create() {
        // endpointOverride sends calls to the stored URI, while the region is still needed because
        // the SDK signs each request with it.
        return AmazonApiClient.of(
                Ec2Client.builder()
                        .credentialsProvider(StaticCredentialsProvider.create(credentials))
                        .endpointOverride(uri)
                        .region(region)
                        .build());

    }

    @SneakyThrows
    public static ClientDirector create(HypervisorManager hvManager, UrlNormalizer normalizer) {
        String managerGuid = hvManager.getGuid();

        AmazonKeys keys;
        keys = Registry.repo().hypervisorManager().getKeys(managerGuid);

        Region region = AwsCredentialsExtractor.getProxyRegion();
        AwsBasicCredentials credentials = AwsCredentialsExtractor.extractAwsCredentials(keys);
        // The raw manager URL goes through the normalizer first, so the endpoint is whatever form
        // the normalizer returns rather than the URL as stored.
        URI uri = normalizer.normalize(hvManager.getUrl().toURI());

        log.debug("Created Zadara ClientDirector with region: {}, URI: {}", region, uri);
        return new ZadaraClientDirector(region, credentials, uri);
    }

    private ZadaraClientDirector(Region region, AwsCredentials credentials, URI uri) {
        this.region = region;
        this.credentials = credentials;
        this.uri = uri;
    }

}
