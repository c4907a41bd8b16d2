/*
 * Supplies the pause between two polls of a remote task's progress.
 */
package eu.jaldato.pelnovo.engine.os.progress.infrastructure;

public interface OsProgressRefreshInterval {
    long getRefreshInterval();
}
