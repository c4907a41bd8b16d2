/*
 * Declares the two writers a DDBoost destination supplies: a native writer from cloneWriter and a
 * block-by-block writer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

public interface DDBoostWriterProviderApi {

    NativeWriter cloneWriter();

    ByBlockWriter byBlockWriter();
}
