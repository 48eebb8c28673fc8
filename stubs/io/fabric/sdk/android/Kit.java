// Stand-in for Fabric's Kit (io.fabric.sdk.android:fabric); the Fabric service can't be had here. The type of
// the kits handed to Fabric.with.
package io.fabric.sdk.android;

/**
 * Empty, unlike Fabric's Kit, which declares abstract methods such as getVersion.
 */
public abstract class Kit {
}
