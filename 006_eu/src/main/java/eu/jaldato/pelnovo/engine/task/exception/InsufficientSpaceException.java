/*
 * Checked exception recording a storage name with the byte counts required and available, shown in
 * readable form.
 */
package eu.jaldato.pelnovo.engine.task.exception;

import eu.jaldato.pelnovo.engine.util.NumberUtil;

public class InsufficientSpaceException extends Exception {
    private final String storageName;
    private final long required;
    private final long available;

    public InsufficientSpaceException(String storageName, long required, long available) {
        this.storageName = storageName;
        this.required = required;
        this.available = available;
    }

    @Override
    public String getMessage() {
        // Both byte counts pass through NumberUtil.getReadableFileSize, and available is printed
        // before required, the reverse of the constructor order.
        return String.format("Insufficient space on '%s' (available %s, required %s).", storageName, NumberUtil.getReadableFileSize(available), NumberUtil.getReadableFileSize(required));
    }
}
