/*
 * Eight-byte unsigned integer type for JNA native calls; its constructors take int values.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.IntegerType;

public class Uint64Type extends IntegerType {
    public Uint64Type() {
        this(0);
    }
    public Uint64Type(int value) {
        super(8, value, true);
    }
}
