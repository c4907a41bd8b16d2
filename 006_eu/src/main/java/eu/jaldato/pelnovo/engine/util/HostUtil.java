/*
 * Lists this host's IP addresses by running hostname -I through bash and splitting the output on
 * whitespace; blank tokens are dropped and the set removes repeats. An IOException is rethrown as
 * CommandExecutorException, which is unchecked since no throws clause is declared.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutorException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HostUtil {

    private static final Logger logger= LogManager.getLogger();

    public static Set<String> getPossibleLocalIps(){
        logger.debug("Trying to obtain possible local IP's");
        try {
            return Arrays.stream(new CommandExecutor().exec(Arrays.asList("/bin/bash", "-c", "hostname -I")).getOutput().split("\\s"))
                    .filter(StringUtils::isNotBlank).collect(Collectors.toSet());
        } catch (IOException e){
            throw new CommandExecutorException("Error while getting local IP's", e);
        }
    }

}
