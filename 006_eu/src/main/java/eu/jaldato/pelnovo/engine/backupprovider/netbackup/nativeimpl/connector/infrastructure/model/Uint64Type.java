/*
 * JNA structure holding an unsigned 64-bit value as two 32-bit ints, high word first.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model;

import com.sun.jna.Structure;

/**
 * Field order sets the memory layout: left is the high half and right is the low half, as
 * NetBackupMapping.toUnsignedValue combines them.
 */
@Structure.FieldOrder({"left", "right"})
public class Uint64Type extends Structure {

    public int left;
    public int right;

    public Uint64Type() {
    }

    public Uint64Type(int left, int right) {
        this.left = left;
        this.right = right;
    }

}
