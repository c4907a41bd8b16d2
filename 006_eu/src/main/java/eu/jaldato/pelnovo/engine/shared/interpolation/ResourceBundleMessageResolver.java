/*
 * Looks up message codes in the "messages" resource bundle for one locale, then fills their
 * placeholders through MessagePropertyRecognizer.
 */
package eu.jaldato.pelnovo.engine.shared.interpolation;

import java.util.Locale;
import java.util.ResourceBundle;

class ResourceBundleMessageResolver implements MessageResolver {

    private final ResourceBundle resourceBundle;

    private ResourceBundleMessageResolver(final Locale locale) {
        // The bundle is loaded once, at construction; if no bundle is found,
        // ResourceBundle.getBundle throws MissingResourceException here.
        this.resourceBundle = ResourceBundle.getBundle("messages", locale);
    }

    static ResourceBundleMessageResolver create(Locale locale) {
        return new ResourceBundleMessageResolver(locale);
    }

    @Override
    public String getMessage(String code, PropertyValue... args) {
        // An unknown code makes getString throw MissingResourceException rather than return null.
        String message = resourceBundle.getString(code);
        return resolveProperty(message, args);
    }

    private String resolveProperty(final String message, final PropertyValue... args) {
        return MessagePropertyRecognizer.create().recognizeParameters(message, args);
    }
}
