/*
 * Subtype of Reader that adds no methods of its own.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.cbt;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;

public interface GenericCbtReader extends Reader {
}
