/*
 * Immutable holder for a snapshot's external id, created through of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared;

public record CurrentSnapshotRecord(String externalId) {

    public static CurrentSnapshotRecord of(String externalId) {
        return new CurrentSnapshotRecord(externalId);
    }
}
