/*
 * Unchecked error from generic snapshot creation that carries a Type category; the message-only
 * constructor defaults to GENERAL, and internal builds an INTERNAL one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.generic.core;

public class GenericSnapshotException extends RuntimeException {

    private Type type;

    public GenericSnapshotException(String message, Type type) {
        super(message);
        this.type = type;
    }

    public GenericSnapshotException(String message) {
        super(message);
        this.type = Type.GENERAL;
    }

    public static GenericSnapshotException internal(String message) {
        return new GenericSnapshotException(message, Type.INTERNAL);
    }

    public Type getType() {
        return this.type;
    }

    public enum Type { GENERAL, INTERNAL, CONFIG}
}
