package eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.command.DeltaDiskDifferenceCommand;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VmHc3Test {

    @Test
    void changedRegionStartsAtItsFirstBlockInBytes(@TempDir Path dir) throws Exception {
        Path cbt = Files.writeString(dir.resolve("disk.cbt"), "{\"blockSize\":4096,\"regions\":[{\"lower\":10,\"upper\":12}]}");

        assertEquals(List.of(new DeltaDiskDifference(40_960, 12_288)),
                new VmHc3().map(new DeltaDiskDifferenceCommand(cbt.toString(), null, null, null, null)));
    }
}
