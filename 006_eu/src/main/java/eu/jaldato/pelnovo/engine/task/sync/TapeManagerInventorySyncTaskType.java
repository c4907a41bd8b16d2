/*
 * Steps of a tape manager inventory sync, from INIT to FINALIZE in declaration order.
 */
package eu.jaldato.pelnovo.engine.task.sync;

public enum TapeManagerInventorySyncTaskType {
    INIT,
    LIBRARIES,
    DRIVES,
    TAPES,
    FINALIZE
}
