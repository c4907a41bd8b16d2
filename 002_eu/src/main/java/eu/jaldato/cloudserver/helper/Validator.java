package eu.jaldato.cloudserver.helper;

import eu.jaldato.cloudserver.exception.InvalidMillisValueException;

import lombok.extern.jbosslog.JBossLog;

@JBossLog
public class Validator {

    /**
     * Throws even when invoked reflectively, so no instance can exist.
     */
    private Validator(){
        throw new IllegalStateException("Utility class");
    }

    /**
     * Validates unix epoch time (in millis) which are less than 9999999999 and distinct from 0.
     * @param value Long value which should be unix epoch time in millis
     * @throws InvalidMillisValueException when value is probably seconds instead of millis
     */
    public static void validMillis(long value) {
        // All negative values are rejected too, while 0 passes. For example, 1,700,000,000,000
        // (millis) passes and 1,700,000,000 (seconds) fails.
        long validMillisThreshold = 9999999999L;
        if (value < validMillisThreshold && value != 0) {
            log.errorv("Invalid timestamp value. Detected seconds instead of millis. [{0}]", value);
            throw new InvalidMillisValueException("Invalid timestamp value. Detected seconds instead of millis.");
        }
    }
}
