/*
 * Runtime exception whose cause is the exception handed to it.
 */
package eu.jaldato.pelnovo.cli.exceptions;

public class CreateOrUpdateScheduleException extends RuntimeException {
    public CreateOrUpdateScheduleException(Exception e) {
        super(e);
    }
}
