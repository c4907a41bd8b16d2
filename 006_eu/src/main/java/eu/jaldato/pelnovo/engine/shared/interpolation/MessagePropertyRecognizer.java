/*
 * Replaces each argument's braced key in the message with its value's string form, one argument
 * after another in the order given.
 */
package eu.jaldato.pelnovo.engine.shared.interpolation;

class MessagePropertyRecognizer {

    String recognizeParameters(String message, PropertyValue... args) {
        for (PropertyValue arg : args) {
            // replace swaps every occurrence of the key, so a placeholder used twice is filled
            // both times.
            message = message.replace(arg.key(), arg.value().toString());
        }
        return message;
    }

    public static MessagePropertyRecognizer create() {
        return new MessagePropertyRecognizer();
    }
}
