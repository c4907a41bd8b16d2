/*
 * Reads the file at a delta path into a provider-specific result of type T.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

interface DeltaDiskDifferenceReader<T> {
    T read(String deltaFilePath);
}
