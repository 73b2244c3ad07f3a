/*
 * Combines a notification style with a work request builder that share the same fields. For work,
 * the class constructor creates a random id, a WorkSpec held in title, and a tag set holding the
 * worker class name in summaryText. buildWorkRequest then checks the expedited rules, settles the
 * trace tag, and replaces id and spec with fresh ones. For notifications, addCompatExtras and
 * restoreFromExtras move summaryText and title to and from a Bundle as CharSequences. An instance
 * can serve only one of these roles, since the other role's casts of title would throw
 * ClassCastException.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.work.WorkRequest;
import android.app.Notification;
import android.os.Bundle;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class NotificationStyleWork {
  /**
   * addCompatExtras writes the summary only when this is true; restoreFromExtras sets it whenever
   * the key is present.
   */
  public boolean hasSummary = false;
  public Object id;
  public Object summaryText;
  public Object title;

  public NotificationStyleWork() {
  }

  public NotificationStyleWork(Class workerClass) {
    UUID uuid = UUID.randomUUID();
    uuid.getClass();
    id = uuid;
    // The mask leaves every other field at its default.
    this.title = new WorkSpec(Objects.requireNonNull(((UUID) id).toString()), null,
        workerClass.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false,
        null, 0, 0L, 0, 0, null, null, 33554426);
    String[] tagNames = {workerClass.getName()};
    // The tag set is sized for one entry and seeded with the worker class's fully qualified name.
    LinkedHashSet tags = new LinkedHashSet<>(CollectionSizes.mapCapacity(1));
    ArrayCollections.toCollection(tagNames, tags);
    summaryText = tags;
  }

  public void addCompatExtras(Bundle bundle) {
    if (hasSummary) {
      bundle.putCharSequence("android.summaryText", (CharSequence) summaryText);
    }
    CharSequence bigTitle = (CharSequence) this.title;
    if (bigTitle != null) {
      bundle.putCharSequence("android.title.big", bigTitle);
    }
    String template = getCompatTemplate();
    // The base getCompatTemplate returns null, so the template key is added only by subclasses
    // that override it.
    if (template != null) {
      bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
    }
  }

  public String getCompatTemplate() {
    return null;
  }

  public void restoreFromExtras(Bundle extras) {
    if (extras.containsKey("android.summaryText")) {
      this.summaryText = extras.getCharSequence("android.summaryText");
      this.hasSummary = true;
    }
    // title is overwritten even when the key is absent, in which case getCharSequence returns
    // null.
    this.title = extras.getCharSequence("android.title.big");
  }

  public abstract WorkRequest createWork();

  public void applyStyle(StateHolder3 stateHolder3) {
    ((Notification.Builder) stateHolder3.builder).setStyle(
        PlatformStyles.create());
  }

  public final WorkRequest buildWorkRequest() {
    WorkRequest request = createWork();
    Constraints constraints = ((WorkSpec) this.title).constraints;
    // True if there are content URI triggers, or the spec requires battery-not-low, charging or
    // device idle; network and storage are not checked here.
    boolean hasConstraints =
        !(((Collection<?>) constraints.contentUriTriggers).isEmpty()
            && !constraints.requiresBatteryNotLow
            && !constraints.requiresCharging
            && !constraints.requiresDeviceIdle);
    WorkSpec spec = (WorkSpec) this.title;
    // Expedited specs reject those constraints and any positive initial delay; specs that are not
    // expedited skip both checks.
    if (spec.expedited) {
      if (hasConstraints) {
        Preconditions.throwIllegalArgument(
            "Expedited jobs only support network and storage constraints");
        return null;
      }
      if (spec.initialDelay > 0L) {
        Preconditions.throwIllegalArgument(
            "Expedited jobs cannot be delayed");
        return null;
      }
    }
    String traceTag = spec.traceTag;
    // With no trace tag, one is taken from splitting workerClassName on "." and using the last
    // piece, or the only piece if there is one; tags longer than 127 characters are cut to 127 on
    // both paths.
    if (traceTag == null) {
      List<String> split = Strings.split(spec.workerClassName, new String[]{"."}, 6);
      String str = split.size() == 1 ? split.get(0) : (String) CollectionsKt.last(split);
      spec.traceTag = str.length() > 127 ? Strings.truncate(127, str) : str;
    } else if (traceTag.length() > 127) {
      ((WorkSpec) this.title).traceTag = Strings.truncate(127, traceTag);
    }

    // A fresh id and a copy of the spec for the next build from this builder.
    UUID uuid = UUID.randomUUID();
    uuid.getClass();
    this.id = uuid;
    // The next spec passes input, output and constraints through new Preferences and Constraints
    // constructors rather than reusing the old references.
    WorkSpec spec2 = (WorkSpec) this.title;
    this.title = new WorkSpec(uuid.toString(), spec2.state, spec2.workerClassName,
        spec2.inputMergerClassName, new Preferences(spec2.input),
        new Preferences(spec2.output), spec2.initialDelay, spec2.intervalDuration, spec2.flexDuration,
        new Constraints(spec2.constraints), spec2.runAttemptCount,
        spec2.backoffPolicy, spec2.backoffDelayDuration, spec2.lastEnqueueTime, spec2.periodCount,
        spec2.generation, spec2.expedited, spec2.outOfQuotaPolicy, spec2.stopReason,
        spec2.periodStartTime, spec2.retryCount, spec2.retryLimit, spec2.traceTag, spec2.nextScheduleOverride,
        524288);

    // The request was built by createWork before the checks ran and before id and spec were
    // replaced.
    return request;
  }

  public final NotificationStyleWork withMaxInitialDelay() {
    TimeUnit.DAYS.getClass();
    // Ten years in milliseconds.
    ((WorkSpec) this.title).initialDelay = 315360000000L;
    // Throws if the current time plus the delay would exceed Long.MAX_VALUE; otherwise it returns
    // this builder cast to OneTimeRequestBuilder, which requires the object to be one.
    if (Long.MAX_VALUE - System.currentTimeMillis() > ((WorkSpec) this.title).initialDelay) {
      return (OneTimeRequestBuilder) this;
    }
    Preconditions.throwIllegalArgument("The given initial delay is too large and will cause an overflow!");
    return null;
  }
}
