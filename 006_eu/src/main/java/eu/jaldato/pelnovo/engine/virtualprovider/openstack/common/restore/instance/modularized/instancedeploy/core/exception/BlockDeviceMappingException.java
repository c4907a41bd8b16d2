/*
 * Unchecked exception for block device mapping failures that carries a category: GENERAL when
 * built from a message alone, INTERNAL through the internal factory, and CONFIG only by passing it
 * to the two-argument constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.core.exception;

public class BlockDeviceMappingException extends RuntimeException {

   private final Type type;

   public BlockDeviceMappingException(String message, Type type) {
      super(message);
      this.type = type;
   }

   public BlockDeviceMappingException(String message) {
      super(message);
      this.type = Type.GENERAL;
   }

   public static BlockDeviceMappingException internal(String message) {
      return new BlockDeviceMappingException(message, Type.INTERNAL);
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
