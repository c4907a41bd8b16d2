/*
 * Reads image metadata by running qemu-img info through sudo on a CmdExecutor and returning the
 * command's output text. info builds the argument list with getCommand, runs it once and turns
 * executor failures into ExternalAPIException. infoWithFastRetries wraps that same call in a
 * Failsafe retry policy taken from the injected FailSafeStrategy. create wires a local executor
 * with the qemu-img retry strategy, while of and the constructor accept any pair.
 */
package eu.jaldato.pelnovo.engine.shared.qemuimg.core;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.commandexecutor.core.LocalCmdExecutor;
import eu.jaldato.pelnovo.engine.shared.commandexecutor.usecase.CmdExecutor;
import eu.jaldato.pelnovo.engine.shared.qemuimg.infrastructure.FailSafeStrategy;
import eu.jaldato.pelnovo.engine.shared.qemuimg.infrastructure.QemuImgFailSafeStrategy;
import eu.jaldato.pelnovo.engine.shared.qemuimg.usecase.QemuImgInfoUseCase;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QemuImgInfo implements QemuImgInfoUseCase {

    private static final Logger log = LogManager.getLogger(QemuImgInfo.class);

    private static final String QEMU_IMG = "qemu-img";
    private static final String INFO = "info";

    private final CmdExecutor cmdExecutor;
    /**
     * Used only by infoWithFastRetries; info itself makes a single attempt.
     */
    private final FailSafeStrategy failSafeStrategy;

    @Override
    public String info(String imagePath) {
        // isEmpty rejects null and the empty string, but a blank path such as " " passes on to the
        // command.
        if(StringUtils.isEmpty(imagePath)){
            throw new IllegalArgumentException("Image path cannot be null or empty");
        }
        List<String> cmd = getCommand(imagePath);
        try{
            ExecResult result = cmdExecutor.exec(cmd, true);
            return result.getOutput();
        } catch(CmdExecException e){
            // Only this branch logs; an IOException is wrapped without a log line. Both are
            // rethrown as ExternalAPIException, which needs no throws clause here.
            log.error("Failed to get image info");
            throw new ExternalAPIException(e);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public String infoWithFastRetries(String imagePath) {
        // Failsafe repeats info on each failure the policy handles and, once retries run out,
        // rethrows the last exception info threw.
        RetryPolicy<Object> retryPolicy = failSafeStrategy.getRetryPolicyWithBackoff();
        return Failsafe.with(retryPolicy)
                .get(() -> info(imagePath));
    }

    public List<String> getCommand(String filePath, String... options){
        // Without options the path is its own argument, e.g. /img.qcow2 gives [sudo, qemu-img,
        // info, /img.qcow2]; with option --output=json it gives [sudo, qemu-img, info
        // --output=json, '/img.qcow2'], subcommand and options joined into one argument and the
        // path in single quotes.
        if(options.length == 0)
            return Arrays.asList("sudo", QEMU_IMG, INFO, String.format("%s",filePath));
        String infoWithOptions = String.format("%s %s", INFO, String.join(" ", options));
        return Arrays.asList("sudo", QEMU_IMG, infoWithOptions, String.format("'%s'",filePath));
    }

    public static QemuImgInfo create(){
        LocalCmdExecutor legacyCommandExecutor = new LocalCmdExecutor(new CommandExecutor());
        return new QemuImgInfo(legacyCommandExecutor, new QemuImgFailSafeStrategy());
    }

    public static QemuImgInfo of(CmdExecutor cmdExecutor, FailSafeStrategy failSafeStrategy){
        return new QemuImgInfo(cmdExecutor, failSafeStrategy);
    }

    public QemuImgInfo(CmdExecutor cmdExecutor, FailSafeStrategy failSafeStrategy) {
        this.cmdExecutor = cmdExecutor;
        this.failSafeStrategy = failSafeStrategy;
    }
}
