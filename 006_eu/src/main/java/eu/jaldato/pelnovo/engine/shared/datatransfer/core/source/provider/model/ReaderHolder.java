/*
 * Wraps a reader with a tag saying whether it reads by block or natively; a native holder carries
 * the reader returned by ReaderFactory.dummy(). Equality and hashing use only an identifier
 * computed once from the tag and the reader's simple class name, so two by-block holders around
 * different instances of one reader class act as the same key in hash maps such as the file-reader
 * registry.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.ReaderFactory;

import java.util.Objects;

public final class ReaderHolder {

    private final Reader reader;
    private final ReaderType readerType;
    private final int identifier;

    private ReaderHolder(Reader reader, ReaderType readerType) {
        this.reader = reader;
        this.readerType = readerType;
        // The fields must be assigned before this call, because the calculation reads both the tag
        // and the reader.
        this.identifier = calculateIdentifier();
    }

    public static ReaderHolder createByBlock(Reader reader) {
        return new ReaderHolder(reader, ReaderType.BY_BLOCK);
    }


    public static ReaderHolder createNative() {
        return new ReaderHolder(ReaderFactory.dummy(), ReaderType.NATIVE);
    }

    public Reader reader() {
        return reader;
    }

    public boolean isByBlock() {
        return ReaderType.BY_BLOCK == this.readerType;
    }

    public boolean isNative() {
        return ReaderType.NATIVE == this.readerType;
    }

    public int identifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        ReaderHolder that = (ReaderHolder) o;
        return identifier == that.identifier;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(identifier);
    }

    /**
     * Hashes the tag string together with the reader's simple class name; for example, two
     * by-block holders wrapping separate instances of the same reader class get equal identifiers.
     */
    private int calculateIdentifier() {
        if (this.isByBlock()) {
            return Objects.hash("byBlock", this.reader.getClass().getSimpleName());
        } else if (this.isNative()) {
            return Objects.hash("native", this.reader.getClass().getSimpleName());
        } else {
            throw new IllegalStateException("Unknown reader");
        }
    }

    @Override
    public String toString() {
        // Native holders print a fixed label whatever reader they hold.
        if (this.isByBlock()) {
            return this.reader.getClass().getSimpleName();
        } else {
            return "Native Reader";
        }
    }
}
