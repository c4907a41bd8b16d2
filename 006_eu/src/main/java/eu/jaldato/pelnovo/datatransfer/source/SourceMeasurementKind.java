/*
 * Two measured source kinds: regular file or block device.
 */
package eu.jaldato.pelnovo.datatransfer.source;

public enum SourceMeasurementKind {
    REGULAR_FILE,
    BLOCK_DEVICE
}
