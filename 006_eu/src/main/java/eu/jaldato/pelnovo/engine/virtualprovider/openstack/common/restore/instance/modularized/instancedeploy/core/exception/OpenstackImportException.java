/*
 * Unchecked exception for import failures that carries a GENERAL, INTERNAL or CONFIG category;
 * every constructor that takes a cause sets GENERAL, so INTERNAL or CONFIG can only come through
 * the message-and-type constructor or the internal factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception;

public class OpenstackImportException extends RuntimeException {

   private final Type type;

   public OpenstackImportException(String message, Type type) {
      super(message);
      this.type = type;
   }

   public OpenstackImportException(String message) {
      super(message);
      this.type = Type.GENERAL;
   }

   /**
    * Throwable sets the message to the cause's toString here, so getMessage shows the wrapped
    * exception's class and text.
    */
   public OpenstackImportException(Exception exceptionCause) {
      super(exceptionCause);
      this.type = Type.GENERAL;
   }

   public OpenstackImportException(String message, Exception exceptionCause) {
      super(message, exceptionCause);
      this.type = Type.GENERAL;
   }

   public static OpenstackImportException internal(String message) {
      return new OpenstackImportException(message, Type.INTERNAL);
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
