/*
 * Mutable configuration for running a command against a set of applications, covering the
 * execution method, export behaviour, source, timeout and error handling. For CLI printing it
 * reports a name-and-guid pair built from its own guid and name.
 */
package eu.jaldato.pelnovo.core.storageprovidersettings;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.SourceType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppCmdExecConfig implements ICLIPrintableEntity {

    private String guid;

    private String name;

    /**
     * Starts as an empty list rather than null, so callers can append arguments straight away.
     */
    private List<String> cmdArg = new LinkedList<>();

    private Set<NameAndGuid> applications;

    private CmdExecMethod cmdExecMethod;

    /**
     * Both export flags default to true on a newly constructed config.
     */
    private boolean exportData = true;

    private boolean removeFilesAfterExport = true;

    private SourceType sourceType;

    /**
     * Defaults to an empty string rather than null.
     */
    private String sourcePath = "";
    
    private long timeout;
    
    /**
     * Held as a single unparsed string; nothing in this class interprets it.
     */
    private String ignoredExitCodes;
    
    private StdErrorHandling stdErrorHandling = StdErrorHandling.DONT_IGNORE;
    
    private boolean useNetcat;
    
    private Set<RbacInstanceAction> possibleActions;

    @Override
    public NameAndGuid getNameAndGuid() {
        // Built afresh on each call, so later changes to guid or name show up.
        return new NameAndGuid(getGuid(), getName());
    }
}
