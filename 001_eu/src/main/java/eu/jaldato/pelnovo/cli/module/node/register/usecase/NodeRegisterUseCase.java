/*
 * Single entry point that performs a node registration; both implementations shown end the
 * process.
 */
package eu.jaldato.pelnovo.cli.module.node.register.usecase;

public interface NodeRegisterUseCase {
    void register();
}
