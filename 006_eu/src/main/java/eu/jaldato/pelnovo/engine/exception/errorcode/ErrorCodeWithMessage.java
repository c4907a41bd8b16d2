/*
 * Pairs a machine-readable error code with a default human-readable message.
 */
package eu.jaldato.pelnovo.engine.exception.errorcode;

import java.io.Serializable;

public interface ErrorCodeWithMessage extends Serializable {
    String getErrorCode();

    String getDefaultMessage();
}
