/*
 * Reads this node's own id and its general export path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

public interface NodeApiClient {
    String getSelfId();

    String getGeneralExportPath();
}
