/*
 * Unchecked exception that carries only a message and no cause.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception;

public class StrategyResolverException extends RuntimeException {

    public StrategyResolverException(String message) {
        super(message);
    }
}
