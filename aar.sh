# Run by pom.xml on the AARs: classes, R and res.apk.
set -e
t=$PWD/target; rm -rf $t/src; mkdir -p $t/src $t/aar
cp -rs $PWD/src/main/java/. $PWD/stubs/. $t/src
for a; do
 d=$t/aar/${a##*/}; unzip -qo $a -d $d; mkdir -p $d/res; unzip -qo $d/classes.jar -d $t/classes
 S="$S -S $d/res" P="$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
sed -i 's/"android:lStar"/"android_lStar" format="float"/;s/<id /<item type="id" /' $t/aar/*/res/values*/*.xml
aapt package -fm --auto-add-overlay -J $t/src -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
 -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F $t/res.apk
