/*
 * Tells general shares from home shares; the constants carry no data.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum ShareType {
    GENERAL,
    HOME
}
