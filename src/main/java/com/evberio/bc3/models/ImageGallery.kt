/*
 * Wraps a single nullable group id for an image gallery.
 */
package com.evberio.bc3.models

data class ImageGallery(val groupId: Int?)
