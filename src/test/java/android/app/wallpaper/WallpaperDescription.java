// Test-only placeholder for an API 36 framework class: Robolectric 4.18.1's ShadowWallpaperManager
// names it in a method signature, and android-all 35 lacks it, so without it WallpaperManager cannot
// load under sdk 35. Nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
