package eu.jaldato.pelnovo.core.cmdexecutor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandExecutorTest {

    @TempDir
    Path folder;

    @Test
    void execAndSaveToFileWritesTheCommandsBytes() throws Exception {
        AppCmdExecConfig config = new AppCmdExecConfig();
        config.setCmdArg(List.of("printf", "\\377\\000\\001"));
        config.setTimeout(10_000);
        File output = folder.resolve("out.bin").toFile();

        new CommandExecutor().execAndSaveToFile(config, null, output);

        assertArrayEquals(new byte[]{(byte) 0xff, 0, 1}, Files.readAllBytes(output.toPath()));
    }
}
