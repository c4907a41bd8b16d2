/*
 * Copies a source file to its destination through a session clone instead of streaming bytes
 * through buffers. The replaceMountPath flag is fixed at creation and decides which clone call is
 * used.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

import java.io.IOException;

class DDBoostNativeWriter implements NativeWriter {
    private final DDBoostSession session;
    private final boolean replaceMountPath;

    private DDBoostNativeWriter(DDBoostSession session, boolean replaceMountPath) {
        this.session = session;
        this.replaceMountPath = replaceMountPath;
    }

    public static DDBoostNativeWriter create(DDBoostSession session, boolean replaceMountPath) {
        return new DDBoostNativeWriter(session, replaceMountPath);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws IOException {
        // When set, cloneWithoutMountPath is used and the plain clone is skipped; otherwise the
        // paths go to clone as they are.
        if (replaceMountPath) {
            session.cloneWithoutMountPath(source.path(), destination.path());
            return;
        }
        session.clone(source.path(), destination.path());
    }
}
