/*
 * Runtime exception that stores the given exception as its cause.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class SetNodeConfigException extends RuntimeException{
    public SetNodeConfigException(Exception e) {
        super(e);
    }
}
