package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects the progression amount of [channel] and hands each value to [elevationOverlay]. */
fun collectElevation(
    channel: Action,
    elevation: Float,
    elevationOverlay: ElevationOverlay,
): suspend CoroutineScope.() -> Unit = {
    val loader = observeAsFlow(ProgressionAmount(channel, elevation))
    loader.collect(ElevationCollector(this, elevationOverlay))
}

/** Runs an animation from [value] with [spec], feeding updates into [sink]. */
fun animateProgress(
    value: Float,
    spec: TargetSpec,
    sink: ValueSink,
): suspend ProgressAction.() -> Unit = {
    runAnimation(value, spec, block = SinkUpdate(sink, this, 26))
}
