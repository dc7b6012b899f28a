# Packs res/ under R.java's ids with aapt, then runs the tests.
set -e
mvn -q test-compile
m=~/.m2/repository; a=14-robolectric-10818077; g=target/gen/values; mkdir -p $g
awk 'BEGIN{print "<resources>"}/class/{t=$5}/int/{printf "<public type=\"%s\" name=\"%s\" id=\"%d\"/>\n",t,$4,$6; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/sytenia/development103750/R.java > $g/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/gen --auto-add-overlay -I $m/org/robolectric/android-all/$a/android-all-$a.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
