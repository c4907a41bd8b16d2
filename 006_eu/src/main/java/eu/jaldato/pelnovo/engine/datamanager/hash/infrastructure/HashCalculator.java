/*
 * Turns a byte array into a checksum byte array.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

public interface HashCalculator {

    byte[] calculate(byte[] data);

}
