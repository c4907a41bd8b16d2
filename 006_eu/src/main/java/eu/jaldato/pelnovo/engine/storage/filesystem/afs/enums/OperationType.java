/*
 * Names four change kinds, add, delete, modify and rename, with no data.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum OperationType {
    ADD,
    DELETE,
    MODIFY,
    RENAME
}
