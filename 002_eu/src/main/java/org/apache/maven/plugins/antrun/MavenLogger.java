package org.apache.maven.plugins.antrun;

import java.io.PrintStream;

import org.apache.maven.plugin.logging.Log;
import org.apache.tools.ant.DefaultLogger;

/**
 * Connects Ant logging to Maven logging.
 *
 * We need to do this in order for message to be properly logged.
 *
 */
public class MavenLogger
    extends DefaultLogger
{

    /**
     * The logger to which we connect.
     */
    private final Log log;

    /**
     * Instantiates a new maven logger.
     *
     * @param log the log to use
     */
    public MavenLogger( Log log )
    {
        this.log = log;
    }

    /**
     * Connect to the different logging methods based on the priority.
     *
     * {@inheritDoc}
     */
    @Override
    protected void printMessage( String message, PrintStream stream, int priority )
    {
        // The stream argument is ignored. All output goes to the Maven log instead.
        switch ( priority )
        {
            case org.apache.tools.ant.Project.MSG_ERR:
                log.error( message );
                break;

            case org.apache.tools.ant.Project.MSG_WARN:
                log.warn( message );
                break;

            // Maven has no verbose level, so verbose messages are sent to debug along with debug
            // ones.
            case org.apache.tools.ant.Project.MSG_VERBOSE:
            case org.apache.tools.ant.Project.MSG_DEBUG:
                log.debug( message );
                break;

            // Unknown priorities fall through to info, so no message is dropped.
            case org.apache.tools.ant.Project.MSG_INFO:
            default:
                log.info( message );
                break;
        }
    }

}
