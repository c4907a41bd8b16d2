/*
 * Models a zonal instance path with project, zone and instance fields. It can be built by
 * formatting the three parts or by wrapping an existing string through of. Getters return the
 * project, the zone, and through getName the instance.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.INSTANCE;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.ZONE;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/zones/{zone}/instances/{instance}
 */
public class InstanceUrl extends GcpResourceUrl {

    private static final String URL_FORMAT = "projects/%s/zones/%s/instances/%s";

    /**
     * String.format fills placeholders left to right, so argument order matters. Swapping project
     * and zone still formats without error but puts each value in the other's segment.
     */
    public InstanceUrl(String project, String zone, String instance) {
        super(String.format(URL_FORMAT, project, zone, instance));
    }

    private InstanceUrl(String instanceUrl) {
        super(instanceUrl);
    }

    public static InstanceUrl of(String url) {
        return new InstanceUrl(url);
    }

    @Override
    protected String getUrlRegex() {
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])",
                "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        // Keys mirror the placeholder order: project, zone, instance.
        return List.of(PROJECT, ZONE, INSTANCE);
    }

    public String getProject() {
        return getUrlFieldValueByKey(PROJECT);
    }

    public String getZone() {
        return getUrlFieldValueByKey(ZONE);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(INSTANCE);
    }
}
