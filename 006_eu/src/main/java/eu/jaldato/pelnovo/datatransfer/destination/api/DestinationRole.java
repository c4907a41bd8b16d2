/*
 * Enumerates the two roles, primary and secondary, a destination can take.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api;

public enum DestinationRole {
    PRIMARY,
    SECONDARY
}
