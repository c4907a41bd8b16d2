package eu.jaldato.pelnovo.engine.util;

import java.util.Collection;
import java.util.concurrent.TimeoutException;
import java.util.function.Predicate;

public final class TimeoutUtil {
    private static final long POLLING_INTERVAL = java.util.concurrent.TimeUnit.SECONDS.toMillis(5);

    /**
     * Wait for parameter to meet the condition in the predicate as long as it does not exceed the timeout time
     *
     * @param timeout maximum time in milliseconds to wait for condition to be met
     * @param timeoutMsg message to include in the TimeoutException
     * @param pollingInterval time in milliseconds to wait between checking the predicate
     */
    public static <T> void waitFor(T object, Predicate<T> predicate, long timeout, String timeoutMsg, long pollingInterval) throws InterruptedException, TimeoutException {
        if(object == null || isEmptyCollection(object)) return;

        long startTime = System.currentTimeMillis();

        while(true) {
            boolean result = predicate.test(object);

            if (result) {
                return;
            }

            if (System.currentTimeMillis() - startTime >= timeout) {
                throw new TimeoutException(timeoutMsg);
            }

            Thread.sleep(pollingInterval);
        }
    }

    /**
     * Wait for parameter to meet the condition in the predicate as long as it does not exceed the timeout time
     *
     * @param timeout maximum time in milliseconds to wait for condition to be met
     * @param timeoutMsg message to include in the TimeoutException
     */
    public static <T> void waitFor(T object, Predicate<T> predicate, long timeout, String timeoutMsg) throws InterruptedException, TimeoutException {
        waitFor(object, predicate, timeout, timeoutMsg, POLLING_INTERVAL);
    }

    private static <T> boolean isEmptyCollection(T object) {
        return object instanceof Collection && ((Collection) object).isEmpty();
    }

    public static long countRetries(int timeoutHours, long retriesIntervalMillis) {
        long timeoutMillis = java.util.concurrent.TimeUnit.HOURS.toMillis(timeoutHours);
        return timeoutMillis / retriesIntervalMillis;
    }

    private TimeoutUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
