/*
 * Models a zonal machine type path with project, zone and machine type fields. It can be formatted
 * from the parts or wrapped from a string via of. Getters expose the project and zone, and getName
 * returns the machine type.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.MACHINE_TYPE;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.PROJECT;
import static eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url.UrlFieldKey.ZONE;

import java.util.List;

/**
 * The URL needs to be build in specified format:
 * projects/{project}/zones/{zone}/machineTypes/{machineType}
 */
public class MachineTypeUrl extends GcpResourceUrl {

    private static final String URL_FORMAT = "projects/%s/zones/%s/machineTypes/%s";

    /**
     * The parameter instance fills the machineTypes segment. For example, (p1, us-east1-b,
     * n1-standard-4) gives projects/p1/zones/us-east1-b/machineTypes/n1-standard-4.
     */
    public MachineTypeUrl(String project, String zone, String instance) {
        super(String.format(URL_FORMAT, project, zone, instance));
    }

    private MachineTypeUrl(String instanceUrl) {
        super(instanceUrl);
    }

    public static MachineTypeUrl of(String url) {
        return new MachineTypeUrl(url);
    }

    @Override
    protected String getUrlRegex() {
        // A name such as n1-standard-4 fits the pattern, because hyphens are allowed inside a name
        // but not at its end.
        return String.format(URL_FORMAT, "[a-z]([-a-z0-9]*[a-z0-9])", "[a-z]([-a-z0-9]*[a-z0-9])",
                "[a-z]([-a-z0-9]*[a-z0-9])");
    }

    @Override
    protected List<UrlFieldKey> getUrlFieldKeys() {
        return List.of(PROJECT, ZONE, MACHINE_TYPE);
    }

    public String getProject() {
        return getUrlFieldValueByKey(PROJECT);
    }

    public String getZone() {
        return getUrlFieldValueByKey(ZONE);
    }

    @Override
    public String getName() {
        return getUrlFieldValueByKey(MACHINE_TYPE);
    }
}
