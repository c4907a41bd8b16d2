/*
 * Bytes for one positioned write; FullWriter writes the whole array.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

public record WriteDataCommand(byte[] data) {
}
