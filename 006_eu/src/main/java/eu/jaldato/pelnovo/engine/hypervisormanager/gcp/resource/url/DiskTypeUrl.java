/*
 * Models a zonal disk type path with project, zone and disk type fields. The public constructor
 * formats the path from its parts, and of wraps an existing string unchanged. The two overrides
 * give the parent class a pattern and key list that both follow the URL_FORMAT layout.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.DISK_TYPE;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.ZONE;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/zones/{zone}/diskTypes/{diskType}
 */
public class DiskTypeUrl extends GcpResourceUrl {

    private static final String URL_FORMAT = "projects/%s/zones/%s/diskTypes/%s";

    public DiskTypeUrl(String project, String zone, String instance) {
        super(String.format(URL_FORMAT, project, zone, instance));
    }

    private DiskTypeUrl(String instanceUrl) {
        super(instanceUrl);
    }

    /**
     * No formatting is done here, so the string is passed on exactly as given.
     */
    public static DiskTypeUrl of(String url) {
        return new DiskTypeUrl(url);
    }

    @Override
    protected String getUrlRegex() {
        // Each placeholder becomes a lowercase name that starts with a letter and ends with a
        // letter or digit, adding one capture group per name. For example, proj-a matches, while
        // 1proj and proj- do not.
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])",
                "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        // Keys follow the placeholder order in URL_FORMAT: project, zone, then disk type.
        return List.of(PROJECT, ZONE, DISK_TYPE);
    }

    public String getProject() {
        return getUrlFieldValueByKey(PROJECT);
    }

    public String getZone() {
        return getUrlFieldValueByKey(ZONE);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(DISK_TYPE);
    }
}
