package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.core;

/**
 * Derives per-node resource names from a short node suffix. The backup storage location and the
 * volume snapshot location get the identical name. For example, node ID "ab12-cd34" gives
 * "jaldato-dpa-ab12" and "cloud-credentials-ab12".
 */
class NameGenerator {
    private final String shortNodeId;

    public String backupStorageLocationName() {
        return String.format("jaldato-dpa-%s", shortNodeId);
    }

    public String volumeSnapshotLocationName() {
        return String.format("jaldato-dpa-%s", shortNodeId);
    }

    public String secretName() {
        return String.format("cloud-credentials-%s", shortNodeId);
    }

    public String secretKey() {
        return "cloud";
    }

    /**
     * An ID without '-' is used whole. An ID that starts with '-' gives an empty suffix, such as
     * "jaldato-dpa-". A null ID throws.
     */
    public static NameGenerator of(String nodeId) {
        // The part of the node ID before the first '-' is used as a short suffix
        return new NameGenerator(nodeId.split("-")[0]);
    }

    private NameGenerator(String shortNodeId) {
        this.shortNodeId = shortNodeId;
    }
}
