#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into target/aar-files/ into target/aars/NAME/
# and merges its classes.jar into target/classes, the classes of this module.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes aars
for f in aar-files/*.aar; do
    n=$(basename "$f" .aar)
    rm -rf "aars/$n"; mkdir -p "aars/$n"
    (cd "aars/$n" && unzip -qo "../../$f")
    if [ -f "aars/$n/classes.jar" ]; then (cd classes && unzip -qo "../aars/$n/classes.jar"); fi
done
# aapt reads the <attr name="android:..."> lines of constraintlayout's values.xml as redefinitions while they carry a format
sed -i -E -e 's/(<attr name="android:[A-Za-z_]+") format="[a-z|]+"/\1/g' \
    -e 's/<attr format="[a-z|]+" (name="android:[A-Za-z_]+")/<attr \1/g' aars/constraintlayout/res/values/values.xml
# and the <id name="..."/> form of newer libraries as the <item type="id"> that it stands for
sed -i -E 's/<id name=/<item type="id" name=/g' aars/*/res/values/values.xml
