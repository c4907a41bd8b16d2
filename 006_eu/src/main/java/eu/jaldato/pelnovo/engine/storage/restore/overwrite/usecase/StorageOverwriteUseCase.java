/*
 * Common overwrite contract: takes a command and returns a success flag.
 */
package eu.jaldato.pelnovo.engine.storage.restore.overwrite.usecase;

public interface StorageOverwriteUseCase {

    boolean overwrite(StorageOverwriteCommand command);
}
