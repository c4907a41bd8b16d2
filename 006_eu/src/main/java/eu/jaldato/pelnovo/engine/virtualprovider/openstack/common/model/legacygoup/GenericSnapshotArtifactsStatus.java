/*
 * Four states that the status queries of OpenstackOldHttpClient report for snapshot artifacts.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

public enum GenericSnapshotArtifactsStatus {
    NOT_FOUND,
    AVAILABLE,
    ATTACHED,
    NOT_ATTACHED
}
