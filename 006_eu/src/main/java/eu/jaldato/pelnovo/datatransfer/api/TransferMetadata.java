/*
 * Carries an expected exported byte count, boxed and not null-checked.
 */
package eu.jaldato.pelnovo.datatransfer.api;

public record TransferMetadata(Long expectedNumberOfExportedBytes) {
}
