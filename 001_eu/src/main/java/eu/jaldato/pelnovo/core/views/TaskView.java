/*
 * Renders a Task as a nine-cell table row whose cells follow the nine header titles in order. The
 * type, state and priority columns come first, then the node, the protected entity and the backup
 * destination.
 */
package eu.jaldato.pelnovo.core.views;

import com.fasterxml.jackson.annotation.JsonIgnore;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskView implements ICLIView {

    @Override
    public boolean isGuidColumnVisible() {
        return true;
    }

    @JsonIgnore
    @Override
    public List<String> getHeader() {
        return Arrays.asList("Type", "State", "[%]", "Window start", "Window end", "Pri.", "Node", "Entity", "Backup destination");
    }

    @JsonIgnore
    @Override
    public List<String> getAttributes(ICLIPrintableEntity entity, int index) {
        List<String> result = new ArrayList<>();
        Task task = (Task) entity;
        // Type and state are read without a check, so every task passed in must carry both.
        result.add(task.getType().getName());
        result.add(task.getState().getName());
        // Progress and priority become text by concatenation with an empty string. For example, a
        // progress of 45 prints as "45" under the "[%]" header.
        result.add(task.getProgress() + "");
        // Both window bounds are formatted by DateTimeUtil.dateToString.
        result.add(DateTimeUtil.dateToString(task.getWindowStart()));
        result.add(DateTimeUtil.dateToString(task.getWindowEnd()));
        result.add(task.getPriority() + "");
        result.add(NameAndGuid.asName(task.getNode()));
        result.add(NameAndGuid.asName(task.getProtectedEntity()));
        // With no destination a "-" placeholder cell is added.
        if (task.getBackupDestination() != null) {
            result.add(task.getBackupDestination().getName());
        } else {
            result.add("-");
        }
        return result;
    }
}
