/*
 * Checked exception that carries a native error code and, optionally, the name of the method that
 * reported it. getMessage and toString both turn these two values into one text.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tsm.connector;

public class TSMException extends Exception {
    private final int errorCode;
    private final String methodName;

    public TSMException(int errorCode, String methodName) {
        this.errorCode = errorCode;
        this.methodName = methodName;
    }

    /**
     * methodName stays null here, so String.format prints the literal "null" in place of the
     * method name.
     */
    public TSMException(int errorCode) {
        this.errorCode = errorCode;
        this.methodName = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMethodName() {
        return methodName;
    }

    @Override
    public String getMessage() {
        return String.format("IBM Spectrum Protect exception in method: %s (code: %s)", methodName, errorCode);
    }

    @Override
    public String toString() {
        return this.getMessage();
    }
}
