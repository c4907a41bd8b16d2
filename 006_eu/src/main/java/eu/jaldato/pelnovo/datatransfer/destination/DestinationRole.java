/*
 * Role a destination plays, set by Destination's primary and secondary factories.
 */
package eu.jaldato.pelnovo.datatransfer.destination;

public enum DestinationRole {
    PRIMARY,
    SECONDARY
}
