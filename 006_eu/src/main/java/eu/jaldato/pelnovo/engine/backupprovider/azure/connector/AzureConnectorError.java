/*
 * Kinds of Azure connector failure, each with the fixed text that
 * AzureConnectorException.getMessage puts at the start of its message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

public enum AzureConnectorError {

  CANNOT_UPLOAD("Upload failed"),
  CANNOT_DELETE("Deletion failed"),
  CONTAINER_CREATION_FAILED("Cannot create specified container"),
  CONTAINER_DELETION_FAILED("Container deletion failed"),
  FILE_NOT_FOUND("File not found"),
  CONTAINER_DOES_NOT_EXIST("Container does not exist"),
  FAILED_TO_GET_CONTAINER("Failed to get container"),
  BACKUP_FAILED("Backup failed"),
  RESTORE_FAILED("Restore failed"),
  FILE_DELETION_FAILED("File deletion failed");

  private final String defaultMessage;

  AzureConnectorError(String defaultMessage) {
    this.defaultMessage = defaultMessage;
  }

  public String getDefaultMessage() {
    return defaultMessage;
  }

}
