/*
 * ON deletes unmatched storage files, DRY only logs them, and OFF or null prevents any purge.
 */
package eu.jaldato.pelnovo.engine.os.purge;

public enum PurgeMode {
    ON, DRY, OFF
}
