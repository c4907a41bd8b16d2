/*
 * Unchecked exception for OpenStack inventory sync failures that carries a Type so handlers can
 * tell GENERAL, INTERNAL and CONFIG cases apart. The one-argument constructor defaults to GENERAL,
 * internal builds INTERNAL, and the two-argument constructor accepts any Type, null included.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception;

public class OpenstackDaInvSyncException extends RuntimeException {

    private Type type;

    public OpenstackDaInvSyncException(String message, Type type) {
        super(message);
        this.type = type;
    }

    public OpenstackDaInvSyncException(String message) {
        super(message);
        this.type = Type.GENERAL;
    }

    public static OpenstackDaInvSyncException internal(String message) {
        return new OpenstackDaInvSyncException(message, Type.INTERNAL);
    }

    public enum Type {
        GENERAL, INTERNAL, CONFIG
    }

    public Type getType() {
        return type;
    }
}
