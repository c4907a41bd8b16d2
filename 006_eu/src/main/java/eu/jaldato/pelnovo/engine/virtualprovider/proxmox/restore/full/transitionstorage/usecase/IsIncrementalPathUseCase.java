/*
 * Tells whether a given file path counts as an incremental one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.usecase;

public interface IsIncrementalPathUseCase {
    boolean isIncrementalFilePath(final String filePath);
}
