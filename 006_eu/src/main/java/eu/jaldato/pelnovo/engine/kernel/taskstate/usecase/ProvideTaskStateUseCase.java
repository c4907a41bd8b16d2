/*
 * Use case contract that returns a TaskState and takes no input.
 */
package eu.jaldato.pelnovo.engine.kernel.taskstate.usecase;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;

public interface ProvideTaskStateUseCase {

    TaskState getTaskState();

}
