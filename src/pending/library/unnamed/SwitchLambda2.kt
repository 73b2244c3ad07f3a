/*
 * Dispatches on caseIndex to one of seven callbacks, casting primary, secondary and the argument
 * to the types that case needs, so a mismatch throws ClassCastException. The cases configure
 * navigation options, restore a back-stack entry through a helper, place a view item, drain queued
 * replay segments, filter replay events by time, finish a replay segment with a file, and record a
 * domain name and addresses on a target.
 */
package unnamed

import java.lang.Thread
import android.os.Bundle
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Lambda

class SwitchLambda2(
	val primary: Any?,
	val secondary: Any?,
	val caseIndex: Byte,
) : Lambda<Any?>(1), Callback {

	/**
	 * Every case returns Unit except case 1, which returns an entry or null.
	 */
	override fun invoke(p1: Any?): Any? = when (caseIndex.toInt()) {
		0 -> {
			val navContext = p1 as NavContext
			val graphState = secondary as GraphState
			val builder = navContext.builder
			builder.enterAnim = 0
			builder.exitAnim = 0
			builder.popEnterAnim = -1
			builder.popExitAnim = -1
			val destination = primary as Destination
			if (destination is DestinationGraph) {
				val iterator = SequenceOps.generate(NavFilters.parent, destination).iterator()
				var found = false
				// Stops at the first generated element equal to the current entry's destination
				// parent, so when there is no current entry nothing matches.
				while (iterator.hasNext()) {
					val ancestor = iterator.next() as Destination
					val current = graphState.currentEntry()?.destination
					if (ancestor == current?.parent) {
						found = true
						break
					}
				}
				// Only pop up to the start destination when no ancestor matches the current parent
				if (!found) {
					val graph = graphState.graph()
					// The pop target is the id of the last element generated from the graph by
					// NavFilters.startChild.
					navContext.popUpToId = (SequenceOps.lastOf(SequenceOps.generate(NavFilters.startChild, graph)) as Destination).id
					navContext.inclusive = false
					navContext.inclusive = false
					navContext.saveState = true
				}
			}
			Unit
		}

		1 -> {
			val entry = p1 as BackStackEntry
			val helper = primary as NavControllerHelper
			var result: BackStackEntry? = null
			val destination = entry.destination
			if (destination != null) {
				// A null result drops the entry, the same destination keeps the original entry,
				// and a different destination gets a new entry built from withDefaultArgs of the
				// arguments.
				val navigated = helper.navigate(destination, entry.arguments(), secondary as NavigationOptions)
				if (navigated != null) {
					if (navigated == destination) {
						result = entry
					} else {
						val navigatorState = helper.state()
						val bundle: Bundle? = navigated.withDefaultArgs(entry.arguments())
						val controller = navigatorState.controller
						result = NavigatorFactory.create(controller.context, navigated, bundle, controller.hostLifecycleState(), controller.viewModel)
					}
				}
			}
			result
		}

		2 -> {
			val binder = p1 as ViewHolderBinder
			val resources = secondary as ResourceProvider
			binder.place(primary as ViewItem, 0, 0, resources.zIndex)
			Unit
		}

		3 -> {
			val segment = p1 as io.sentry.android.replay.capture.k
			val strategy = primary as io.sentry.android.replay.capture.f
			val list = strategy.A
			val hub = strategy.x
			// Items are removed from the front, and each one is followed by a 100 ms sleep,
			// including the last.
			var pending = list.removeFirstOrNull() as io.sentry.android.replay.capture.i?
			while (pending != null) {
				io.sentry.android.replay.capture.i.a(pending, hub)
				pending = list.removeFirstOrNull() as io.sentry.android.replay.capture.i?
				Thread.sleep(100L)
			}
			if (segment is io.sentry.android.replay.capture.i) {
				io.sentry.android.replay.capture.i.a(segment, hub)
				(secondary as Callback).invoke(segment.a.M)
			}
			Unit
		}

		4 -> {
			val event = p1 as io.sentry.rrweb.b
			// Events at or after the date's epoch millis are kept, e.g. c_2 1000 against time 1000
			// is added.
			if (event.c_2 >= (primary as Date).time) {
				(secondary as ArrayList<Any?>).add(event)
			}
			Unit
		}

		5 -> {
			val segment = p1 as io.sentry.android.replay.capture.k
			val strategy = primary as io.sentry.android.replay.capture.o
			if (segment is io.sentry.android.replay.capture.i) {
				io.sentry.android.replay.capture.i.a(segment, strategy.x)
			}
			// Runs whatever the segment's type, before the file is handed to config.a.l.
			strategy.l(-1)
			io.sentry.config.a.l(secondary as File)
			Unit
		}

		else -> {
			val target = p1 as io.sentry.t1
			target.s(primary as String, "domain_name")
			val list = secondary as ArrayList<*>
			// Addresses are written only when present, joined with the default ", " separator.
			if (!list.isEmpty()) {
				target.s(list.joinToString(transform = io.sentry.okhttp.c.c), "dns_addresses")
			}
			Unit
		}
	}
}
