package app.texture

import app.map.MapImagePagerAdapter

/**
 * The preview pager of a texture: the same pages as a map's.
 */
class TextureImagePagerAdapter : MapImagePagerAdapter()
