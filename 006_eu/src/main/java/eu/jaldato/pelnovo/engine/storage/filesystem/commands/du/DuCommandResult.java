package eu.jaldato.pelnovo.engine.storage.filesystem.commands.du;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * One row of du output: the size column as printed and the path it belongs to.
 */
@Getter
@AllArgsConstructor
@ToString
public class DuCommandResult {
    private final String size;
    private final String path;
}
