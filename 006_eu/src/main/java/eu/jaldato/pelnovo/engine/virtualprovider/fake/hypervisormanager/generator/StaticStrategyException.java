/*
 * Unchecked exception with a message-only form and a form that wraps an IOException as its cause.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.generator;

import java.io.IOException;

public class StaticStrategyException extends RuntimeException {

    public StaticStrategyException(String message) {
        super(message);
    }

    public StaticStrategyException(String s, IOException e) {
        super(s, e);
    }
}
