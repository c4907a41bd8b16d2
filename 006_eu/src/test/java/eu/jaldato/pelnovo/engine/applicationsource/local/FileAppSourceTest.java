package eu.jaldato.pelnovo.engine.applicationsource.local;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.jaldato.pelnovo.engine.ManagementServerDouble;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The export of a file application on the node, with the application's command configuration as
 * the management server holds it.
 */
class FileAppSourceTest {

    @TempDir
    Path work;

    @Test
    void exportThatStoresNothingKeepsTheSourceFolder() throws Exception {
        Path source = Files.createDirectories(work.resolve("app-data"));
        Files.writeString(source.resolve("db.dump"), "data");
        try (ManagementServerDouble server = new ManagementServerDouble()) {
            server.registerNode("3b2c1d0e-4f5a-4b6c-8d7e-9f0a1b2c3d4e");
            Registry.repo().base().init(false);
            server.put("/nodes/self/config", Map.of("guid", "config-1", "generalSettings",
                            Map.of("generalExportPath", Files.createDirectories(work.resolve("staging")).toString())))
                    .put("/env-variables", List.of())
                    .put("/applications/app-1", Map.of("guid", "app-1", "name", "app1", "appCmdExecConfig", Map.of("guid", "cfg-1")))
                    .put("/applications/configs/cfg-1", Map.of("guid", "cfg-1", "cmdArg", List.of("true"), "exportData", false,
                            "removeFilesAfterExport", true, "sourcePath", source.toString(), "timeout", 60,
                            "stdErrorHandling", Map.of("name", "IGNORE_WITH_WARNING")));
            Application app = new Application();
            app.setGuid("app-1");
            app.setName("app1");
            app.setAppCmdExecConfig(new NameAndGuid("cfg-1"));
            Task task = new Task();
            task.setGuid("task-1");

            assertEquals(List.of(), new FileAppSource(app, task).exportApplication(app, null, null));
            assertTrue(Files.exists(source.resolve("db.dump")));
        }
    }
}
