/*
 * Failure kinds a transfer can report, with NONE meaning no error.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

public enum FsDataTransferErrorType {
    NO_SPACE_LEFT,
    OTHER,
    NONE;
}
