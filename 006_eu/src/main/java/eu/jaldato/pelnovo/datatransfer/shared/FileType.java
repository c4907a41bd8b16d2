/*
 * File kinds; StatOutputParser maps mode bits onto these, falling back to OTHER.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

public enum FileType {
    DIRECTORY,
    BLOCK_DEVICE,
    FILE,
    OTHER
}
