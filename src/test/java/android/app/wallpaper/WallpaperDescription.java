package android.app.wallpaper;

/**
 * Test-only stand-in: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in its
 * methods, and android-all 35 lacks it, so WallpaperManager cannot load in a test without it.
 * Only its name is needed.
 */
public final class WallpaperDescription {
}
