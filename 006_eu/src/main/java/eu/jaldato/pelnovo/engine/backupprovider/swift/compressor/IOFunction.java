/*
 * Function type whose apply may throw IOException, so stream constructors such as
 * GZIPOutputStream::new fit it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

import java.io.IOException;

@FunctionalInterface
public interface IOFunction<S, T> {

    T apply(final S arg) throws IOException;
}
