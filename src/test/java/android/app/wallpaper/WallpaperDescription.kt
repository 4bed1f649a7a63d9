package android.app.wallpaper

/**
 * Robolectric 4.18's wallpaper shadow names this Android 16 class in its methods; android-all 15 lacks it,
 * so WallpaperManager could not load in tests without this empty stand-in.
 */
class WallpaperDescription
