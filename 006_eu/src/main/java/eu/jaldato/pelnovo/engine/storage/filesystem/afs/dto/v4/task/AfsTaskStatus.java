/*
 * Lists the states that the status field of AfsTaskData can hold, matched by constant name.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.task;

public enum AfsTaskStatus {
    FAILED,
    QUEUED,
    RUNNING,
    SUSPENDED,
    SUCCEEDED,
    CANCELED,
    CANCELING
}
