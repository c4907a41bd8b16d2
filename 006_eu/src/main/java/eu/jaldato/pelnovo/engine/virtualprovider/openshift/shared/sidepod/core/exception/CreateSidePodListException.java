/*
 * Unchecked, message-only exception, separate from CreateSidePodException so that callers can
 * catch the two apart.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.core.exception;

public class CreateSidePodListException extends RuntimeException {

    public CreateSidePodListException(String message) {
        super(message);
    }
}
