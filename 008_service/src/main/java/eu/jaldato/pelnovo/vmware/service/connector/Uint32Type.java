/*
 * Four-byte unsigned JNA integer for native 32-bit unsigned fields.
 */
package eu.jaldato.pelnovo.vmware.service.connector;

import com.sun.jna.IntegerType;

public class Uint32Type extends IntegerType {

    public Uint32Type() {
        this(0);
    }

    public Uint32Type(int value) {
        super(4, value, true);
    }
}
