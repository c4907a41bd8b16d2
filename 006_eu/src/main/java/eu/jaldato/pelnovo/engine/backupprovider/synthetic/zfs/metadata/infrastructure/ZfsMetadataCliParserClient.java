/*
 * Reads ZFS pool and block-device metadata by running shell commands through the injected command
 * executor and passing each command's raw output to the `of` factory of a model type for parsing.
 * Each public method builds one command, except `getUsedSpace`, which runs two, then executes it
 * and wraps any `CmdExecException` or `IOException` in a `ZfsCommandLineParserException`. Plain
 * commands are passed as argument lists. Commands that need a pipe or a shell builtin are joined
 * into one string and run through `bash -c`, with caller values single-quoted first. The executor
 * is the only state, and it is set once through the static `of` factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsAllocSpace;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsAvailSpace;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsBlockDeviceSize;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsBlockDevices;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsConfiguration;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsDeduplication;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsRaidConfiguration;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsTotalSize;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsUsedSpace;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsZpoolExist;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.exception.ZfsCommandLineParserException;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.regex.Pattern;

public class ZfsMetadataCliParserClient implements ZfsMetadataClient {

	private static final String ZFS_COMMAND = "zfs";
	private static final String ZPOOL_COMMAND = "zpool";
	private static final String LSBLK_COMMAND = "lsblk";
	private static final String DISK_SPACE_COMMAND = "df";
	private static final String GET_SUBCOMMAND = "get";
	private static final String DEDUP_SUBCOMMAND = "dedup";
	private static final String LIST_SUBCOMMAND = "list";
	private static final String IOSTAT_SUBCOMMAND = "iostat";
	private static final String SIZE_PROPERTY = "size";
	private static final String ALLOC_PROPERTY = "alloc";
	private static final String VALUE_PROPERTY = "value";
	private static final String AVAILABLE_SUBCOMMAND = "available";
	private static final String READ_COLUMN_SUBCOMMAND = "tail";
	private static final String NO_HEADER_FLAG = "-H";
	private static final String JSON_FLAG = "-J";
	private static final String PARSABLE_FLAG = "-p";
	private static final String PROPERTY_FLAG = "-o";
	private static final String VERBOSE_FLAG = "-v";
	private static final String ENCAPSULATE_FLAG = "-c";
	private static final String IN_BYTES_FLAG = "-b";
	private static final String NO_HEADING_FLAG = "-n";
	private static final String RAW_FLAG = "-r";
	private static final String BASH_PREFIX = "bash";
	private static final String COMMAND_PREFIX = "command";
	private static final String JSON_PROCESSOR = "jq";
	private static final String PIPE_SEPARATOR = "|";
	private static final String DEVICE_FOLDER_NAME_PREFIX = "dev";
	private static final String GREP_PROPERTY = "grep";
	private static final String DISPLAY_BYTES_PROPERTY = "-B1";
	private static final String NO_HEADER_PROPERTY = "-n1";
	private static final String OUTPUT_USED_SIZE_PROPERTY = "--output=used";
	private static final String BLOCK_DEVICES_COLUMNS_PROPERTY = "NAME,FSTYPE,LABEL";
	private static final String MOUNT_POINT_PARAM = "mountpoint";

	/**
	 * Set only by the private constructor. The second argument passed to `exec` is false in
	 * `checkZfsConfiguration` and `filterExistingZpool`, and true in every other method.
	 */
	private ICommandExecutor commandExecutor;

	/**
	 * Runs `bash -c "command -v zfs"`, which prints where `zfs` resolves on the PATH and prints
	 * nothing when it is absent. `ZfsConfiguration.of` parses that output.
	 */
	@Override
	public ZfsConfiguration checkZfsConfiguration() {
		try {
			var commandJoiner = new StringJoiner(" ");
			commandJoiner.add(COMMAND_PREFIX).add(VERBOSE_FLAG).add(ZFS_COMMAND);
			// The command has to go through bash because `command` is a shell builtin, not an
			// executable that could be launched directly.
			List<String> command = List.of(BASH_PREFIX, ENCAPSULATE_FLAG, commandJoiner.toString());

			ExecResult result = commandExecutor.exec(command, false);
			return ZfsConfiguration.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsDeduplication getDeduplication(String backupDestinationPath) {
		try {
			// Uses the nearest existing ancestor so that `zfs get` gets a real path even before
			// the backup destination exists. For example, if only `/tank/backups` exists,
			// `/tank/backups/job1/day` resolves to `/tank/backups`.
			Path existingPath = findExistingPath(backupDestinationPath);

			// zfs get -H -o value dedup <pool_name/dataset>
			List<String> command = List.of(ZFS_COMMAND, GET_SUBCOMMAND, NO_HEADER_FLAG, PROPERTY_FLAG, VALUE_PROPERTY,
					DEDUP_SUBCOMMAND, existingPath.toString());

			ExecResult result = commandExecutor.exec(command, true);
			return ZfsDeduplication.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsTotalSize getTotalSize(String zpoolName) {
		try {
			// zpool list -H -p -o size pool_name
			List<String> command = List.of(ZPOOL_COMMAND, LIST_SUBCOMMAND, NO_HEADER_FLAG, PARSABLE_FLAG,
					PROPERTY_FLAG, SIZE_PROPERTY, zpoolName);

			// `-p` makes `zpool` print exact byte counts instead of human units like `1.8T`, and
			// `-H` drops the header, so the output is just the number.
			ExecResult result = commandExecutor.exec(command, true);
			return ZfsTotalSize.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsAvailSpace getAvailableSpace(String zpoolName) {
		try {
			// zfs get -H -p -o value available pool_name
			List<String> command = List.of(ZFS_COMMAND, GET_SUBCOMMAND, NO_HEADER_FLAG, PARSABLE_FLAG, PROPERTY_FLAG,
					VALUE_PROPERTY, AVAILABLE_SUBCOMMAND, zpoolName);

			ExecResult result = commandExecutor.exec(command, true);
			return ZfsAvailSpace.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsUsedSpace getUsedSpace(String zpoolName) {
		try {
			// zfs get -H -o value mountpoint pool_name
			List<String> mountPathCommand = List.of(ZFS_COMMAND, GET_SUBCOMMAND, NO_HEADER_FLAG, PROPERTY_FLAG,
					VALUE_PROPERTY, MOUNT_POINT_PARAM, zpoolName);
			// Step one resolves the dataset's mountpoint. Step two measures that directory with
			// `df`, because the used space is read from the mounted filesystem, not from a pool
			// property.
			ExecResult mountPathResult = commandExecutor.exec(mountPathCommand, true);
			// check used space on dataset mount path
			var commandJoiner = new StringJoiner(" ");
			// `df -B1 --output=used` prints a header line and then the used bytes. `tail -n1`
			// keeps only the last line. The mountpoint is trimmed to remove the trailing newline
			// and quoted, so a path containing spaces or quotes stays one argument.
			commandJoiner.add(DISK_SPACE_COMMAND).add(OUTPUT_USED_SIZE_PROPERTY).add(DISPLAY_BYTES_PROPERTY)
					.add(shellQuote(mountPathResult.getOutput().trim())).add(PIPE_SEPARATOR).add(READ_COLUMN_SUBCOMMAND)
					.add(NO_HEADER_PROPERTY);

			List<String> usedSpaceCommand = List.of(BASH_PREFIX, ENCAPSULATE_FLAG, commandJoiner.toString());
			ExecResult usedSpaceResult = commandExecutor.exec(usedSpaceCommand, true);
			return ZfsUsedSpace.of(usedSpaceResult.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsAllocSpace getAllocatedSpace(String zpoolName) {
		try {
			// zpool list -H -p -o alloc pool_name
			List<String> command = List.of(ZPOOL_COMMAND, LIST_SUBCOMMAND, NO_HEADER_FLAG, PARSABLE_FLAG,
					PROPERTY_FLAG, ALLOC_PROPERTY, zpoolName);

			ExecResult result = commandExecutor.exec(command, true);
			return ZfsAllocSpace.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsRaidConfiguration getRaidConfiguration(String zpoolName) {
		try {
			// zpool iostat -H -v pool_name
			List<String> command = List.of(ZPOOL_COMMAND, IOSTAT_SUBCOMMAND, NO_HEADER_FLAG, VERBOSE_FLAG, zpoolName);

			ExecResult result = commandExecutor.exec(command, true);
			return ZfsRaidConfiguration.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsBlockDevices getBlockDevices(String zpoolName) {
		try {
			//lsblk -J -p -o NAME,FSTYPE,LABEL | jq -r '.blockdevices[] | select(.children[]? | select(.fstype == "zfs_member" and .label == "zpool_name")) | .name'
			String jsonQuery = "'.blockdevices[] | select(.children[]? | select(.fstype == \"zfs_member\" and .label == \"" + escapeSingleQuotes(zpoolName) + "\")) | .name'";
			var commandJoiner = new StringJoiner(" ");
			commandJoiner.add(LSBLK_COMMAND).add(JSON_FLAG).add(PARSABLE_FLAG)
					.add(PROPERTY_FLAG).add(BLOCK_DEVICES_COLUMNS_PROPERTY).add(PIPE_SEPARATOR)
					.add(JSON_PROCESSOR).add(RAW_FLAG).add(jsonQuery);

			ExecResult result = commandExecutor.exec(List.of(BASH_PREFIX, ENCAPSULATE_FLAG, commandJoiner.toString()), true);
			return ZfsBlockDevices.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsBlockDeviceSize getBlockDeviceSize(String blockDeviceName) {
		try {
			// lsblk device_name -b -n -p -o size
			// Use the blockDeviceName param as is when it is already an absolute device path
			String path = isMatchToDevPath(blockDeviceName) || blockDeviceName.startsWith("/")
					? blockDeviceName
					: String.format("/%s/%s", DEVICE_FOLDER_NAME_PREFIX, blockDeviceName);

			// `-b` gives bytes, `-n` drops the heading, and `-o size` selects one column, so the
			// output is a single byte count.
			List<String> command = List.of(LSBLK_COMMAND, path, IN_BYTES_FLAG, NO_HEADING_FLAG, PARSABLE_FLAG,
					PROPERTY_FLAG, SIZE_PROPERTY);

			ExecResult result = commandExecutor.exec(command, true);
			return ZfsBlockDeviceSize.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	@Override
	public ZfsZpoolExist filterExistingZpool(String zpoolName) {
		try {
			// zpool list | grep zpool_name
			var commandJoiner = new StringJoiner(" ");
			// `grep` keeps every line of `zpool list` that contains the name anywhere.
			// `ZfsZpoolExist.of` interprets whatever text comes back, including empty output.
			commandJoiner.add(ZPOOL_COMMAND).add(LIST_SUBCOMMAND)
					.add(PIPE_SEPARATOR).add(GREP_PROPERTY).add(shellQuote(zpoolName));


			ExecResult result = commandExecutor.exec(List.of(BASH_PREFIX, ENCAPSULATE_FLAG, commandJoiner.toString()), false);
			return ZfsZpoolExist.of(result.getOutput());
		} catch (CmdExecException | IOException e) {
			throw ZfsCommandLineParserException.of(e.getMessage(), e);
		}
	}

	/**
	 * Climbs parent by parent until a path exists. `getParent` returns null past the root of an
	 * absolute path, or past the first element of a relative one. In that case `/` is returned, so
	 * a relative `missing/dir` with no existing part yields `/`.
	 */
	private Path findExistingPath(String backupDestinationPath) {
		Path path = Paths.get(backupDestinationPath);
		while (path != null && !Files.exists(path))
			path = path.getParent();

		return path == null ? Path.of("/") : path;
	}

	// Wraps a value in single quotes so the shell treats it as one literal word
	private static String shellQuote(String value) {
		return "'" + escapeSingleQuotes(value) + "'";
	}

	// Escapes single quotes for use inside a single-quoted shell word
	private static String escapeSingleQuotes(String value) {
		// `String.valueOf` turns null into the text `null`. Each `'` becomes `'\''`: this closes
		// the quoted word, adds an escaped quote, then reopens it. For example, `it's` becomes
		// `it'\''s`, and `shellQuote` wraps that as `'it'\''s'`.
		return String.valueOf(value).replace("'", "'\\''");
	}

	/**
	 * Matches only two segments: letters, then letters or digits. `/dev/sda1` and `/dev/nvme0n1`
	 * match; `/dev/mapper/vg` and `sda` do not. The pattern is recompiled on every call.
	 */
	protected boolean isMatchToDevPath(String path) {
		Pattern pattern = Pattern.compile("/[a-zA-Z]+/[a-zA-Z0-9]+");
		return pattern.matcher(path).matches();
	}

	/**
	 * Rejects a null executor with `NullPointerException` so every instance has one.
	 */
	public static ZfsMetadataCliParserClient of(ICommandExecutor commandExecutor) {
		Objects.requireNonNull(commandExecutor, "Command executor cannot be null");
		return new ZfsMetadataCliParserClient(commandExecutor);
	}

	private ZfsMetadataCliParserClient(ICommandExecutor commandExecutor) {
		this.commandExecutor = commandExecutor;
	}
}
