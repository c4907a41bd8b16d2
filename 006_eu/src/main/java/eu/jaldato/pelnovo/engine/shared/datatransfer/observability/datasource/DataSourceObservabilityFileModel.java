/*
 * Immutable snapshot of one source file's properties, built only through create, whose equality
 * depends on the GUID alone.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.observability.datasource;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Lombok also generates getters such as isSparsified() and getFileName(), and callers use these
 * alongside the explicit accessors below.
 */
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class DataSourceObservabilityFileModel{
    @EqualsAndHashCode.Include
    private final String guid;
    private final String path;
    private final String fileName;
    private final long fileSize;
    private final boolean isSparsified;
    private final int encryptionType;
    private final boolean isExcludedDisk;
    /**
     * Holds the text from the reader holder's toString, not the holder itself.
     */
    private final String readerName;

    /**
     * readerHolder must be non-null because its toString is called here.
     */
    static DataSourceObservabilityFileModel create(String guid, String path, String fileName, long fileSize,
                                                   boolean isSparsified, int encryptionType,
                                                   boolean isExcludedDisk, ReaderHolder readerHolder) {
        return new DataSourceObservabilityFileModel(guid, path, fileName, fileSize, isSparsified,
                encryptionType, isExcludedDisk, readerHolder.toString());
    }

    /**
     * Exact comparison against the stored size, with no tolerance.
     */
    public boolean hadFileSize(long fileSize) {
        return this.fileSize == fileSize;
    }

    public boolean wasSparsified(){
        return isSparsified;
    }

    /**
     * Any positive type counts as encrypted, and zero or a negative value does not: type 2 gives
     * true, type 0 gives false.
     */
    public boolean wasEncrypted(){
        return encryptionType > 0;
    }

    public boolean wasExcludedDisk(){
        return isExcludedDisk;
    }

    public String path(){
        return path;
    }

    public String guid(){
        return guid;
    }

    public long fileSize(){
        return fileSize;
    }

    public String readerName(){
        return readerName;
    }
}
