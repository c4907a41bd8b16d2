/*
 * Public entry point for the package-private AvamarFilePreparer; each call to create returns a new
 * instance.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.avamar.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class AvamarFilePreparerFactory {

    public static FilePreparer create() {
        return new AvamarFilePreparer();
    }
}
