/*
 * Unchecked exception whose message falls back to a fixed text when none, or an empty one, was
 * given.
 */
package eu.jaldato.pelnovo.engine.task.exception;

import org.apache.commons.lang3.StringUtils;

public class BackupCopyNotSupportedException extends RuntimeException{

    private final String message;

    public BackupCopyNotSupportedException(String message) {
        this.message = message;
    }

    public BackupCopyNotSupportedException(){
        this.message = null;
    }

    @Override
    public String getMessage() {
        // Overridden because the message is kept in this class's field and is not passed to the
        // superclass.
        if(StringUtils.isEmpty(message))
            return "Backup copy is not supported for this platform";
        else
            return message;
    }
}
