/*
 * Contract for one parameterless initialize step whose effect implementations define.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.legacy;

public interface FileSystemInitialization {
    void initialize();
}
