package app.server.detail

import app.map.MapImagePagerAdapter

/**
 * The preview pager of a server: the same pages as a map's.
 */
class ServerImagePagerAdapter : MapImagePagerAdapter()
