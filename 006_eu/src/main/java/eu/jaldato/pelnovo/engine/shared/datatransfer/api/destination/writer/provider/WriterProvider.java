/*
 * Declares a lookup that takes writer provider metadata and returns a holder for the chosen
 * writer, not the writer itself.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;

public interface WriterProvider {
    WriterHolder getWriter(WriterProviderMetadata writerData);
}
