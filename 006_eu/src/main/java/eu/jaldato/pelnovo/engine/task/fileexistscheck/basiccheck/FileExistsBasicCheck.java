/*
 * A one-shot existence check that may throw any checked exception.
 */
package eu.jaldato.pelnovo.engine.task.fileexistscheck.basiccheck;

public interface FileExistsBasicCheck {
    void assertFileExists() throws Exception;
}
