/*
 * Models a global snapshot path with project and snapshot fields. It can be formatted from the two
 * parts or wrapped from a string via of. getProject and getName read the project and the snapshot
 * back.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.SNAPSHOT;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/global/snapshots/{snapshot}
 */
public class SnapshotUrl extends GcpResourceUrl {
    private static final String URL_FORMAT = "projects/%s/global/snapshots/%s";

    /**
     * For example, (p1, snap-01) gives projects/p1/global/snapshots/snap-01.
     */
    public SnapshotUrl(String project, String snapshot) {
        super(String.format(URL_FORMAT, project, snapshot));
    }

    private SnapshotUrl(String instanceUrl) {
        super(instanceUrl);
    }

    public static SnapshotUrl of(String url) {
        return new SnapshotUrl(url);
    }

    @Override
    protected String getUrlRegex() {
        // Only two name patterns are needed, because the snapshot path has no zone or region.
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        return List.of(PROJECT, SNAPSHOT);
    }

    public String getProject() {
        return getUrlFieldValueByKey(PROJECT);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(SNAPSHOT);
    }
}
