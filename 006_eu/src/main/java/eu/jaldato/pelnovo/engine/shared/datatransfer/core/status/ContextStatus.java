/*
 * Status of a context, built through three factories for error, not configured and configured;
 * only the error factory stores a throwable. Equality and hashing look at the status alone.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.status;

public class ContextStatus {

    private Status status;
    private Throwable error;

    public static ContextStatus error(Throwable error) {
        return new ContextStatus(Status.ERROR, error);
    }

    public static ContextStatus notConfigured() {
        return new ContextStatus(Status.NOT_CONFIGURED, null);
    }

    public static ContextStatus configured() {
        return new ContextStatus(Status.CONFIGURED, null);
    }

    public boolean isError() {
        return Status.ERROR == this.status;
    }

    private ContextStatus(Status status, Throwable error) {
        this.status = status;
        this.error = error;
    }

    /**
     * Leaves both fields null; equals and hashCode both handle a null status.
     */
    private ContextStatus() {
    }

    public Status status() {
        return status;
    }

    public Throwable error() {
        return error;
    }

    // Equality is based on the status only; the error is ignored
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContextStatus)) {
            return false;
        }
        ContextStatus other = (ContextStatus) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual is unequal to
        // a plain instance in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisStatus = status();
        Object otherStatus = other.status();
        return thisStatus == null ? otherStatus == null : thisStatus.equals(otherStatus);
    }

    protected boolean canEqual(Object other) {
        return other instanceof ContextStatus;
    }

    @Override
    public int hashCode() {
        // Returns 59 plus the status hash, or 59 plus 43 when status is null, so equal statuses
        // always give equal hashes whatever error they carry.
        Object currentStatus = status();
        return 59 + (currentStatus == null ? 43 : currentStatus.hashCode());
    }

    private enum Status {
        ERROR, NOT_CONFIGURED, CONFIGURED
    }
}
