package unnamed

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.net.URLDecoder

abstract class MiscUtils {
    open fun noOp() {}
}

fun fileNameFromUrl(url: String): String {
        // The text after the last '/', i.e. the file name of the URL's path.
        var path = url.substring(url.lastIndexOf('/') + 1)
        // The query, the fragment and then anything from '@' onward are cut off, in that order.
        path = path.substringBefore("?")
        path = path.substringBefore("#")
        return path.substringBefore("@")
}

fun runOnMainThread(block: () -> Unit) {
  val mainLooper = Looper.getMainLooper()
  // On the main thread block runs before this returns. From any other thread it only runs later, once
  // the posted message is handled.
  if (mainLooper.isCurrentThread) {
    block.invoke()
  } else {
    Handler(mainLooper).post { block() }
  }
}

fun decodeUrl(url: String): String {
  return try {
    URLDecoder.decode(url, "UTF-8")
  } catch (e: IOException) {
    val priority = LogLevel2.E
    val logger = LogHolder.logger
    if (logger.isLoggable()) {
      val tag = logTag(url)
      val line = errorInfo("Error decoding URL", e)
      logger.log(priority, tag, line.message, line.throwable)
    }

    url
  }
}
