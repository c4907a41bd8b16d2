/*
 * Lists ten file-system object kinds, from block devices to hard links.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum SnapshotObjectType {
    BLOCK,
    CHARACTER,
    DIRECTORY,
    DOOR,
    FILE,
    FIFO,
    LINK,
    PORT,
    SOCKET,
    HARDLINK
}
