/*
 * Public way to obtain the Azure by-block writer. It passes the given writer API through to that
 * package-private class.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.AzureWriterApi;

public final class AzureWriterFactory {

    public static ByBlockWriter create(final AzureWriterApi api) {
        return AzureByBlockWriter.create(api);
    }

    private AzureWriterFactory() {
    }

}
