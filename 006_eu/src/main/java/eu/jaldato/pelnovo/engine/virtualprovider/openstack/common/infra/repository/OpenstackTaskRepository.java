/*
 * Records a task's progress as an int, keyed by the task's uuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

public interface OpenstackTaskRepository {

    void updateProgress(String taskUuid, int progress);
}
