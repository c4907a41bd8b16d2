/*
 * Port for the merge step; all of its inputs arrive as one MergeIncrementalCommand.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.usecase;

public interface MergeIncrementalDataUseCase {

    void mergeIncremental(MergeIncrementalCommand mergeIncrementalCommand);

}
