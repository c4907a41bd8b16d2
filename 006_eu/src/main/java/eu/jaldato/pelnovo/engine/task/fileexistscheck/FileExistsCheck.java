/*
 * Asserts that a backup file exists, signalling absence by throwing.
 */
package eu.jaldato.pelnovo.engine.task.fileexistscheck;

public interface FileExistsCheck {
    void assertFileExists();
}
