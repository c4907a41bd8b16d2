/*
 * Marker type with no members, shared by block and whole-file writers.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination;

public interface Writer {
}
