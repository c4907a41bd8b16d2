/*
 * Two write modes, by block or native, with a predicate for each.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.context;

public enum ContextWriteMode {

    BY_BLOCK,
    NATIVE;

    public boolean isNative(){
        return NATIVE.equals(this);
    }

    public boolean isByBlock(){
        return BY_BLOCK.equals(this);
    }
}
