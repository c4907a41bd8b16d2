/*
 * Error category carried in progress output; NONE marks no failure.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

public enum ErrorType {
    NO_SPACE_LEFT,
    OTHER,
    NONE,
}
