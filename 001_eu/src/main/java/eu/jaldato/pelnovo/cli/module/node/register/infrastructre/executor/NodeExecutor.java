/*
 * Runs a node registration and returns an exit code, where zero means success.
 */
package eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor;

public interface NodeExecutor {
    int execute(String nodeName, String login, String password, String apiUrl, String registeredNodeName);
}
