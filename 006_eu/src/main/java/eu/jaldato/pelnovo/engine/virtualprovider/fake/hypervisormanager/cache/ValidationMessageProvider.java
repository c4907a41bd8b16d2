/*
 * Pairs a predicate with a message: it returns the message when the predicate fails and an empty
 * string when it passes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache;

import java.util.function.Function;

import lombok.Data;

@Data
public final class ValidationMessageProvider<T> {
    private final Function<T, Boolean> isValid;
    private final String messageIfInvalid;

    public String getMessageIfInvalid(T o) {
        if (isValid.apply(o)) {
            return "";
        }
        return messageIfInvalid;
    }
}
