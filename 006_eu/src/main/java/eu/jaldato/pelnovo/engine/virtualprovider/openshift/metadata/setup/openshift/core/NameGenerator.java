/*
 * Builds the names of a node's OpenShift data protection resources, adding a short node ID to the
 * per-node names; instances are made only through of, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.core;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
class NameGenerator {

    private final String shortNodeId;

    public String dataProtectionApplicationName() {
        return "jaldato-dpa";
    }

    public String backupStorageLocationName() {
        // The volume snapshot location gets the same name, so node "ab12-cd34" yields
        // "jaldato-dpa-ab12" for both.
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

    // Uses the first dash-separated segment of the node ID as its short form
    public static NameGenerator of(String nodeId) {
        // An ID without dashes is used whole.
        return new NameGenerator(nodeId.split("-")[0]);
    }
}
