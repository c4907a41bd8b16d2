/*
 * Fetches a delete task's current status by its handle.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

public interface TaskStatusClient {

    AfsDeleteTaskStatusInfo getTaskInfo(AfsDeleteStorageTask task);
}
