/*
 * Unchecked exception whose message is String.valueOf of the ParseException; no cause is kept.
 */
package eu.jaldato.pelnovo.cli.exceptions;

import org.apache.commons.cli.ParseException;

public class MountParametersParsingException extends RuntimeException {
    public MountParametersParsingException(ParseException e) {
        super(String.valueOf(e));
    }
}
