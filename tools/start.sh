#!/usr/bin/env bash
# The start: the backend stand-in on this machine, then the app under Robolectric, played by the launcher
# (src/test/kotlin/.../Launcher.kt) from a script of the user's actions.
#   usage: tools/start.sh [SCRIPT]   (default: tools/first-start.txt); screenshots go to target/launch/
set -euo pipefail
cd "$(dirname "$0")/.."
SCRIPT=$(realpath "${1:-tools/first-start.txt}")
PORT=$(sed -n 's|.*awlmxw_awlmxw_backend_url">http://127.0.0.1:\([0-9]*\)/.*|\1|p' src/main/res/values/strings.xml)
java stubs/backend/Backend.java "$PORT" stubs/backend/data &
BACKEND=$!
trap 'kill $BACKEND' EXIT
# NATIVE graphics (screenshots) has no native library for Arm in this Robolectric: LEGACY there, texts only
[ "$(uname -m)" = x86_64 ] && MODE=NATIVE || MODE=LEGACY
mvn -B -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false -Dscript="$SCRIPT" \
  -Drobolectric.graphicsMode=$MODE -DtrimStackTrace=false -Dsurefire.useFile=false
