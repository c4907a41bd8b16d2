package eu.jaldato.pelnovo.engine.remote.powershell;

/**
 * Operations of the WinRM helper script; the command name is its first argument.
 */
enum PowerShellCommandType {
    EXECUTE("execute"),
    DOWNLOAD("download"),
    UPLOAD("upload"),
    DELETE("delete"),
    DELETE_CONTENTS("delete_contents"),
    LIST_FILES("list_files"),
    IS_DIRECTORY("is_directory"),
    FILESIZE("filesize");

    private final String commandName;

    PowerShellCommandType(String commandName) {
        this.commandName = commandName;
    }

    String getCommandName() {
        return commandName;
    }
}
