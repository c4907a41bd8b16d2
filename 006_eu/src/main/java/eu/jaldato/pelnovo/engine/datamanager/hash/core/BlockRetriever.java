/*
 * Hands out the offset each worker thread should read next.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

interface BlockRetriever {
    long next();
}
