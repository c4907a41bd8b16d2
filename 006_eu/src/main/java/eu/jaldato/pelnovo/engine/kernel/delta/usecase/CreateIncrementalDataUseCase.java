/*
 * Port for the incremental-data step; implementations receive every setting through one
 * CreateIncrementalDataCommand.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.usecase;

public interface CreateIncrementalDataUseCase {

    void readAndSaveCbtAndBinaryData(CreateIncrementalDataCommand createIncrementalDataCommand);

}
