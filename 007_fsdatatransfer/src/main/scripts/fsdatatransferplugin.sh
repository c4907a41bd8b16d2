#!/usr/bin/env bash
# Launcher of the fsdatatransfer plugin. The node runs it as
#   sudo <nodePath>/scripts/fsdatatransfer/fsdatatransferplugin.sh '<settings json>'
# and reads the last JSON line of stdout; logs go to a file and (warnings and errors) to stderr.
# This folder holds the script, log4j2.xml, fsdatatransfer.jar and lib/ (the build's target/fsdatatransfer/).
# Logs: $FSDATATRANSFER_LOG_DIR, by default <nodePath>/logs/fsdatatransfer.
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
LOG_DIR="${FSDATATRANSFER_LOG_DIR:-$DIR/../../logs/fsdatatransfer}"
JAVA="${JAVA_HOME:+$JAVA_HOME/bin/}java"

exec "$JAVA" -Dlog4j2.configurationFile="$DIR/log4j2.xml" -Dfsdatatransfer.logDir="$LOG_DIR" \
    -cp "$DIR/fsdatatransfer.jar:$DIR/lib/*" eu.jaldato.pelnovo.fsdatatransfer.FsDataTransfer "$1"
