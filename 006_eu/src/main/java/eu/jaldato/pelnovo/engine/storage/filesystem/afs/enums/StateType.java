/*
 * Lists the lifecycle states: pending, running, complete, error and delete pending.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum StateType {
    PENDING,
    COMPLETE,
    ERROR,
    RUNNING,
    DELETE_PENDING
}
