/*
 * Unchecked exception for failed network restore steps, tagged with a category: the message-only
 * constructor sets GENERAL, internal sets INTERNAL, and CONFIG is reachable only through the
 * constructor that takes a type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception;

public class RestoreNetworkFailedException extends RuntimeException {

   private final Type type;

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
      GENERAL,
      INTERNAL,
      CONFIG
   }
}
