/*
 * Reacts to values emitted for a chat fragment, with the action chosen by the kind byte fixed at
 * construction. Kind 0 rebuilds the list adapter's rows, kind 1 redraws the selected-person chips
 * with avatars loaded through Glide, kind 2 routes to a path taken from an event, and kind 3 shows
 * a generic error snackbar. Any other kind shows a network error snackbar. Each branch casts the
 * incoming value to the type it expects and returns Unit.
 */
package unnamed

import android.util.Size
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.chat.NewPingFragment
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import java.io.IOException

public class NewPingFragmentCollector(private val fragment: NewPingFragment, private val kind: Byte) {
    public suspend operator fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val items = value as List<PingListEntry>
            val recyclerView = fragment.binding.recyclerView
            recyclerView.adapter.let {
                // A missing adapter or one of another type gives null here, so the new items are
                // dropped with no effect.
                val adapter = it as? PingItemAdapter
                if (adapter != null) {
                    val mapped = items.map {
                        when (it) {
                            is AutocompletableItem -> ListItem(it.item, adapter.typeItem, 8, it.item.timestamp)
                            is PersonItem -> {
                                val id = it.person.hashCode()
                                // Person rows use the person's hash code, widened to Long, as the
                                // row id.
                                ListItem(it, adapter.typeRow, 8, id.toLong())
                            }
                            is HeaderItem -> ListItem(it, adapter.typeRow, 12, 0L)
                            is GroupMatchItem -> {
                                val group = it.group
                                // The row id hashes the string "group_match_" plus the group id,
                                // for example "group_match_7" for group 7.
                                val id = ("group_match_" + group.id).hashCode()
                                ListItem(group, adapter.typeGroup, 8, id.toLong())
                            }
                        }
                    }
                    adapter.items = mapped
                    // Rows are replaced as a whole without diffing, so the full list is redrawn.
                    adapter.notifyDataSetChanged()
                }
            }
            Unit
        }
        1 -> {
            val selected = value as List<PingItem>
            val binding = fragment.binding
            // The count is taken before clearing, so that growth of the selection can be checked
            // after the chips are rebuilt.
            val prevCount = binding.chips.childCount
            binding.chips.removeAllViews()
            for (item in selected) {
                val chip = Chip(fragment.requireContext())
                chip.text = item.displayName
                chip.setOnClickListener(MultiActionClickListener(fragment, item, 4))
                chip.setCloseIconResource(R.drawable.ic_close)
                chip.setCloseIconTintResource(R.color.gray_medium_dark)
                chip.isCloseIconVisible = true
                chip.setChipIconSizeResource(R.dimen.ping_avatar_size_small)
                // The icon size comes from the dimension set just above, truncated from float
                // pixels to a whole square size.
                val size = Size(chip.chipIconSize.toInt(), chip.chipIconSize.toInt())
                val lambda = LambdaDispatcher2(chip, 20)
                val str = item.avatarUrl
                val requests = Glide.with(fragment)
                val drawables = requests.asDrawable()
                // The avatar shows the placeholder both while loading and on error, is
                // circle-cropped, and its cache key includes a signature built from
                // appendTimestamp.
                val request = (((((drawables.load(str)).placeholder(R.drawable.avatar_placeholder)).error(R.drawable.avatar_placeholder)).transform(CircleCropTransformation())).diskCacheStrategy(CacheStrategy.REMOTE)).signature(xh6(appendTimestamp("")))
                val w = size.width
                val h = size.height
                request.into(SizeCallback(lambda, w, h))
                binding.chips.addView(chip)
            }
            // This runs only when the selection grew, for example from 2 to 3 chips; an equal or
            // smaller count skips the delayed 150 ms runnable.
            if (prevCount < selected.size) {
                val send = binding.sendButton
                send.postDelayed(AutoScrollRunnable(send, 17), 150L)
            }
            Unit
        }
        2 -> {
            val ev = value as ContentEvent
            val route = ev.get() as String?
            if (route != null) {
                fragment.navigator.route(route, bundle = fragment.arguments)
            }
            Unit
        }
        3 -> {
            val err = value as ContentEvent
            val t = err.get() as Throwable?

            if (t != null) {
                val binding = fragment.binding
                val root = binding.root
                val context = fragment.context
                // With no attached context, the snackbar is still shown, but with a null message.
                val msg = if (context != null) context.getString(R.string.generic_error) else null
                showSnackbar(root, msg)
            }
            Unit
        }
        else -> {
            val err = value as ContentEvent
            // In this branch the payload must be an IOException or null.
            val it = err.get() as IOException?

            if (it != null) {
                val binding = fragment.binding
                val root = binding.root
                val context = fragment.context
                val msg = if (context != null) context.getString(R.string.network_error) else null
                showSnackbar(root, msg)
            }
            Unit
        }
    }
}
