/*
 * Mutable holder for a command-execution setup, with Lombok-generated getters and setters. It
 * keeps the argument list, linked applications, execution method, export and source options,
 * timeout and exit-code handling, permitted actions and parameters.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CmdExecMethod;
import eu.jaldato.pelnovo.core.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.core.enums.SourceType;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import io.swagger.client.model.AppCmdExecConfigParam;

import java.util.ArrayList;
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
     * Starts as an empty list, so callers can add arguments at once; a setter call can still
     * replace it with null.
     */
    private List<String> cmdArg = new LinkedList<>();
    private Set<NameAndGuid> applications;

    private CmdExecMethod cmdExecMethod;
    private boolean exportData = true;
    private boolean removeFilesAfterExport = true;

    private SourceType sourceType;
    private String sourcePath = "";

    private long timeout;
    private String ignoredExitCodes;
    /**
     * New configs do not ignore standard error unless this is changed.
     */
    private StdErrorHandling stdErrorHandling = StdErrorHandling.DONT_IGNORE;
    private boolean useNetcat;

    private Set<RbacInstanceAction> possibleActions;
    private List<AppCmdExecConfigParam> appCmdExecConfigParams = new ArrayList<>();

    private boolean userModifiable = true;

    /**
     * Builds a new pair from the current guid and name on each call, so a pair returned earlier
     * does not follow later setter calls.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(getGuid(), getName());
    }
}
