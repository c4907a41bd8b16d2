/*
 * Unchecked exception for a failed parameter calculation, carrying a message and its cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.betb.infrastructure.exception;

public class BetbParamCalculationException extends RuntimeException {

    private BetbParamCalculationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The constructor is private, so this factory is the only way to create one.
     */
    public static BetbParamCalculationException of(String message, Throwable cause) {
        return new BetbParamCalculationException(message, cause);
    }

}
