/*
 * Holds no toggle client and answers a constant: both the instance isEnabled and the static
 * isToggleEnabled return false on every call, so no feature toggle is consulted.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer;

public final class DiscontinuedOpenstackNewDataTransferModuleRouter {

    public boolean isEnabled() {
        return false;
    }

    public static DiscontinuedOpenstackNewDataTransferModuleRouter create() {
        return new DiscontinuedOpenstackNewDataTransferModuleRouter();
    }

    public static boolean isToggleEnabled() {
        DiscontinuedOpenstackNewDataTransferModuleRouter newDataTransferRouter = new DiscontinuedOpenstackNewDataTransferModuleRouter();
        return newDataTransferRouter.isEnabled();
    }

    private DiscontinuedOpenstackNewDataTransferModuleRouter() {
        // private contructor
    }
}
