/*
 * Pairs each field with the literal path segment that comes before its value, such as projects or
 * machineTypes, matching the segments written in the URL_FORMAT strings.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.resource.url;

public enum UrlFieldKey {
    PROJECT("projects"),
    REGION("regions"),
    ZONE("zones"),
    DISK("disks"),
    INSTANCE("instances"),
    SNAPSHOT("snapshots"),
    NETWORK("networks"),
    SUBNETWORK("subnetworks"),
    MACHINE_TYPE("machineTypes"),
    DISK_TYPE("diskTypes");

    private final String name;

    UrlFieldKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
