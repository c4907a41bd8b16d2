/*
 * Models a global network path with only project and network fields, and no zone or region. Unlike
 * the zonal URL classes, it exposes no project getter; getName returns the network.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.NETWORK;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/global/networks/{network}
 */
public class NetworkUrl extends GcpResourceUrl {

    private static final String URL_FORMAT = "projects/%s/global/networks/%s";

    /**
     * For example, (p1, vpc-main) gives projects/p1/global/networks/vpc-main.
     */
    public NetworkUrl(String project, String network) {
        super(String.format(URL_FORMAT, project, network));
    }

    private NetworkUrl(String instanceUrl) {
        super(instanceUrl);
    }

    public static NetworkUrl of(String url) {
        return new NetworkUrl(url);
    }

    @Override
    protected String getUrlRegex() {
        // Two name patterns are supplied, one for each placeholder in the two-field format.
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        return List.of(PROJECT, NETWORK);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(NETWORK);
    }
}
