/*
 * Parses the tabular text printed by virsh into VMs and into a map of disk paths to targets. Both
 * methods split the text on the JVM line separator and skip its first two lines, the header and
 * its separator.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class VirshOutputParser {

    private VirshOutputParser() {
    }

    public static List<LibvirtVM> parseVmList(String text) {
        List<LibvirtVM> result = new ArrayList<>();
        String[] lines = text.split(System.getProperty("line.separator"));

        for (int i = 2; i < lines.length; i++) {
            LibvirtVM vm = new LibvirtVM();
            // The shut off pattern is tried first because that state contains a space; for
            // example, in "- db shut off", the other pattern would read the name as "db shut" and
            // the state as "off". With the shut off pattern, the id is -, the name is db and the
            // state is shut off.
            String patternForShutOff = "^\\s*([0-9-]+)\\s(.*)\\s(shut off)$";
            String patternForOther= "^\\s*([0-9-]+)\\s(.*)\\s(\\w+)$";
            String pattern = lines[i].matches(patternForShutOff) ? patternForShutOff : patternForOther;
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(lines[i]);

            if (m.find()) {
                vm.setId(m.group(1));
                vm.setName(m.group(2).trim());
                vm.setState(m.group(3).trim());
            }
            // Lines that do not match, or that yield an empty name, are dropped.
            if (StringUtils.isNotEmpty(vm.getName()))
                result.add(vm);
        }
        return result;
    }

    public static Map<String, String> parseDomBlkListToDiskPathAndDiskTarget(String text, SshConnector sshConnector) {

        Map<String, String> result = new HashMap<>();
        String[] lines = text.split(System.getProperty("line.separator"));

        for (int i = 2; i < lines.length; i++) {
            String pattern = "^[^ ]*\\s+(.+)$";
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(lines[i].trim());

            if (m.find()) {
                // The target is the first token and the path is the rest of the line, so "vda
                // /var/lib/x.qcow2" gives target vda; paths under /dev/ are resolved over SSH, and
                // when a path repeats, its last target wins.
                String target = m.group(0).replace(m.group(1), "").trim();
                String path = m.group(1).trim();
                if (path.startsWith("/dev/"))
                    path = LibvirtUtil.convertMapperPathToRealPath(path, sshConnector);

                if (StringUtils.isNotEmpty(path) && StringUtils.isNotEmpty(target)) {
                    result.put(path, target);
                }
            }
        }
        return result;
    }
}
