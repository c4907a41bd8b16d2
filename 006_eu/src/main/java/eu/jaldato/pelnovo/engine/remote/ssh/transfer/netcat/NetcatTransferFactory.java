/*
 * Builds the netcat download chain from one settings object. A command generator, set up with the
 * remote source, the send options and the bzip2 flag, feeds a downloader. The downloader is
 * wrapped in a transfer that retries and checks the size, and that in turn is wrapped by a
 * transfer that tries candidate local addresses. getNetcatSettings must be non-null, because its
 * bzip2 flag is read while the generator is built.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.cmd.NetcatCmdGenerator;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer.NetcatStandardDownloader;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer.NetcatTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer.NetcatTransferWithAttempts;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer.NetcatTransferWithPossibleIp;

import java.nio.file.Path;

public class NetcatTransferFactory {

    private NetcatTransferFactory(){
        //hidden
    }

    public static NetcatTransfer create(NetcatTransferFactorySettings settings) {
        NetcatCmdGenerator cmdGenerator = NetcatCmdGenerator.builder()
                .source(settings.getSource())
                .additionalOptionsForSend(settings.getAdditionalOptionsForSend())
                .bzip2Compression(settings.getNetcatSettings().isNetcatBzip2())
                .build();
        Path destination = Path.of(settings.getDestination());
        NetcatStandardDownloader downloader = new NetcatStandardDownloader(cmdGenerator, settings.getConnector(), destination);
        NetcatTransferWithAttempts netcatTransferWithAttempts = new NetcatTransferWithAttempts(downloader, settings.getNetcatSettings(),
                settings.getExpectedSize(), settings.getProgressMonitor());
        // The same destination Path and connector reach both the downloader and the outer wrapper,
        // so the file written by the listener is the same file whose size is later checked.
        return new NetcatTransferWithPossibleIp(destination, settings.getConnector(), netcatTransferWithAttempts);
    }
}
