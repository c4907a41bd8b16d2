/*
 * Unchecked exception that CoreInventoryProcessor.run() throws after it has reported a failed
 * inventory fetch.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core;

class DataFetchException extends RuntimeException {

  public DataFetchException(String message, Exception e) {
    super(message, e);
  }

  public DataFetchException(String message) {
    super(message);
  }

}
