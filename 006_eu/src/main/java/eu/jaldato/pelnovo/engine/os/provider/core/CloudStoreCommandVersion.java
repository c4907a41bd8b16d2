/*
 * Maps the legacy and second cloud store command versions to the integer values 1 and 2.
 */
package eu.jaldato.pelnovo.engine.os.provider.core;

public enum CloudStoreCommandVersion {

    LEGACY(1),
    V2(2);

    private final int value;

    CloudStoreCommandVersion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
