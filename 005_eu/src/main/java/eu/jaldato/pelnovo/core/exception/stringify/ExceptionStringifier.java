package eu.jaldato.pelnovo.core.exception.stringify;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Renders a throwable with its causes and stack trace as text for the log.
 */
public class ExceptionStringifier {

    public String stringify(Throwable throwable) {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
