/*
 * Checks lists of objects against predicate-and-message pairs collected by its Builder. Every
 * failing object is logged at debug level with all of its reasons, and throwIfInvalid throws
 * CacheValidationException when any object fails. An object fails when at least one provider gives
 * a non-blank message.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.exception.CacheValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataValidator<T> {

    private static final Logger log = LogManager.getLogger(DataValidator.class);
    private String initialMessagePart;
    private List<ValidationMessageProvider<T>> validationMessageProviders = new ArrayList<>();

    public boolean isInvalid(List<T> objects) {
        // Counting instead of stopping at the first hit means every object is checked and every
        // failing one is logged; an empty list counts as valid.
        long invalidObjectCount = objects.stream().filter(this::isSingleObjectInvalid).count();

        return invalidObjectCount > 0;
    }

    public void throwIfInvalid(List<T> objects, String errorMessage) {
        if (isInvalid(objects)) {
            // The prefix is added here, so an errorMessage of "bad" becomes "Invalid argument -
            // bad".
            throw new CacheValidationException(String.format("Invalid argument - %s", errorMessage));
        }
    }

    private boolean isSingleObjectInvalid(T o) {
        // Every provider runs on the object, so one object can report several reasons. A blank
        // message counts as a pass, so a provider whose message is blank never fails anything.
        List<String> messages = validationMessageProviders.stream()
                .map(p -> p.getMessageIfInvalid(o))
                .filter(StringUtils::isNotBlank)
                .toList();

        if (messages.isEmpty()) {
            return false;
        }
        logFailedValidationMessageForObject(o, messages);
        return true;
    }

    private void logFailedValidationMessageForObject(Object o, List<String> messages) {
        // Each reason goes on its own line after a dash, below the prefix and the object's
        // toString.
        log.debug("{} {}:\n{}", initialMessagePart, o, messages.stream().map(m -> "- " + m + "\n").collect(Collectors.joining()));
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    private DataValidator(String initialMessagePart, List<ValidationMessageProvider<T>> validationMessageProviders) {
        this.initialMessagePart = initialMessagePart;
        this.validationMessageProviders = validationMessageProviders;
    }

    public static class Builder<T> {

        private String initialMessagePart;
        private List<ValidationMessageProvider<T>> validationMessageProviders = new ArrayList<>();


        public Builder<T> initialMessagePart(String initialMessagePart) {
            this.initialMessagePart = initialMessagePart;
            return this;
        }

        public Builder<T> addValidationMessageProvider(Function<T, Boolean> isValid, String messageIfInvalid) {
            this.validationMessageProviders.add(new ValidationMessageProvider<>(isValid, messageIfInvalid));
            return this;
        }

        public DataValidator<T> build() {
            // The builder's own list is handed over, so providers added after build also reach the
            // validator built from it.
            return new DataValidator<>(this.initialMessagePart, this.validationMessageProviders);
        }
    }
}
