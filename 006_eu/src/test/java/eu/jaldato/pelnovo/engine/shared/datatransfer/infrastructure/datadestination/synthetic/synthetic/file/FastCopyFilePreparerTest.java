package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The disks of one machine, copied one after another, each get their own copy.
 */
class FastCopyFilePreparerTest {

    @Test
    void disksInOneDirectoryGetDistinctCopies() throws Exception {
        FilePreparer preparer = FastCopyFilePreparer.create();
        Set<String> copies = new HashSet<>();
        for (int disk = 0; disk < 20; disk++) {
            SourceFile source = SourceFile.builder().path(SourcePath.create("/backup/vm/disk" + disk + ".raw")).build();
            copies.add(preparer.prepare(source).path().rawPath());
        }

        assertEquals(20, copies.size());
    }
}
