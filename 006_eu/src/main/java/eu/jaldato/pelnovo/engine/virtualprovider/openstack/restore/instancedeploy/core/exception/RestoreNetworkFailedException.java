/*
 * Unchecked exception for network restore failures that carries a Type category. The message-only
 * constructor sets GENERAL, internal() sets INTERNAL, and CONFIG can only be set through the
 * two-argument constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception;

public class RestoreNetworkFailedException extends RuntimeException {
    private Type type;

    public RestoreNetworkFailedException(String message, Type type) {
        super(message);
        this.type = type;
    }

    public RestoreNetworkFailedException(String message) {
        super(message);
        this.type = Type.GENERAL;
    }

    public static RestoreNetworkFailedException internal(String message) {
        return new RestoreNetworkFailedException(message, Type.INTERNAL);
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        GENERAL, INTERNAL, CONFIG
    }
}
