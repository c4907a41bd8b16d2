/*
 * Lists the kinds of backup provider, each with a display name that getName returns;
 * BackupProviderSource needs an access configuration for each constant.
 */
package eu.jaldato.pelnovo.engine.backupprovider;

public enum BackupProviderType {
   AVAMAR("EMC Avamar"),
   AZURE("Microsoft Azure"),
   DP("Micro Focus Data Protector"),
   FS("File System"),
   GCS("Google Cloud Storage"),
   NET_BACKUP("NetBackup"),
   NETWORKER("Dell-EMC NetWorker"),
   S3("Amazon S3"),
   IMPOSSIBLE_CLOUD("Impossible Cloud"),
   SWIFT("Swift"),
   TSM("IBM Spectrum Protect"),
   TAPE("Tape")
   ;

   private final String name;

   public String getName() {
      return name;
   }

   BackupProviderType(String name) {
      this.name = name;
   }
}
