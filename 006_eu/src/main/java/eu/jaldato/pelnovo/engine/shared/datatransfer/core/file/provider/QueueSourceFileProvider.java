/*
 * Source-file counterpart of the destination queue provider, with the same order of calls. The
 * first added file becomes current and stays queued, prepareNextFile polls the head, and reset
 * replays all added files once the queue is drained.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.FileProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

final class QueueSourceFileProvider implements FileProvider<SourceFile> {

    private final List<SourceFile> sourceFiles = new ArrayList<>();
    private final Queue<SourceFile> fileQueue = new LinkedList<>();
    private SourceFile currentFile;

    static QueueSourceFileProvider create() {
        return new QueueSourceFileProvider();
    }

    @Override
    public SourceFile file() {
        // Returns null until a file is added, unlike the destination provider's empty placeholder.
        return currentFile;
    }

    @Override
    public void addToQueue(SourceFile sourceFile) {

        if (!hasNext()) {
            currentFile = sourceFile;
        }

        fileQueue.add(sourceFile);
        sourceFiles.add(sourceFile);
    }

    @Override
    public List<SourceFile> files() {
        return Collections.unmodifiableList(sourceFiles);
    }

    @Override
    public boolean hasNext() {
        return !fileQueue.isEmpty();
    }

    @Override
    public void prepareNextFile() {
        if (hasNext()) {
            currentFile = fileQueue.poll();
        }
    }

    @Override
    public void reset() {
        if (hasNext()) {
            // Throws while files are still pending, so a pass must be completed before replay.
            throw new DataTransferException("Can't reset because there are queued files");
        }
        fileQueue.clear();
        fileQueue.addAll(sourceFiles);
        // With no files ever added, peek on the empty queue gives null, so file() stays null.
        currentFile = fileQueue.peek();
    }

    private QueueSourceFileProvider() {
        // Empty private constructor
    }
}
