/*
 * Declares a one-method contract that supplies an int buffer size.
 */
package eu.jaldato.pelnovo.engine.common.properties.filesystem.chunksize.usecase;

public interface ChunkSizeParser {
    int getBufferSize();
}
