#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aar, puts their classes in target/classes
# and makes R (the app's and each library's) and the resource apk with Debian's aapt.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
res=() packages=()
for aar in $(find $t/aar -name '*.aar' | sort); do
    d=$t/aar-x/$(echo ${aar#$t/aar/} | tr / _)
    rm -rf $d && mkdir -p $d && unzip -qo $aar -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $t/classes
    [ -d $d/res ] && res+=(-S $d/res)
    [ -s $d/R.txt ] && packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages $(IFS=:; echo "${packages[*]}") -J $t/generated-sources/r -F $t/app.apk
