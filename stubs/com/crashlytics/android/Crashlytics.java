// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics); the crash-reporting service can't be had
// here. A Fabric kit that reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
