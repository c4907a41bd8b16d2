/*
 * Describes one entry of a diff between two snapshots: a path and an old path, the operation type,
 * a modification timestamp kept as a string, and a size. The operation type, timestamp and size
 * are final, while path and oldPath have setters, so a caller can rewrite the paths after the
 * entry is built.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.OperationType;

public class AfsSnapshotsChangedContent {
    private final OperationType operationType;
    /**
     * Kept as a raw string; no parsing or format check happens here.
     */
    private final String modificationTimestamp;
    private final long size;
    private String path;
    private String oldPath;

    /**
     * Argument order differs from the field order, and three of the five parameters are Strings,
     * so swapping path, oldPath or modificationTime still compiles.
     */
    public static AfsSnapshotsChangedContent of(String path,
                                                String oldPath,
                                                OperationType operationType,
                                                String modificationTime,
                                                long size) {
        return new AfsSnapshotsChangedContent(path, oldPath, operationType, modificationTime, size);
    }

    public String getPath() {
        return path;
    }

    public String getOldPath() {
        return oldPath;
    }

    public OperationType getOperationType() {
        return operationType;
    }

    public String getModificationTimestamp() {
        return modificationTimestamp;
    }

    public long getSize() {
        return size;
    }

    private AfsSnapshotsChangedContent(String path,
                                       String oldPath,
                                       OperationType operationType,
                                       String modificationTimestamp,
                                       long size) {
        this.path = path;
        this.oldPath = oldPath;
        this.operationType = operationType;
        this.modificationTimestamp = modificationTimestamp;
        this.size = size;
    }

    /**
     * Mutates in place, so every holder of this instance sees the new path.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public void setOldPath(String oldPath) {
        this.oldPath = oldPath;
    }
}
