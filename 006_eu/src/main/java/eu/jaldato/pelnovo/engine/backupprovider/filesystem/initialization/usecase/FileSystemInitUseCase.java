/*
 * Contract for starting filesystem initialization; init takes no arguments and returns nothing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.usecase;

public interface FileSystemInitUseCase {
    void init();
}
