/*
 * Hooks that run before and after a transfer; the post hook receives a failure flag.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command;

import java.io.IOException;

public interface CommandExecutor {

    void executePre() throws IOException;

    void executePost(boolean wasException) throws IOException;
}
