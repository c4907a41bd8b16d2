/*
 * Functional interface that supplies an opened BlockAccessReader, so callers can defer opening it.
 */
package eu.jaldato.pelnovo.datatransfer.source;

@FunctionalInterface
public interface BlockAccessReaderFactory {
    BlockAccessReader open();
}
