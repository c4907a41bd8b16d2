/*
 * JNA structure that carries a 64-bit unsigned value as two 32-bit ints, laid out in memory as
 * left, then right.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model;

import com.sun.jna.Structure;

@Structure.FieldOrder({"left", "right"})
public class Uint64Type extends Structure {
    public int left;
    public int right;

    public Uint64Type() {}

    public Uint64Type(int left, int right) {
        this.left = left;
        this.right = right;
    }
}
