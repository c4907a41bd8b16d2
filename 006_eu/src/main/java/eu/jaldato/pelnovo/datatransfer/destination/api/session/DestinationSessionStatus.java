/*
 * Lists the two outcomes a destination session can report: success or failure.
 */
package eu.jaldato.pelnovo.datatransfer.destination.api.session;

public enum DestinationSessionStatus {
    SUCCESS,
    FAILED
}
