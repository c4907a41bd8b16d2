/*
 * A function like java.util.function.Function whose apply may throw checked exceptions.
 */
package eu.jaldato.pelnovo.engine.util;

@FunctionalInterface
public interface CheckedFunction<T, R> {
    R apply(T t) throws Exception;
}
