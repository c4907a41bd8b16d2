/*
 * Exposes the package-private TSM writer to other packages as a plain ByBlockWriter. Each call
 * wraps the given session API in a new writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api.TsmWriterApi;

public final class TsmWriterFactory {

    public static ByBlockWriter tsm(final TsmWriterApi api) {
        return TsmWriter.create(api);
    }

    private TsmWriterFactory() {}

}
