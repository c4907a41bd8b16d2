/*
 * A single-argument function whose apply may throw any checked Exception.
 */
package eu.jaldato.pelnovo.core.util;

@FunctionalInterface
public interface CheckedFunction<T, R> {

  R apply(T t) throws Exception;
}
