/*
 * Holds only a support flag, exposed through two shared constants.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

public class DataCenterListCoreInv {

    public static final DataCenterListCoreInv TEST_EMPTY = new DataCenterListCoreInv(true);
    /**
     * The private constructor leaves these two constants as the only instances.
     */
    public static final DataCenterListCoreInv NOT_SUPPORTED_DATACENTER = new DataCenterListCoreInv(false);

    /**
     * The true initializer is always overwritten by the constructor.
     */
    private boolean supported = true;

    private DataCenterListCoreInv(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }
}
