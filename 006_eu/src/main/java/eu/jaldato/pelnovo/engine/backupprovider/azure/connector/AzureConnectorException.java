/*
 * Checked exception tagged with an AzureConnectorError. Its message starts with the error's
 * default text and appends the cause's message, or the cause's toString when that message is null
 * or empty.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

public class AzureConnectorException extends Exception {
  
  private final AzureConnectorError error;
  private final Exception ex;
  
  public AzureConnectorException(AzureConnectorError error) {
    this.error = error;
    ex = null;
  }
  
  public AzureConnectorException(AzureConnectorError error, Exception ex) {
    super(ex);
    this.ex = ex;
    this.error = error;
  }

  @Override
  public String getMessage() {
    // For example, RESTORE_FAILED with an IOException reading "disk full" gives "Restore failed:
    // disk full"; with no cause it is just "Restore failed".
    String result = error.getDefaultMessage();
    if (ex != null) {
      if (ex.getMessage()!=null && !ex.getMessage().isEmpty()) {
        result += ": " + ex.getMessage();
      } else if (!ex.toString().isEmpty()) {
        result += ": " + ex.toString();
      }
    }
    return result;
  }

}
