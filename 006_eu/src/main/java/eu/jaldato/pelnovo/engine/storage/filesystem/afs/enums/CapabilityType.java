/*
 * Lists three capability kinds by name only, with no attached data.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum CapabilityType {
    CFT_BACKUP,
    ANTIVIRUS,
    AUDIT
}
