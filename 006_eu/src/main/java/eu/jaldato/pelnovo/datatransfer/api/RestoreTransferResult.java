/*
 * Reports a disk restore: its id, layers applied and bytes transferred.
 */
package eu.jaldato.pelnovo.datatransfer.api;

public record RestoreTransferResult(String diskExternalId, int appliedLayers, long bytesTransferred) {
}
