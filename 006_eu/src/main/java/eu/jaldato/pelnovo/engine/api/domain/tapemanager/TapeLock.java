/*
 * Records a named lock, identified by a GUID, that ties one tape drive and a list of tapes to a
 * task.
 */
package eu.jaldato.pelnovo.engine.api.domain.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Getter
@Setter
public class TapeLock {

    private String guid;

    private String name;

    private TapeDrive tapeDrive;

    private List<Tape> tapes = new ArrayList<>();

    private Task task;
}
