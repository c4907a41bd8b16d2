package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsConnector;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands.AfsSnapshotsChangedContentList;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.core.exception.AfsGetChangedFilesException;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.AfsChangedFile;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.AfsChangedFilesWriter;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.usecase.AfsGetChangedFilesCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The last snapshot is the base of the next diff, so a failed listing must leave it in place.
 */
class AfsGetChangedFilesServiceTest {

    @Test
    void lastSnapshotIsKeptWhenTheListCannotBeClosed() {
        List<ProtectedEntitySnapshot> deleted = new ArrayList<>();
        AfsConnector connector = new AfsConnector(null, null) {
            @Override
            public String createMountTargetSnapshotDiff(boolean relative, String base, String current, String storage) {
                return "diff";
            }

            @Override
            public AfsSnapshotsChangedContentList getMountTargetSnapshotDiff(String storage, String diff, String token) {
                return AfsSnapshotsChangedContentList.of(null, true, List.of());
            }

            @Override
            public String deleteMountTargetSnapshot(ProtectedEntitySnapshot snapshot) {
                deleted.add(snapshot);
                return "";
            }
        };
        AfsChangedFilesWriter writer = new AfsChangedFilesWriter() {
            @Override
            public void write(List<AfsChangedFile> files) {
            }

            @Override
            public String getOutputFile() {
                return "changes.json";
            }

            @Override
            public void close() throws IOException {
                throw new IOException("disk full");
            }
        };
        Storage storage = new Storage();
        storage.setUuid("share");
        ProtectedEntitySnapshot last = new ProtectedEntitySnapshot();
        last.setUuid("last");
        ProtectedEntitySnapshot current = new ProtectedEntitySnapshot();
        current.setUuid("current");

        AfsGetChangedFilesService service = AfsGetChangedFilesService.of((task, share) -> writer, connector);

        assertThrows(AfsGetChangedFilesException.class,
                () -> service.get(AfsGetChangedFilesCommand.of(null, storage, last, current)));
        assertEquals(List.of(), deleted);
    }
}
