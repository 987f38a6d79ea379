package app.mod.detail

import app.map.MapImagePagerAdapter

/**
 * The preview pager of a mod: the same pages as a map's.
 */
class ModImagePagerAdapter : MapImagePagerAdapter()
