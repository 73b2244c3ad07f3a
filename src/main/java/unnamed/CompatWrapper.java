package unnamed;

import dev.hotwire.core.logging.HotwireLogLevel;
import dev.hotwire.core.logging.HotwireLogger;

import kotlin.jvm.functions.Function0;

/**
 * The app's Hotwire logger: the library's log lines at or above the set level go to the app logger;
 * errors are reported whatever the logger allows, kept out of the exportable log. The value field
 * holds the level. The library members R8 merged into this class are kept in
 * CompatWrapperLibraryCases.
 */
public class CompatWrapper implements HotwireLogger {
   public Object value;

   public CompatWrapper() {
      super();
   }

   @Override
   public final void d(String tag, Function0 message) {
      // The message lambda runs only when both the level check and the logger allow it.
      if (this.isLoggable(HotwireLogLevel.DEBUG)) {
         LogLevel2 level = LogLevel2.D;
         ErrorLogger logger = LogHolder.logger;
         if (logger.isLoggable()) {
            logger.log(level, tag, (String)message.invoke(), null);
         }
      }

   }

   @Override
   public final void e(String tag, Throwable t, Function0 message) {
      // Unlike the other levels, errors are reported without checking logger.isLoggable().
      if (this.isLoggable(HotwireLogLevel.ERROR)) {
         LogLevel2 level = LogLevel2.E;
         if (t != null) {
            LogCategory category = LogCategory.Withhold;
            ErrorInfo errorInfo = LogTagUtils.errorInfo((String)message.invoke(), t);
            String text = errorInfo.getMessage();
            Throwable cause = errorInfo.getThrowable();
            LogHolder.logger.log(level, tag, category, text, cause);
         } else {
            LogCategory category = LogCategory.Withhold;
            LogHolder.logger.log(level, tag, category, (String)message.invoke(), null);
         }
      }

   }

   @Override
   public final HotwireLogLevel getLogLevel() {
      return (HotwireLogLevel)this.value;
   }

   @Override
   public final void i(String tag, Function0 message) {
      if (this.isLoggable(HotwireLogLevel.INFO)) {
         LogLevel2 level = LogLevel2.I;
         ErrorLogger logger = LogHolder.logger;
         if (logger.isLoggable()) {
            logger.log(level, tag, (String)message.invoke(), null);
         }
      }

   }

   public final boolean isLoggable(HotwireLogLevel otherLogLevel) {
      // A lower priority number is more verbose. A message is logged when its level's priority is
      // at or above the configured one.
      return ((HotwireLogLevel)this.value).getPriority() <= otherLogLevel.getPriority();
   }

   @Override
   public final void setLogLevel(HotwireLogLevel value) {
      this.value = value;
   }

   @Override
   public final void v(String tag, Function0 message) {
      if (this.isLoggable(HotwireLogLevel.VERBOSE)) {
         LogLevel2 level = LogLevel2.V;
         ErrorLogger logger = LogHolder.logger;
         if (logger.isLoggable()) {
            logger.log(level, tag, (String)message.invoke(), null);
         }
      }

   }

   @Override
   public final void w(String tag, Function0 message) {
      if (this.isLoggable(HotwireLogLevel.WARN)) {
         LogLevel2 level = LogLevel2.W;
         ErrorLogger logger = LogHolder.logger;
         if (logger.isLoggable()) {
            logger.log(level, tag, (String)message.invoke(), null);
         }
      }

   }
}
