/*
 * One-byte unsigned integer type for JNA native calls, defaulting to zero.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.IntegerType;

public class Uint8Type extends IntegerType {
    public Uint8Type() {
        this(0);
    }
    public Uint8Type(int value) {
        super(1, value, true);
    }
}
