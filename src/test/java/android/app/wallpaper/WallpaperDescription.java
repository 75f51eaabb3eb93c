/*
 * Test-only shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16
 * (SDK 36) class in a method signature, and the SDK 35 android-all jar lacks it, so without it
 * WallpaperManager fails to load (NoClassDefFoundError) in every Robolectric run at sdk 35.
 */
package android.app.wallpaper;

/**
 * Only its name has to resolve, so the class needs no members.
 */
public final class WallpaperDescription {
}
