set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
a=dependency/android-all-14-robolectric-10818077.jar
mkdir -p aar gen classes/com/android/tools
s="-S ../src/main/res -S $c/res" p=
for f in dependency/*.aar; do
  d=aar/$(basename $f .aar)
  unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d classes
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -d $d/res ] && s="$s -S $d/res"
done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I $a $s -A ../src/main/assets -A $c/assets -F res.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${p:1}
javac -d classes -cp "classes:dependency/*" $(find $c/java gen -name '*.java')
echo android_resource_apk=$PWD/res.apk > classes/com/android/tools/test_config.properties
cd .. && mvn test
