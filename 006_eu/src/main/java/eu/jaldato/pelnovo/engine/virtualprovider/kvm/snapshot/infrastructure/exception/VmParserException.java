/*
 * Unchecked exception that uses its first argument, the input text, as the message and keeps the
 * cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception;

public class VmParserException extends RuntimeException {
  public VmParserException(String xmlToParse, Throwable cause) {
    super(xmlToParse, cause);
  }
}
