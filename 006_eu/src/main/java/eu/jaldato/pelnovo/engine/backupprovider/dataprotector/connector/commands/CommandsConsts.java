/*
 * Holds the fixed executable paths, option flags, shell tokens and filter strings used to build
 * the external command lines. Several values are composed from others, and some only make sense
 * when the full command runs through a shell.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector.commands;

import lombok.experimental.UtilityClass;

@UtilityClass
public class CommandsConsts {

    public static final String DP_OBJECT_NAME = "dp4cw";
    public static final String DP_OBJECT_TYPE = "05";
    public static final String DP_MPOINT = "DP4CW_M365_exch";
    public static final String OMNI_BIN_DIRECTORY = "/opt/omni/bin/";
    public static final String OMNI_LBIN_DIRECTORY = "/opt/omni/lbin/";
    /**
     * Resolves to "/opt/omni/lbin/util_cmd". DMA_CMD below is built the same way and resolves to
     * "/opt/omni/lbin/dma".
     */
    public static final String OMNI_UTIL_CMD = OMNI_LBIN_DIRECTORY + "util_cmd";
    public static final String DMA_CMD = OMNI_LBIN_DIRECTORY + "dma";
    public static final String OMNIDOWNLOAD = "omnidownload";
    public static final String HOSTNAME_PATH = "/etc/hostname";
    public static final String OMNIDB = "omnidb";
    public static final String OMNICELLINFO = "omnicellinfo";
    public static final String DP_APP_NAME = "DP4CW";
    public static final String CAT = "cat";
    public static final String WC = "wc";
    public static final String SH = "/bin/sh";
    /**
     * Built from DP_OBJECT_NAME, giving "-dp4cw".
     */
    public static final String DP4CW_OPTION = "-" + DP_OBJECT_NAME;
    /**
     * Holds a flag and its value separated by a space, "-putbarlist dp4cw". A command list built
     * without a shell passes this as one argument.
     */
    public static final String PUT_BARLIST_OPTION = "-putbarlist " + DP_OBJECT_NAME;
    public static final String INTEG_OPTION = "-integ";
    public static final String LOCATION_BARLIST_OPTION = "-local";
    public static final String FILELIST_OPTION = "-fileList";
    public static final String BARLIST_OPTION = "-barList";
    public static final String SESS_OPTION = "-sessID";
    public static final String PERFORM_OPTION = "-perform";
    public static final String LIST_DEVICES_OPTION = "-list_devices";
    public static final String PERFORM_OPERATION_BACKUP = "backup";
    public static final String PERFORM_OPERATION_RESTORE = "restore";
    public static final String SESSION_OPTION = "-session";
    public static final String DETAIL_OPTION = "-detail";
    public static final String CATALOG_OPTION = "-catalog";
    public static final String DEBUG_OPTION = "-debug";
    /**
     * Value that follows DEBUG_OPTION when debug arguments are appended to a command.
     */
    public static final String DEBUG_LEVEL = "1-500";
    public static final String APP_NAME_OPTION = "-appname";
    public static final String NO_MORE_OBJECTS_OPTION = "-signal_no_more_objects";
    public static final String CHANGE_PROTECTION_OPTION = "-change_protection";
    public static final String CELL_OPTION = "-cell";
    public static final String C_OPTION = "-c";
    public static final String L_OPTION = "-l";
    public static final String NONE = "none";
    public static final String BRIEF = "brief";
    public static final String PIPE = "|";
    public static final String TYPE_OPTION = "-type";
    public static final String GREP = "grep";
    /**
     * The single quotes are part of the value, so they only act as quoting when the command string
     * is run by /bin/sh.
     */
    public static final String ONLY_FILES_FILTER = "'^-'";
    /**
     * Contains a space, so callers wrap it in double quotes before joining it into a shell string.
     */
    public static final String ONLY_IN_PROGRESS_FILTER = "In Progress";
    public static final String AWK = "awk";
    public static final String DATALIST_OPTION = "-datalist";

}
