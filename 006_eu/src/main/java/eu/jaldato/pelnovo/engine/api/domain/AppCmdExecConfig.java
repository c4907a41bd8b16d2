/*
 * Mutable holder of one command-execution configuration with no logic of its own: each getter
 * returns its field as stored and each setter overwrites it without validation or copying. Callers
 * therefore share the same list and set instances the config holds, and defaults come only from
 * the field initializers below.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BuildInType;
import eu.jaldato.pelnovo.engine.api.enums.CmdExecMethod;
import eu.jaldato.pelnovo.engine.api.enums.RbacInstanceAction;
import eu.jaldato.pelnovo.engine.api.enums.SourceType;
import eu.jaldato.pelnovo.engine.api.enums.StdErrorHandling;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class AppCmdExecConfig
{
    private String guid;
    private String name;
    /**
     * Starts as an empty LinkedList, so getCmdArg returns a non-null list until setCmdArg replaces
     * it; adding to the returned list changes this config.
     */
    private List<String> cmdArg = new LinkedList<>();
    /**
     * Unlike cmdArg, applications and possibleActions start as null, so callers must check before
     * iterating a freshly created config.
     */
    private Set<NameAndGuid> applications;
    private CmdExecMethod cmdExecMethod;
    /**
     * Both export flags default to true, so a new config exports data and removes files unless
     * told otherwise.
     */
    private boolean exportData = true;
    private boolean removeFilesAfterExport = true;
    private SourceType sourceType;
    /**
     * Defaults to the empty string rather than null, so getSourcePath returns a non-null value
     * until setSourcePath is given null.
     */
    private String sourcePath = "";
    /**
     * Primitive, so it starts at 0 and has no separate unset value.
     */
    private long timeout;
    /**
     * Kept as a raw string and starts as null; nothing in this class parses or checks it.
     */
    private String ignoredExitCodes;
    private BuildInType buildInType;
    /**
     * Defaults to DONT_IGNORE; useNetcat below starts false.
     */
    private StdErrorHandling stdErrorHandling = StdErrorHandling.DONT_IGNORE;
    private boolean useNetcat;
    private Set<RbacInstanceAction> possibleActions;

    public String getGuid()
    {
        return guid;
    }

    public String getName()
    {
        return name;
    }

    public List<String> getCmdArg()
    {
        return cmdArg;
    }

    public Set<NameAndGuid> getApplications()
    {
        return applications;
    }

    public CmdExecMethod getCmdExecMethod()
    {
        return cmdExecMethod;
    }

    public boolean isExportData()
    {
        return exportData;
    }

    public boolean isRemoveFilesAfterExport()
    {
        return removeFilesAfterExport;
    }

    public SourceType getSourceType()
    {
        return sourceType;
    }

    public String getSourcePath()
    {
        return sourcePath;
    }

    public long getTimeout()
    {
        return timeout;
    }

    public String getIgnoredExitCodes()
    {
        return ignoredExitCodes;
    }

    public BuildInType getBuildInType()
    {
        return buildInType;
    }

    public StdErrorHandling getStdErrorHandling()
    {
        return stdErrorHandling;
    }

    public boolean isUseNetcat()
    {
        return useNetcat;
    }

    public Set<RbacInstanceAction> getPossibleActions()
    {
        return possibleActions;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Stores the given reference as is, so passing null makes getCmdArg return null and drops the
     * empty-list default.
     */
    public void setCmdArg(List<String> cmdArg)
    {
        this.cmdArg = cmdArg;
    }

    public void setApplications(Set<NameAndGuid> applications)
    {
        this.applications = applications;
    }

    public void setCmdExecMethod(CmdExecMethod cmdExecMethod)
    {
        this.cmdExecMethod = cmdExecMethod;
    }

    public void setExportData(boolean exportData)
    {
        this.exportData = exportData;
    }

    public void setRemoveFilesAfterExport(boolean removeFilesAfterExport)
    {
        this.removeFilesAfterExport = removeFilesAfterExport;
    }

    public void setSourceType(SourceType sourceType)
    {
        this.sourceType = sourceType;
    }

    public void setSourcePath(String sourcePath)
    {
        this.sourcePath = sourcePath;
    }

    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
    }

    public void setIgnoredExitCodes(String ignoredExitCodes)
    {
        this.ignoredExitCodes = ignoredExitCodes;
    }

    public void setBuildInType(BuildInType buildInType)
    {
        this.buildInType = buildInType;
    }

    public void setStdErrorHandling(StdErrorHandling stdErrorHandling)
    {
        this.stdErrorHandling = stdErrorHandling;
    }

    public void setUseNetcat(boolean useNetcat)
    {
        this.useNetcat = useNetcat;
    }

    public void setPossibleActions(Set<RbacInstanceAction> possibleActions)
    {
        this.possibleActions = possibleActions;
    }
}
