#!/usr/bin/env bash
# Run by Maven: unpacks the aar libraries into target/classes and makes R with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p ar gen
for a in aar/*.aar; do
  d=ar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d classes
  pk+=($(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml"))
  [ -d "$d/res" ] || continue
  # aapt 1 can't read three forms that aapt2 writes
  find "$d/res" -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/"@id\//"@+id\//g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pk[*]}")" -J gen -F res.apk
javac -nowarn -d classes $(find gen -name R.java)
