/*
 * Formats exceptions as text, and adapts throwing code to lambdas by rethrowing failures inside
 * ExternalAPIException, which must be unchecked to be thrown from a Function. getMessageWithStack
 * unwraps that wrapper first and appends the stack frames, while getMessage returns a single line.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ExceptionUtil {

	private ExceptionUtil() {

	}

	public static String getMessageWithStack(Exception e) {
		if (e == null) {
			return "Unknown reason";
		}
		// unwrap
		if(e instanceof ExternalAPIException) {
			Exception ex = ((ExternalAPIException) e).getException();
			if(ex != null) {
				e = ex;
			}
		}

		String result;
		String exMsg = e.getMessage();
		// Only a null or zero-length message falls back to toString; a blank message is kept here,
		// unlike in getMessage.
		if (StringUtils.isNotEmpty(exMsg)) {
			result = e.getClass().getSimpleName() + ": " + exMsg;
		} else {
			result = e.toString();
		}
		// The first frame starts a new line without indentation; each later frame starts with a
		// line separator and a tab.
		result += System.lineSeparator() +
				Arrays.stream(e.getStackTrace())
						.map(Objects::toString)
						.collect(Collectors.joining(System.lineSeparator() + "\t"));
		return result;
	}

	public static String getMessage(Throwable e) {
		if (e != null) {
			String exMsg = e.getMessage();
			if (exMsg == null || exMsg.trim().isEmpty()) {
				return e.toString();
			}

			// these exceptions return their message without the class name prefix
			if (e instanceof APIErrorException || e instanceof LocalMetadataVerificationException) {
				return exMsg;
			} else {
				return e.getClass().getSimpleName() + ": " + exMsg;
			}
		}

		return "Unknown reason";
	}

	/**
	 * Any exception from the function, checked or not, surfaces as ExternalAPIException when the
	 * returned Function is applied.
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

	public static <T> void wrap(Consumer<T> consumerFunction, T argument) {
		try {
			consumerFunction.accept(argument);
		} catch (Exception e) {
			throw new ExternalAPIException(e);
		}
	}
}
