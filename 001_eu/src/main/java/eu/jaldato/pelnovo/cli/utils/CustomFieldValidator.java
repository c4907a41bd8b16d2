/*
 * Runs Jakarta Bean Validation on one held object and reports any violations to picocli as a
 * parameter error for the given command.
 */
package eu.jaldato.pelnovo.cli.utils;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Set;

import picocli.CommandLine;

public class CustomFieldValidator<T> {

    private final T validatingObject;

    public CustomFieldValidator(T validatingObject) {
        this.validatingObject = validatingObject;
    }

    public void validate(final CommandLine.Model.CommandSpec spec) {
        // Each call builds a factory and closes it at the end. A Bean Validation provider must be
        // on the classpath for this to work.
        try (final ValidatorFactory validatorFactory = Validation.buildDefaultValidatorFactory()) {
            final Validator validator = validatorFactory.getValidator();
            final Set<ConstraintViolation<T>> errors = validator.validate(validatingObject);
            // All violation messages are joined, one per line, into a single ParameterException.
            // Their order follows the Set's iteration, which is not fixed. An object with no
            // violations returns normally.
            if (!errors.isEmpty()) {
                final StringBuilder errorMessages = new StringBuilder();
                errors.forEach(error -> errorMessages.append(error.getMessage()).append("\n"));
                throw new CommandLine.ParameterException(spec.commandLine(), errorMessages.toString());
            }
        }
    }
}
