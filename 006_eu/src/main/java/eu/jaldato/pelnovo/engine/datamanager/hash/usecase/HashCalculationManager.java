/*
 * Runs either a full or an incremental hash pass, each returning a long result.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.usecase;

public interface HashCalculationManager {

    long executeFull();

    long executeIncremental();

}
