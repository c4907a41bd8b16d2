/*
 * Unchecked exception that carries only a message string, so callers need not declare it.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core.exception;

public class DDBoostInstallerException extends RuntimeException {

    public DDBoostInstallerException(String message) {
        super(message);
    }
}
