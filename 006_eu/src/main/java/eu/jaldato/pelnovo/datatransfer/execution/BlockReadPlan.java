/*
 * Supplies the byte ranges to read and a hook to run once those ranges have been copied.
 */
package eu.jaldato.pelnovo.datatransfer.execution;

import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRange;

interface BlockReadPlan {
    Iterable<BlockReadRange> ranges();
    void complete();
}
