/*
 * Immutable record of one file sent to Swift, kept by DefaultSwiftApi so that the file's uploaded
 * segments can be found again or deleted later. Equality and hashing use only the file identifier,
 * so two records for the same source file compare equal whatever their path, size or date.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileIdentifier;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.util.Date;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public final class StoredFileInfo {

    private final FileIdentifier fileIdentifier;

    @EqualsAndHashCode.Exclude
    private final DestinationFile destinationFile;

    @EqualsAndHashCode.Exclude
    private final PathValueObject path;

    @EqualsAndHashCode.Exclude
    private final int size;

    @EqualsAndHashCode.Exclude
    private final Date date;

    /**
     * The identifier comes from the source and the path from the destination. DefaultSwiftApi
     * passes the segment count as size and the shared upload date as date, and both are used later
     * to rebuild segment names.
     */
    public static StoredFileInfo create(SourceFile sourceFile, DestinationFile destinationFile, int size, Date date) {
        return new StoredFileInfo(sourceFile.identifier(), destinationFile, destinationFile.path(), size, date);
    }

    private StoredFileInfo(FileIdentifier fileIdentifier, DestinationFile destinationFile, PathValueObject path, int size, Date date) {
        this.fileIdentifier = fileIdentifier;
        this.destinationFile = destinationFile;
        this.path = path;
        this.size = size;
        this.date = date;
    }

    public FileIdentifier fileIdentifier() {
        return fileIdentifier;
    }

    public DestinationFile destinationFile() {
        return destinationFile;
    }

    public PathValueObject path() {
        return path;
    }

    public int size() {
        return size;
    }

    public Date date() {
        return date;
    }

}
