package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One entry of a remote directory listing sent to the server: a file or directory with its
 * children (none for a file or an unexpanded directory).
 */
@Getter
@Setter
public class DirTreeNode {
    private String type;
    private String name;
    private String fullName;
    private Boolean hidden;
    private List<DirTreeNode> elements;
}
