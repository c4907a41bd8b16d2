/*
 * Single-method contract that turns a metadata restore command into a RestoredApp result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.usecase;

public interface RestoreMetadataUseCase {
    RestoredApp restore(RestoreMetadataCommand command);
}
