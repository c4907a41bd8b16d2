/*
 * Gives access to the local command executor; Production asks LocalCommandExecutor.prod() each
 * time local() is called and keeps no state.
 */
package eu.jaldato.pelnovo.engine.shared.registry;

import eu.jaldato.pelnovo.engine.shared.registry.cmd.LocalCommandExecutor;

public interface CommandExecutionRegistry {

    LocalCommandExecutor local();

    static CommandExecutionRegistry prod() {
        return new Production();
    }

    class Production implements CommandExecutionRegistry {

        @Override
        public LocalCommandExecutor local() {
            return LocalCommandExecutor.prod();
        }
    }
}
