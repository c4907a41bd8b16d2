/*
 * Holds a single usage constant, BACKUP, with no other values or data.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum UsageType {
    BACKUP
}
