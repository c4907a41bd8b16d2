/*
 * Wraps the iscsiadm command-line tool and the local initiator name file, running every command
 * through one shared CommandExecutor and parsing its text output line by line. Discovery, login
 * and logout each issue a single iscsiadm call against a portal IP. The session listing is parsed
 * into a map from target name to block device path. The ForVG variants narrow those results by
 * substring match, and getIndexForTargetName pulls the numeric suffix out of a target name.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.storage.exception.IscsiConnectException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.map.HashedMap;

public class IscsiInitiatorUtil {

	/**
	 * One executor instance is shared by every static method in the class.
	 */
	private static final CommandExecutor executor = new CommandExecutor();
	private static final String SUDO = "sudo";
	private static final String CAT = "cat";
	private static final String ISCSIADM = "iscsiadm";
	private static final String INITIATOR_NAME_FILE = "/etc/iscsi/initiatorname.iscsi";
	private static final String INITIATOR_NAME_KEY = "InitiatorName";
	private static final String SEND_TARGETS_TYPE = "sendtargets";
	/**
	 * Detail level passed to --print. The session parser below depends on this output listing the
	 * attached SCSI disks under each target.
	 */
	private static final int PRINT_LEVEL = 3;

	private static final String DISCOVERY_MODE = "discovery";
	private static final String NODE_MODE = "node";
	private static final String SESSION_MODE = "session";
	private static final String MODE_FLAG = "--mode";
	private static final String TYPE_FLAG = "--type";
	private static final String PORTAL_FLAG = "--portal";
	private static final String OP_DELETE_FLAG = "--op=delete";
	private static final String TARGET_NAME_FLAG = "--targetname";
	private static final String LOGIN_FLAG = "--login";
	private static final String LOGOUT_FLAG = "--logout";
	private static final String PRINT_FLAG = "--print";

	/**
	 * Reads the file with cat and returns the text after the first "InitiatorName=" up to the end
	 * of that line, since '.' does not cross newlines. For example, "InitiatorName=iqn.a:host1"
	 * gives "iqn.a:host1". Throws IscsiConnectException when no such line exists.
	 */
	public static String getInitiatorName() throws IOException {
		List<String> cmd = Arrays.asList(CAT, INITIATOR_NAME_FILE);
		ExecResult result = executor.exec(cmd);
		Pattern p = Pattern.compile(INITIATOR_NAME_KEY + "=(.*)");
		Matcher m = p.matcher(result.getOutput().trim());
		if (m.find()) {
			return m.group(1);
		}
		throw new IscsiConnectException("Could not parse initiator name from file: " + INITIATOR_NAME_FILE);
	}

	public static List<String> discoverTargets(String ip) throws IOException {
		List<String> cmd = Arrays.asList(SUDO, ISCSIADM, MODE_FLAG, DISCOVERY_MODE, TYPE_FLAG, SEND_TARGETS_TYPE,
				PORTAL_FLAG, ip);
		ExecResult result = executor.exec(cmd);
		String[] targets = result.getOutput().trim().split("\n");
		List<String> desiredTargets = new ArrayList<>();
		Pattern p = Pattern.compile("^" + Pattern.quote(ip) + "(?=[:,])\\S* (.*)");
		for (String target : targets) {
			Matcher m = p.matcher(target.trim());
			if (m.find()) {
				desiredTargets.add(m.group(1));
			}
		}
		return desiredTargets;
	}

	/**
	 * Plain substring filter, so an empty uuid keeps every discovered target.
	 */
	public static List<String> discoverTargetsForVG(String ip, String uuid) throws IOException {
		return discoverTargets(ip)
				.stream()
				.filter(target -> target.contains(uuid))
				.collect(Collectors.toList());
	}

	public static void deleteDiscoveredTargets(String ip) throws IOException {
		List<String> cmd = Arrays.asList(SUDO, ISCSIADM, MODE_FLAG, DISCOVERY_MODE, PORTAL_FLAG, ip, OP_DELETE_FLAG);
		executor.exec(cmd);
	}

	public static void loginToTarget(String ip, String targetName) throws IOException{
		List<String> cmd = Arrays.asList(SUDO, ISCSIADM, MODE_FLAG, NODE_MODE, TARGET_NAME_FLAG, targetName, PORTAL_FLAG, ip, LOGIN_FLAG);
		executor.exec(cmd);
	}

	public static void logoutFromTarget(String ip, String targetName) throws IOException{
		List<String> cmd = Arrays.asList(SUDO, ISCSIADM, MODE_FLAG, NODE_MODE, TARGET_NAME_FLAG, targetName, PORTAL_FLAG, ip, LOGOUT_FLAG);
		executor.exec(cmd);
	}

	/**
	 * Output is a flat list of lines, so the loop remembers the most recent "Target:" name. Each
	 * running attached-disk line after it maps that target to "/dev/" plus the disk name. Disk
	 * lines seen before any Target line are skipped by the null check. If one target lists several
	 * running disks, put overwrites, and the last one wins.
	 */
	public static Map<String, String> mapTargetsToDevs() throws IOException{
		List<String> cmd = Arrays.asList(SUDO, ISCSIADM, MODE_FLAG, SESSION_MODE, PRINT_FLAG, Integer.toString(PRINT_LEVEL));
		ExecResult result = executor.exec(cmd);
		String[] targets = result.getOutput().trim().split("\n");
		Map<String, String> targetInfos = new HashedMap<>();
		String targetName = null;
		Pattern startOfTargetInfo = Pattern.compile("Target: (\\S*)");
		// Matches only disks whose state is running, and expects exactly two tabs between the disk
		// name and "State:".
		Pattern attachedDisk = Pattern.compile("Attached scsi disk (\\S*)\t\tState: running");

		for (String target : targets) {
			Matcher m1 = startOfTargetInfo.matcher(target.trim());
			if (m1.find()) {
				targetName = m1.group(1);
				// A Target line is never also tested as a disk line.
				continue;
			}
			Matcher m2 = attachedDisk.matcher(target.trim());
			if (m2.find() && targetName != null) {
				targetInfos.put(targetName, "/dev/" + m2.group(1));
			}
		}
		return targetInfos;
	}

	/**
	 * Keeps entries whose target name contains the argument. Keys come from a map, so toMap cannot
	 * meet duplicates.
	 */
	public static Map<String, String> mapTargetsToDevsForVG(String targetName) throws IOException{
		return mapTargetsToDevs()
				.entrySet()
				.stream()
				.filter(e -> e.getKey().contains(targetName))
				.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
	}

	/**
	 * Returns the digits after "<uuid>-tgt", for example "...:<uuid>-tgt3" gives 3. If the name
	 * holds "<uuid>-tgt" with no digits, the group is empty and Integer.parseInt throws
	 * NumberFormatException. If the pattern is absent, IscsiConnectException is thrown.
	 */
	public static int getIndexForTargetName(String targetName, String volumeGroupUuid) {
		Pattern p = Pattern.compile(volumeGroupUuid + "-tgt(\\d*)");
		Matcher m = p.matcher(targetName);
		if (m.find()) {
			return Integer.parseInt(m.group(1));
		}
		throw new IscsiConnectException("Could not parse index from target name");
	}
}
