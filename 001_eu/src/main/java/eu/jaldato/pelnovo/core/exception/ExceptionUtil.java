/*
 * Static helpers that render exceptions as text and adapt throwing code to the unchecked
 * ExternalAPIException. getMessageWithStack unwraps one ExternalAPIException layer before
 * formatting, while getMessage formats the throwable as given. Both return "Unknown reason" for
 * null.
 */
package eu.jaldato.pelnovo.core.exception;

import eu.jaldato.pelnovo.core.util.CheckedFunction;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * Get Exception Message with stackTrace
     *
     * @param e Exception
     * @return the message followed by the stack trace, or "Unknown reason" for null
     */
    public static String getMessageWithStack(Exception e) {

        if (e == null) return "Unknown reason";

        Exception ex;
        // Unwraps only one level, and only when the inner exception is set; an
        // ExternalAPIException built from a message alone is formatted as itself.
        if (e instanceof ExternalAPIException) {
            ex = ((ExternalAPIException) e).getException();
            if (ex != null)
                e = ex;
        }
        String exMsg = e.getMessage();
        String result = StringUtils.isNotEmpty(exMsg) ? e.getClass().getSimpleName() + ": " + exMsg : e.toString();
        // Frames are joined with a line separator plus a tab, so the first frame starts its own
        // line unindented and each later frame is indented.
        result += System.lineSeparator() + Arrays.stream(e.getStackTrace())
                .map(Objects::toString)
                .collect(Collectors.joining(System.lineSeparator() + "\t"));
        return result;
    }

    public static String getMessage(Throwable e) {
        if (e != null) {
            String exMsg = e.getMessage();
            // Unlike getMessageWithStack, a message made only of spaces also falls back to
            // toString.
            return (exMsg != null && !exMsg.trim().isEmpty()) ?
                            e.getClass().getSimpleName() + ": " + exMsg : e.toString();
        } else
        return "Unknown reason";
    }

    /**
     * Lets a function that throws checked exceptions be used in streams; any Exception it throws
     * is rethrown as ExternalAPIException, with the original kept as the cause.
     */
    public static <T,R> Function<T, R> wrap(CheckedFunction<T, R> checkedFunction) {
        return t -> {
            try {
                return checkedFunction.apply(t);
            } catch (Exception e) {
                throw new ExternalAPIException(e);
            }
        };
    }

    /**
     * Same conversion for a consumer, applied at once to the single argument given.
     */
    public static <T> void wrap(Consumer<T> consumerFunction, T argument) {
        try {
            consumerFunction.accept(argument);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }
}
