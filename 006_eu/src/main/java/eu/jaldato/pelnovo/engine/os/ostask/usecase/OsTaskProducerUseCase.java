/*
 * Declares the six OS task operations implemented by OsTaskProducer; each takes the task, the OS
 * protected entity and an output path and returns the String from task creation, and only backup
 * also receives the Backup record.
 */
package eu.jaldato.pelnovo.engine.os.ostask.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;

import java.nio.file.Path;

public interface OsTaskProducerUseCase {
  String backup(Task task, OSProtectedEntity osProtectedEntity, Backup backup, Path outputPath);
  String restore(Task task, OSProtectedEntity osProtectedEntity, Path outputPath);
  String download(Task task, OSProtectedEntity osProtectedEntity, Path outputPath);
  String delete(Task task, OSProtectedEntity osProtectedEntity, Path outputPath);
  String retention(Task task, OSProtectedEntity osProtectedEntity, Path outputPath);
  String backupDestinationSync(Task task, OSProtectedEntity osProtectedEntity, Path outputPath);
}
