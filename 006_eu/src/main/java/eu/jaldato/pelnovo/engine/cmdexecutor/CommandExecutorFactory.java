/*
 * Single-method factory that produces an ICommandExecutor, so a lambda or constructor reference
 * can implement it.
 */
package eu.jaldato.pelnovo.engine.cmdexecutor;

@FunctionalInterface
public interface CommandExecutorFactory {
    ICommandExecutor create();
}
