/*
 * Static entry point that returns a new Azure file preparer each time it is called.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;

public final class AzureFilePreparerFactory {

    public static FilePreparer create() {
        return DefaultAzureFilePreparer.create();
    }

    private AzureFilePreparerFactory() {
    }

}
