package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;

import java.io.Closeable;
import java.util.Iterator;

/**
 * Closeable iterator over {@link CbtEntry} record objects.
 **/
public interface CbtIterator extends Iterator<CbtEntry>, Closeable {}
