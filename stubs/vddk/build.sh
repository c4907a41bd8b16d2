#!/usr/bin/env bash
# Builds the VixDiskLib stand-in (vixstub.c) as stubs/vddk/build/libvixDiskLib.so.
# Called by .ci/run and by 008_service's Maven build before its tests.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p build
gcc -shared -fPIC -O2 -Wall -Wextra -Werror -o build/libvixDiskLib.so vixstub.c
