package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.core;

public class GenericSnapshotException extends RuntimeException {

  private Type type;

  public GenericSnapshotException(String message, Type type) {
    super((message));
    this.type = type;
  }

  /**
   * Without an explicit type the type is GENERAL. internal() gives INTERNAL, and CONFIG has no
   * factory here.
   */
  public GenericSnapshotException(String message) {
    super(message);
    this.type = Type.GENERAL;
  }

  public static GenericSnapshotException internal(String message) {
    return new GenericSnapshotException(message, Type.INTERNAL);
  }

  public Type getType() {
    return type;
  }

  public enum Type {
    GENERAL,
    INTERNAL,
    CONFIG
  }
}
