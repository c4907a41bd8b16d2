/*
 * Four-byte unsigned integer type for JNA native calls, defaulting to zero.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.IntegerType;

public class Uint32Type extends IntegerType {
    public Uint32Type() {
        this(0);
    }
    public Uint32Type(int value) {
        super(4, value, true);
    }
}
