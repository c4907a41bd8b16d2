/*
 * Unchecked exception for block device mapping failures that carries a Type category. The
 * message-only constructor sets GENERAL, internal() sets INTERNAL, and CONFIG can only be set
 * through the two-argument constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception;

public class BlockDeviceMappingException extends RuntimeException {
    private Type type;

    public BlockDeviceMappingException(String message, Type type) {
        super(message);
        this.type = type;
    }

    public BlockDeviceMappingException(String message) {
        super(message);
        type = Type.GENERAL;
    }

    public static BlockDeviceMappingException internal(String message){
        return new BlockDeviceMappingException(message, Type.INTERNAL);
    }

    public Type getType() {
        return type;
    }

    public enum Type{
        GENERAL, INTERNAL, CONFIG
    };
}
