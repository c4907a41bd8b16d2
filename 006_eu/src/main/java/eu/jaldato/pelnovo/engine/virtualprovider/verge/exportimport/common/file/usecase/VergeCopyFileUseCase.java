/*
 * Contract for copying one file as described by a VergeCopyFileCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.usecase;

public interface VergeCopyFileUseCase {

    void copy(VergeCopyFileCommand command);
}
