/*
 * Declares the stream wrappers used around a segment: compress on upload, extract on restore, plus
 * a flag saying whether compression is applied.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.compressor;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractCompressor {

    public abstract InputStream compress(InputStream is) throws IOException;
    public abstract InputStream extract(InputStream is) throws IOException;
    public abstract boolean isCompressionEnabled();

}
