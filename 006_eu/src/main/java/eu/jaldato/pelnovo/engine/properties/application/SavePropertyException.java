/*
 * Unchecked, package-private exception that carries only a message.
 */
package eu.jaldato.pelnovo.engine.properties.application;

class SavePropertyException extends RuntimeException {
    public SavePropertyException(String message) {
        super(message);
    }
}
