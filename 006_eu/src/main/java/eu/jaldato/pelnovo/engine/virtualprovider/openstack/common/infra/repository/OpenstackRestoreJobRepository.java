/*
 * Attaches a warning text to the restore job with the given uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

public interface OpenstackRestoreJobRepository {

    void addWarning(String restoreJobUuid, String warning);
}
