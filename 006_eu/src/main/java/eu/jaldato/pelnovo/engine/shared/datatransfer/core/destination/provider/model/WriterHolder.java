/*
 * Wraps a NativeWriter or a ByBlockWriter and gives it an identity based on its kind and name
 * rather than on the writer instance. The integer identifier is computed once in the constructor
 * from a kind tag and writerName. equals and hashCode both use only that integer, so holders act
 * as set members or map keys by writer kind and name.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;

import java.util.Objects;

public final class WriterHolder {

    private final NativeWriter nativeWriter;
    private final ByBlockWriter byBlockWriter;
    private final String writerName;
    private final int identifier;

    /**
     * Package-private; the constructor throws IllegalStateException if both writers are null, and
     * if both are given, the native one decides the identifier.
     */
    WriterHolder(NativeWriter nativeWriter, ByBlockWriter byBlockWriter, String writerName) {
        this.nativeWriter = nativeWriter;
        this.byBlockWriter = byBlockWriter;
        this.writerName = writerName;
        this.identifier = calculateIdentifier();
    }

    /**
     * Names the holder by the writer's simple class name, so two instances of the same writer
     * class yield equal holders.
     */
    public static WriterHolder create(NativeWriter nativeWriter) {
        return create(nativeWriter, nativeWriter.getClass().getSimpleName());
    }

    public static WriterHolder create(NativeWriter nativeWriter, String writerName) {
        return new WriterHolder(nativeWriter, null, writerName);
    }

    public static WriterHolder create(ByBlockWriter byBlockWriter) {
        return new WriterHolder(null, byBlockWriter, byBlockWriter.getClass().getSimpleName());
    }

    public boolean isByBlock() {
        return byBlockWriter != null;
    }

    public boolean isNative() {
        return nativeWriter != null;
    }

    /**
     * Callers should check isNative first; the accessor throws rather than returning null.
     */
    public NativeWriter nativeWriter() {
        if (nativeWriter == null) {
            throw new IllegalStateException("Native writer not initialized");
        }
        return nativeWriter;
    }

    public ByBlockWriter byBlockWriter() {
        if (byBlockWriter == null) {
            throw new IllegalStateException("Native writer not initialized");
        }
        return byBlockWriter;
    }

    int identifier() {
        return this.identifier;
    }

    /**
     * Example: two holders, each wrapping a different NativeWriter instance of the same class,
     * both hash ("nativeWriter", simple name) and compare equal, while a ByBlockWriter with that
     * same name is hashed with a different tag.
     */
    private int calculateIdentifier() {
        if (isNative()) {
            return Objects.hash("nativeWriter", writerName);
        } else if (isByBlock()) {
            return Objects.hash("byBlockWriter", writerName);
        } else {
            throw new IllegalStateException("Unknown writer type");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        WriterHolder that = (WriterHolder) o;
        return identifier == that.identifier;
    }

    @Override
    public int hashCode() {
        return identifier;
    }

    @Override
    public String toString() {
        if (isNative()) {
            return writerName;
        } else if (isByBlock()) {
            return writerName;
        } else {
            throw new IllegalStateException("Unknown writer");
        }
    }
}
