package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.importer;

/**
 * One call that performs an entire import run.
 */
public interface NutanixImporter {

    void runAll();
}
