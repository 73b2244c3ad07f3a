/*
 * Packs many small callbacks into one class: the kind byte picks a branch in invoke, and the
 * captured long arg feeds that branch. The drawing branches read the scope's size as a long with
 * the width's float bits in the high 32 bits and the height's in the low 32, and they build
 * offsets and sizes the same way. Kinds 8 and 9 wrap new instances of kinds 7 and 10 that carry
 * the same arg. Kind 6 returns arg itself, and the default branch loads work spec rows enqueued at
 * or after arg.
 */
package unnamed;

import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;

public final class LongCapturingLambda implements Callback {
   /**
    * Selects the branch in invoke. Kinds 1 and 4, and any byte outside the listed cases, fall to
    * the default database branch.
    */
   public final byte kind;
   /**
    * Depending on kind, arg is passed to the shader or draw calls, stored in the span style,
    * returned as is, or bound as the lower bound for last_enqueue_time.
    */
   public final long arg;

   public LongCapturingLambda(long arg, byte kind) {
      this.kind = kind;
      this.arg = arg;
   }

   @Override
   public final Object invoke(Object o) {
      // Wraps every branch, so any Throwable raised inside reaches the caller unchanged through
      // sneakyThrow.
      try {
         byte kind = this.kind;
         long arg = this.arg;
         switch (kind) {
            case 0: {
               DrawCacheScope scope = (DrawCacheScope) o;
               // Takes the high 32 bits of the packed size as the width and halves it. A 200 by 80
               // cache gives a radius of 100.
               float radius = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) / 2.0F;
               GradientBrush brush = SharedHelpers.createBrush(scope, radius);
               ShaderLambda shader = new ShaderLambda(arg, 5);
               return scope.onDrawWithContent(new DrawCommand(radius, brush, shader, (byte) 0));
            }
            case 2: {
               PaintScope scope = (PaintScope) o;
               float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
               float height = scope.toDp(4.0F);
               // Width goes into the high half and height into the low half. Masking the height
               // bits with 0xffffffffL stops a negative float's sign bit from spreading into the
               // high half.
               long size = (long) Float.floatToRawIntBits(width) << 32
                     | Float.floatToRawIntBits(height) & 0xffffffffL;
               // A top-left of 0L unpacks to x 0 and y 0, so the bar spans the full width along
               // the top edge, toDp(4.0F) tall.
               PaintScope.drawRect(scope, this.arg, 0L, size, 0.0F, null, 122);
               return Unit.INSTANCE;
            }
            case 3: {
               PaintScope scope = (PaintScope) o;
               float thickness = scope.toDp(4.0F);
               // Only the high half is set, so the top-left is x = width - thickness and y = 0.
               // With width 300 and thickness 12, the strip starts at x 288 and runs the full
               // height along the right edge.
               long topLeft = (long) Float.floatToRawIntBits(
                     Float.intBitsToFloat((int) (scope.getSize() >> 32)) - thickness) << 32;
               float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
               long size = (long) Float.floatToRawIntBits(thickness) << 32
                     | Float.floatToRawIntBits(height) & 0xffffffffL;
               PaintScope.drawRect(scope, this.arg, topLeft, size, 0.0F, null, 120);
               return Unit.INSTANCE;
            }
            case 5: {
               DrawCacheScope scope = (DrawCacheScope) o;
               float cellSize = scope.getDensity() * 24.0F;
               float lineWidth = scope.getDensity() * 8.0F;
               float width = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32));
               int count = MathUtils.roundToInt(
                     (Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) + width) / cellSize);
               long color = this.arg;
               // The grid action gets the derived cell size, line width and count, plus arg as its
               // color.
               return scope.onDrawBehind(new GridDrawAction(cellSize, lineWidth, count, color));
            }
            case 6:
               // Returns arg boxed as a Long and ignores o.
               return arg;
            case 7: {
               PaintScope scope = (PaintScope) o;
               // start packs only the low half, so it unpacks to x 0 and y half the height. end
               // has the same y at x = width, so the line runs across the vertical middle; a
               // height of 100 puts it at y 50.
               long start = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F)
                     & 0xffffffffL;
               float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
               float middle = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
               long end = (long) Float.floatToRawIntBits(width) << 32
                     | Float.floatToRawIntBits(middle) & 0xffffffffL;
               float strokeWidth = scope.toDp(1.0F);
               // The interval array holds toDp(1.0F) and toDp(4.0F). The resulting shader goes to
               // drawLine together with a stroke width of toDp(1.0F).
               GradientShader dash = ShaderFactory.createGradient(0.0F, new float[]{scope.toDp(1.0F), scope.toDp(4.0F)});
               PaintScope.drawLine(scope, this.arg, start, end, strokeWidth, 0, dash, 464);
               return Unit.INSTANCE;
            }
            case 8: {
               DrawCacheScope scope = (DrawCacheScope) o;
               // Hands drawing to a kind 7 instance with the same arg, so onDrawBehind draws the
               // dashed middle line.
               return scope.onDrawBehind(new LongCapturingLambda(arg, (byte) 7));
            }
            case 9: {
               ContentScope content = (ContentScope) o;
               // Passes a kind 10 instance to content.draw, so every span it visits is checked for
               // the highlight tag.
               return content.draw(new LongCapturingLambda(arg, (byte) 10));
            }
            case 10: {
               StyledSpan span = (StyledSpan) o;
               // Only spans tagged "highlight" are rebuilt, keeping their start and end but taking
               // a style that carries arg. Any other span is returned as given.
               if (ComposeUtils.equalsNullSafe(span.tag, "highlight")) {
                  long highlightColor = this.arg;
                  // 63487 marks every argument except the highlight color as defaulted.
                  TextSpanStyle style = new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                        highlightColor, null, null, 63487);
                  int start = span.start;
                  int end = span.end;
                  span = new StyledSpan(style, start, end);
               }

               return span;
            }
            default: {
               SqlConnection connection = (SqlConnection) o;
               // Selects rows whose last_enqueue_time is at least arg and whose state is 2, 3 or
               // 5, newest first. arg is bound to the single placeholder.
               SqlStatement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
               ArrayList list;
               try {
                  statement.bindLong(1, arg);
                  // Column positions are looked up by name once, before stepping, so each row is
                  // then read by index.
                  int idIndex = CursorUtils.getColumnIndex(statement, "id");
                  int stateIndex = CursorUtils.getColumnIndex(statement, "state");
                  int workerClassNameIndex = CursorUtils.getColumnIndex(statement, "worker_class_name");
                  int inputMergerClassNameIndex = CursorUtils.getColumnIndex(statement, "input_merger_class_name");
                  int inputIndex = CursorUtils.getColumnIndex(statement, "input");
                  int outputIndex = CursorUtils.getColumnIndex(statement, "output");
                  int initialDelayIndex = CursorUtils.getColumnIndex(statement, "initial_delay");
                  int intervalDurationIndex = CursorUtils.getColumnIndex(statement, "interval_duration");
                  int flexDurationIndex = CursorUtils.getColumnIndex(statement, "flex_duration");
                  int runAttemptCountIndex = CursorUtils.getColumnIndex(statement, "run_attempt_count");
                  int backoffPolicyIndex = CursorUtils.getColumnIndex(statement, "backoff_policy");
                  int backoffDelayDurationIndex = CursorUtils.getColumnIndex(statement, "backoff_delay_duration");
                  int lastEnqueueTimeIndex = CursorUtils.getColumnIndex(statement, "last_enqueue_time");
                  int minimumRetentionDurationIndex = CursorUtils.getColumnIndex(statement, "minimum_retention_duration");
                  int scheduleRequestedAtIndex = CursorUtils.getColumnIndex(statement, "schedule_requested_at");
                  int runInForegroundIndex = CursorUtils.getColumnIndex(statement, "run_in_foreground");
                  int outOfQuotaPolicyIndex = CursorUtils.getColumnIndex(statement, "out_of_quota_policy");
                  int periodCountIndex = CursorUtils.getColumnIndex(statement, "period_count");
                  int generationIndex = CursorUtils.getColumnIndex(statement, "generation");
                  int nextScheduleTimeOverrideIndex = CursorUtils.getColumnIndex(statement, "next_schedule_time_override");
                  int nextScheduleTimeOverrideGenerationIndex = CursorUtils.getColumnIndex(statement, "next_schedule_time_override_generation");
                  int stopReasonIndex = CursorUtils.getColumnIndex(statement, "stop_reason");
                  int traceTagIndex = CursorUtils.getColumnIndex(statement, "trace_tag");
                  int backoffOnSystemInterruptionsIndex = CursorUtils.getColumnIndex(statement, "backoff_on_system_interruptions");
                  int requiredNetworkTypeIndex = CursorUtils.getColumnIndex(statement, "required_network_type");
                  int requiredNetworkRequestIndex = CursorUtils.getColumnIndex(statement, "required_network_request");
                  int requiresChargingIndex = CursorUtils.getColumnIndex(statement, "requires_charging");
                  int requiresDeviceIdleIndex = CursorUtils.getColumnIndex(statement, "requires_device_idle");
                  int requiresBatteryNotLowIndex = CursorUtils.getColumnIndex(statement, "requires_battery_not_low");
                  int requiresStorageNotLowIndex = CursorUtils.getColumnIndex(statement, "requires_storage_not_low");
                  int triggerContentUpdateDelayIndex = CursorUtils.getColumnIndex(statement, "trigger_content_update_delay");
                  int triggerMaxContentDelayIndex = CursorUtils.getColumnIndex(statement, "trigger_max_content_delay");
                  int contentUriTriggersIndex = CursorUtils.getColumnIndex(statement, "content_uri_triggers");
                  // list stays empty when no row matches. Otherwise the loop appends one WorkSpec
                  // per row, in query order.
                  list = new ArrayList<>();
                  while (statement.step()) {
                     String id = statement.getText(idIndex);
                     // Integer columns are read as long and narrowed with an int cast, which keeps
                     // only the low 32 bits.
                     WorkState state = WorkTypeConverters.toWorkState((int) statement.getLong(stateIndex));
                     String workerClassName = statement.getText(workerClassNameIndex);
                     String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                     byte[] inputBlob = statement.getBlob(inputIndex);
                     DataBundle emptyBundle = DataBundle.EMPTY;
                     DataBundle input = SharedHelpers.decodeBundle(inputBlob);
                     DataBundle output = SharedHelpers.decodeBundle(statement.getBlob(outputIndex));
                     long initialDelay = statement.getLong(initialDelayIndex);
                     long intervalDuration = statement.getLong(intervalDurationIndex);
                     long flexDuration = statement.getLong(flexDurationIndex);
                     int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                     BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                     long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                     long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                     long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                     long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                     // Flag columns map 0 to false and any other value to true.
                     boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                     OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                     int periodCount = (int) statement.getLong(periodCountIndex);
                     int generation = (int) statement.getLong(generationIndex);
                     long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                     int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                     int stopReason = (int) statement.getLong(stopReasonIndex);
                     // A null trace_tag column yields a null traceTag instead of a text read.
                     boolean traceTagMissing = statement.isNull(traceTagIndex);
                     Boolean backoffOnSystemInterruptions = null;
                     String traceTag = traceTagMissing ? null : statement.getText(traceTagIndex);
                     Number interruptionsFlag;
                     // backoff_on_system_interruptions keeps three states: a null column gives
                     // null, 0 gives false and anything else gives true.
                     if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                        interruptionsFlag = null;
                     } else {
                        interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                     }
                     if (interruptionsFlag != null) {
                        backoffOnSystemInterruptions = interruptionsFlag.intValue() != 0;
                     }
                     NetworkType networkType = WorkTypeConverters.toNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                     NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex));
                     boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                     boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                     boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                     boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                     long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                     long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                     LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(statement.getBlob(contentUriTriggersIndex));
                     // Constraints gathers the network, device and content-trigger columns before
                     // they are passed into the WorkSpec.
                     Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle,
                           requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                           contentUriTriggers);
                     list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                           intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                           lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                           periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                           traceTag, backoffOnSystemInterruptions));
                  }
               } finally {
                  // Closing in finally releases the statement even when a getter or converter
                  // throws partway through the rows.
                  statement.close();
               }

               return list;
            }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so its return value is never used. Writing throw lets the
         // catch block end without a return.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
