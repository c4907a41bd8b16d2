/*
 * Unchecked exception for import failures that carries a Type category. Every constructor except
 * the two-argument message-and-type one sets GENERAL, and internal() sets INTERNAL. The
 * cause-taking constructors keep the original exception for stack traces.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.core.exception;

public class OpenstackImportException extends RuntimeException {
    private Type type;

    public OpenstackImportException(String message, Type type) {
        super(message);

        this.type = type;
    }

    public OpenstackImportException(String message) {
        super(message);
        type = Type.GENERAL;
    }

    /**
     * RuntimeException derives the message from the cause here.
     */
    public OpenstackImportException(Exception exceptionCause) {
        super(exceptionCause);
        type = Type.GENERAL;
    }

    public OpenstackImportException(String message, Exception exceptionCause) {
        super(message, exceptionCause);
        type = Type.GENERAL;
    }

    public static OpenstackImportException internal(String message){
        return new OpenstackImportException(message, Type.INTERNAL);
    }

    public Type getType() {
        return type;
    }

    public enum Type{
        GENERAL, INTERNAL, CONFIG
    };
}
