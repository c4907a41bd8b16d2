/*
 * Models a regional subnetwork path with project, region and subnetwork fields; the middle segment
 * is regions, not zones. Only getName is exposed, returning the subnetwork.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.REGION;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.SUBNETWORK;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/regions/{region}/subnetworks/{subnetwork}
 */
public class SubnetworkUrl extends GcpResourceUrl {

    private static final String URL_FORMAT = "projects/%s/regions/%s/subnetworks/%s";

    /**
     * For example, (p1, europe-west1, sub-a) gives
     * projects/p1/regions/europe-west1/subnetworks/sub-a.
     */
    public SubnetworkUrl(String project, String region, String subnetwork) {
        super(String.format(URL_FORMAT, project, region, subnetwork));
    }

    private SubnetworkUrl(String instanceUrl) {
        super(instanceUrl);
    }

    public static SubnetworkUrl of(String url) {
        return new SubnetworkUrl(url);
    }

    @Override
    protected String getUrlRegex() {
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])",
                "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        // Keys follow placeholder order: project, region, subnetwork.
        return List.of(PROJECT, REGION, SUBNETWORK);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(SUBNETWORK);
    }
}
