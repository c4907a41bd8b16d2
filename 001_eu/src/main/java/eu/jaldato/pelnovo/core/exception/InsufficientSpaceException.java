/*
 * Checked exception that records a storage name with its required and available sizes, and formats
 * them into a message only when getMessage is called.
 */
package eu.jaldato.pelnovo.core.exception;

import eu.jaldato.pelnovo.core.util.NumberUtil;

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
        // e.g. storage "data" gives "Insufficient space on 'data' (available …, required …)", with
        // both sizes rendered by NumberUtil.getReadableFileSize and available listed first.
        return String.format("Insufficient space on '%s' (available %s, required %s).",
                storageName, NumberUtil.getReadableFileSize(available),
                NumberUtil.getReadableFileSize(required));
    }
}
