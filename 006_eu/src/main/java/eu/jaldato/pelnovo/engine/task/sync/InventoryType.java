/*
 * Five constants naming kinds of inventory sync, each with the SYNC_ prefix.
 */
package eu.jaldato.pelnovo.engine.task.sync;

public enum InventoryType {

    SYNC_HVM,
    SYNC_HV,
    SYNC_STP,
    SYNC_CLOUD,
    SYNC_OS
}
