#!/bin/sh -e
command -v aapt2 || { apt-get update; apt-get install -y aapt; }
npm i --no-save @capacitor/android@6.2.1
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for a in dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 link -I dependency/android-all*.jar --manifest ../src/main/AndroidManifest.xml $R -R cap.zip --auto-add-overlay -A $C/assets -A ../src/main/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P#:} -o app.ap_
javac -d classes -cp 'classes:dependency/*' $(find $C/java gen -name '*.java')
cd ..; mvn test
