/*
 * Names the processing phase a diagnose entry was timed in; its name is printed in the entry
 * summary.
 */
package eu.jaldato.pelnovo.engine.task.inventorysynchronization;

public enum Phase {
    NODE_PROCESS,
    SERVER_PROCESS
}
