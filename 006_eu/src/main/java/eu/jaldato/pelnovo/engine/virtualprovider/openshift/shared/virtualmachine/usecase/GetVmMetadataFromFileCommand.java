/*
 * Immutable carrier for the name, internal id and file path handed to the VM metadata use case. It
 * is built only through the static factory, which passes the three values through unchecked, so
 * nulls are kept as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.usecase;

public class GetVmMetadataFromFileCommand {

   private final String name;
   private final String internalId;
   private final String filePath;

   public static GetVmMetadataFromFileCommand of(String name, String internalId, String filePath) {
      return new GetVmMetadataFromFileCommand(name, internalId, filePath);
   }

   public String getName() {
      return name;
   }

   public String getInternalId() {
      return internalId;
   }

   public String getFilePath() {
      return filePath;
   }

   private GetVmMetadataFromFileCommand(String name, String internalId, String filePath) {
      this.name = name;
      this.internalId = internalId;
      this.filePath = filePath;
   }
}
