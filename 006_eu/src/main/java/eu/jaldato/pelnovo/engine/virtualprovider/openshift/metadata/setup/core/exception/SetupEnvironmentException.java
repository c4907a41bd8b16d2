/*
 * Unchecked exception for environment setup failures, built either from a message or by wrapping
 * an underlying cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.exception;

public class SetupEnvironmentException extends RuntimeException
{
    public SetupEnvironmentException(String message)
    {
        super(message);
    }

    public SetupEnvironmentException(Throwable cause)
    {
        super(cause);
    }
}
