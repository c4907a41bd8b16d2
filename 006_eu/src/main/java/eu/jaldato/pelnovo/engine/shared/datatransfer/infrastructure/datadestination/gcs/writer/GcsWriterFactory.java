/*
 * Public way in for getting the package-private GCS by-block writer built on a given writer API.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;

public final class GcsWriterFactory {

    private GcsWriterFactory() {
    }

    public static ByBlockWriter create(GcsWriterApi api) {
        return GcsByBlockWriter.create(api);
    }

}
