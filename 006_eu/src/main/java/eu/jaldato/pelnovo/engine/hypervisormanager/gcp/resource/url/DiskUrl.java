/*
 * Models a zonal disk path with project, zone and disk fields. Building from parts formats the
 * string: for example, (proj-a, europe-west1-b, data-1) gives
 * projects/proj-a/zones/europe-west1-b/disks/data-1. The method of keeps a given string unchanged.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.DISK;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.ZONE;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/zones/{zone}/disks/{disk}
 */
public class DiskUrl extends GcpResourceUrl {
    private static final String URL_FORMAT = "projects/%s/zones/%s/disks/%s";

    public DiskUrl(String project, String zone, String disk) {
        super(String.format(URL_FORMAT, project, zone, disk));
    }

    private DiskUrl(String instanceUrl) {
        super(instanceUrl);
    }

    @Override
    protected String getUrlRegex() {
        // Unlike URL_FORMAT, each %s here is replaced by a name pattern. The resulting expression
        // keeps the literal segments projects, zones and disks between the three names.
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])",
                "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        // Keys are listed in the same left-to-right order as the placeholders.
        return List.of(PROJECT, ZONE, DISK);
    }

    public static DiskUrl of(String url) {
        return new DiskUrl(url);
    }

    public String getProject() {
        return getUrlFieldValueByKey(PROJECT);
    }

    public String getZone() {
        return getUrlFieldValueByKey(ZONE);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(DISK);
    }
}
