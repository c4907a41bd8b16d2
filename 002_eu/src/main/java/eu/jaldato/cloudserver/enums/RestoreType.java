/*
 * Chooses between restoring a whole series or a single event.
 */
package eu.jaldato.cloudserver.enums;

public enum RestoreType {
    ALL_SERIES,
    SINGLE_EVENT
}
