/*
 * Ignores all five arguments and always returns exit code 0, which the register use cases treat as
 * success.
 */
package eu.jaldato.pelnovo.cli.module.node.register.infrastructre.executor;

public class DummyNodeExecutor implements NodeExecutor {

    @Override
    public int execute(String nodeName, String login, String password, String apiUrl, String originalNodeName) {
        return 0;
    }
}
