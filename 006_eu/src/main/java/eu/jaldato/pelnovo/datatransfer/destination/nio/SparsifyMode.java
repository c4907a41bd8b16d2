/*
 * Declares two constants marking sparsifying as supported or unsupported.
 */
package eu.jaldato.pelnovo.datatransfer.destination.nio;

enum SparsifyMode {
    SUPPORTED,
    UNSUPPORTED
}
