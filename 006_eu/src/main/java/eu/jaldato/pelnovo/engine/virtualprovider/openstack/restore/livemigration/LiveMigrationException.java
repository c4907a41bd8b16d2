/*
 * Unchecked exception for live migration failures that can carry a cause and a separate message
 * string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.livemigration;

/**
 * Thrown when the actual live migration  process failed.
 *
 */
class LiveMigrationException extends RuntimeException
{
    private final Exception exception;
    private final String message;

    public LiveMigrationException(String message, Exception ex)
    {
        // The superclass message is the cause's message, not the given one, and `ex` must not be
        // null because its message is read here.
        super(ex.getMessage(), ex);
        this.exception = ex;
        this.message = message;
    }

    public LiveMigrationException(String message)
    {
        super(message);
        // Without a cause, `getException` returns null.
        this.exception = null;
        this.message = message;
    }

    public LiveMigrationException(Exception exception, String message)
    {
        super(message, exception);
        this.exception = exception;
        this.message = message;
    }

    public Exception getException()
    {
        return exception;
    }

}
