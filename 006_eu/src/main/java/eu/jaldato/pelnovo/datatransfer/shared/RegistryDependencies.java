/*
 * Supplies the executor and time source that DataTransferRegistry hands out.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

public interface RegistryDependencies {

    CommandLineExecutor commandLineExecutor();

    TimeRegistry time();

}
