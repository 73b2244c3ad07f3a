/*
 * Binds one row of several different lists to its layout. Each constructor stores a type code, the
 * owning adapter or holder, and a layout binding. Later, bind(o) switches on that code and casts
 * the owner, the binding and the item back to the classes that constructor took. It then fills
 * text, visibility and images, and attaches click listeners that carry the owner, the item and an
 * action number. Images load through Glide managers taken either from the owner's fragment or from
 * the view's context. A holder is built once, and bind is then called for each item it shows.
 */
package unnamed

import android.widget.BaseAdapter
import java.lang.System
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.alexvasilkov.gestures.views.GestureImageView
import com.evberio.shared.library.origin.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import java.time.Instant
import java.util.Locale

// One holder for several list layouts; viewType selects how the binding is filled.
class ItemViewHolder : BaseViewHolder {
    /**
     * Each constructor fixes the type, from 0 to 9. bind casts owner and binding to the types that
     * constructor took, so a mismatched pair throws ClassCastException. Type 9 is handled by the
     * else branch.
     */
    @JvmField val viewType: Byte
    /**
     * Click listeners built in bind receive this owner. Each branch casts it back, so it must be
     * the exact class its constructor received.
     */
    @JvmField val owner: BaseAdapter
    /**
     * Held as the common binding type. bind casts it to the layout class the constructor received.
     */
    @JvmField val binding: v7a

    /**
     * Type 9 shares TitleItemBinding with type 0. bind tells the two apart only by viewType.
     */
    constructor(tools: ShareToolsHolder, viewBinding: TitleItemBinding) : super(viewBinding.rootView) {
        viewType = 9
        owner = tools
        binding = viewBinding
    }

    /**
     * Type 5: the text row that PingAdapter fills from PingOptions or NamedItem items.
     */
    constructor(adapter: PingAdapter, viewBinding: DualViewBinding) : super(viewBinding.detailView as MaterialTextView) {
        viewType = 5
        owner = adapter
        binding = viewBinding
    }

    constructor(holder: FragmentHolder, viewBinding: TitleItemBinding) : super(viewBinding.rootView) {
        viewType = 0
        owner = holder
        binding = viewBinding
    }

    /**
     * Types 1 and 8 share ChooserListItemBinding but read trailingView differently. Here it is an
     * image used as an action button. In type 8 it is a TextView.
     */
    constructor(chat: ChatHolder, viewBinding: ChooserListItemBinding) : super(viewBinding.rootLayout) {
        viewType = 1
        owner = chat
        binding = viewBinding
    }

    /**
     * Type 3 shows PersonDetails. Type 4 reuses the same ListItemContent layout for PingResult
     * rows.
     */
    constructor(adapter: PingAdapter, viewBinding: ListItemContent) : super(viewBinding.rootView) {
        viewType = 3
        owner = adapter
        binding = viewBinding
    }

    /**
     * Type 7 only wires a click on the root and never reads the item.
     */
    constructor(recents: ShareRecentsTarget, viewBinding: LinearLayoutBinding) : super(viewBinding.rootView as LinearLayout) {
        viewType = 7
        owner = recents
        binding = viewBinding
    }

    constructor(recents: ShareRecentsTarget, viewBinding: ChooserListItemBinding) : super(viewBinding.rootLayout) {
        viewType = 8
        owner = recents
        binding = viewBinding
    }

    /**
     * marker only selects this overload, type 4, over type 3. Its value is never read.
     */
    constructor(adapter: PingAdapter, viewBinding: ListItemContent, marker: Byte) : super(viewBinding.rootView) {
        viewType = 4
        owner = adapter
        binding = viewBinding
    }

    /**
     * Type 6: a recent share target whose width comes from the adapter.
     */
    constructor(adapter: ShareTargetRecentsAdapter, viewBinding: RecentTargetBinding) : super(viewBinding.rootView) {
        viewType = 6
        owner = adapter
        binding = viewBinding
    }

    /**
     * Type 2: one page of the image viewer, with a gesture image and a loading spinner.
     */
    constructor(adapter: ImageViewerAdapter, viewBinding: DualViewBinding) : super(viewBinding.contentView as GestureImageView) {
        viewType = 2
        owner = adapter
        binding = viewBinding
    }

    /**
     * Every branch returns right after binding. Types 5 and 7 accept any o. Every other branch
     * casts o to its item class and fails on another class.
     */
    override fun bind(o: Any?) {
        val viewType = this.viewType
        // Scratch text shared by the branches. Types 3 and 4 may fill it. Type 6 reads it while it
        // is still null.
        var sequence: CharSequence? = null
        // 8 is View.GONE and 0 is View.VISIBLE.
        val gone = 8
        // Set only by the type 1 extension check. It stays false when the file name has no
        // extension.
        var matches = false
        val owner = this.owner
        val binding = this.binding
        when (viewType) {
            0.toByte() -> {
                val account = o as Account
                val holder = owner as FragmentHolder
                // The icon is shown only for the account equal to the current selection.
                val selected = (holder.viewModel.uiState.value as AccountSwitcherUiState).currentSelection().account() == o
                val content = binding as TitleItemBinding
                (content.icon as AppCompatImageView).visibility = if (selected) 0 else gone
                val button = content.label as MaterialButton
                button.text = account.displayName
                // Action numbers differ per branch: 0 here, then 1, 6, 7 and 8. Types 8 and 9 pass
                // 7 and 8, so the number does not equal viewType.
                button.setOnClickListener(MultiActionClickListener(holder, o, 0))
                return
            }
            1.toByte() -> {
                val upload = o as DirectUpload
                val row = binding as ChooserListItemBinding
                val title: TextView = row.titleText as MaterialTextView
                val fileName = upload.fileName
                title.text = fileName
                val action: View = row.trailingView as AppCompatImageView
                val chat = owner as ChatHolder
                action.setOnClickListener(MultiActionClickListener(chat, o, 1))
                // The image extension list is read from the chat holder's current fileChecker
                // value on every bind.
                val checker = chat.fileChecker.value as MediaFileChecker
                val extensions = checker.imageExtensions
                // fileExtension may return null, and the check below handles that case.
                val extension = FileNameSanitizer.fileExtension(fileName)
                if (extension != null) {
                    // Locale.ROOT keeps the match independent of the device locale. A name with no
                    // extension never gets a preview.
                    val lowered = extension.lowercase(Locale.ROOT)
                    matches = extensions.contains(lowered)
                }
                if (matches) {
                    val preview = row.previewImage
                    // This load is tied to the owner's fragment, unlike types 2 and 3, which take
                    // their manager from a view context.
                    val fragment = chat.fragmentHost.getFragment()
                    val url = upload.uri.toString()
                    // The Glide load is tied to the fragment, so it stops with the fragment's
                    // lifecycle.
                    val manager = com.bumptech.glide.a.c(fragment)
                    (er7(manager.a, manager, Drawable::class.java, manager.c).F(url).d(wk2.d) as er7).D(preview)
                }
                return
            }
            2.toByte() -> {
                val attachment = o as ImageViewAttachment
                // A one-element array that holds the resolved colorPrimary. It is handed to the
                // spinner ring as its colour list.
                val colors = IntArray(1)
                val content = binding as DualViewBinding
                val root: View = content.contentView as GestureImageView
                val adapter = owner as ImageViewerAdapter
                root.setOnClickListener(SimpleClickListener(adapter, 3))
                val image = content.detailView as GestureImageView
                // These settings are written on every bind, so each page starts from the same two
                // values.
                val settings = image.controller.U
                settings.i = 4.0F
                settings.j = 2.0F
                val url = attachment.url
                // A spinner drawable tinted with colorPrimary serves as the placeholder until the
                // image arrives.
                val progress = jb1(image.context)
                progress.c(0)
                val context = image.context
                colors[0] = ThemeColors.resolveColor(context, R.attr.colorPrimary)
                val ring = progress.a
                ring.i = colors
                ring.a(0)
                ring.a(0)
                progress.invalidateSelf()
                progress.start()
                val loadContext = image.context
                // Runs with the image's context before the Glide manager is fetched from that same
                // context.
                a57.n(loadContext,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
                // The manager comes from the image view's context, not a fragment, so this load
                // follows that context.
                val manager = com.bumptech.glide.a.a(loadContext).i.b(loadContext)
                val request = er7(manager.a, manager, Drawable::class.java, manager.c).F(url)
                // The options object is built once, locked and cached in qr7.K, and every later
                // bind reuses it.
                var options = qr7.K
                if (options == null) {
                    options = qr7().o(to2.b, ga3(), true) as qr7
                    // If the freshly built options were already locked without the auto-lock flag,
                    // throwIllegalState is called, and the return after it ends bind without
                    // starting the image load.
                    if (options.G && !options.H) {
                        Preconditions.throwIllegalState("You cannot auto lock an already locked options object, try clone() first")
                        return
                    }
                    // Both flags are set before caching, so later binds find qr7.K non-null and
                    // skip this block.
                    options.H = true
                    options.G = true
                    qr7.K = options
                }
                (request.a(options).m(progress) as er7).D(image)
                return
            }
            3.toByte() -> {
                val person = o as PersonDetails
                val content = binding as ListItemContent
                val root = content.rootView
                val adapter = owner as PingAdapter
                // ItemClickListener gets action 0 for a person row. Type 4 passes 1 for a ping
                // row.
                root.setOnClickListener(ItemClickListener(adapter, o, 0))
                val avatar = content.image
                val context = avatar.context
                a57.n(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).")
                // As in type 2, the manager is taken from the avatar's own context after the same
                // a57.n check.
                val manager = com.bumptech.glide.a.a(context).i.b(context)
                ImageLoading.loadInto(avatar, manager, person.avatarUrl(), null, null, 4)
                content.primaryText.text = person.getName()
                val status = content.secondaryText
                // The status line shows only when outOfOffice is non-null.
                status.visibility = if (person.outOfOffice() != null) 0 else gone
                val rootContext = root.context
                val outOfOffice = R.string.out_of_office
                // outOfOffice is read again here. When it is present, its message becomes the
                // format argument.
                val away = person.outOfOffice()
                if (away != null) {
                    sequence = away.message
                }
                // A missing message is formatted as an empty string.
                status.text = rootContext.getString(outOfOffice, sequence ?: "")
                return
            }
            4.toByte() -> {
                val ping = o as PingResult
                val content = binding as ListItemContent
                val time = content.primaryText
                val root = content.rootView
                val adapter = owner as PingAdapter
                // Action 1 separates ping rows from person rows, which use 0 with the same
                // listener class.
                root.setOnClickListener(ItemClickListener(adapter, o, 1))
                content.secondaryText.text = ping.title
                val updatedAt: Instant? = ping.updatedAt
                if (updatedAt != null) {
                    // The relative time has a minimum resolution of one minute. A null updatedAt
                    // leaves the text null, and the view is hidden.
                    sequence = DateUtils.getRelativeTimeSpanString(updatedAt.toEpochMilli(), System.currentTimeMillis(),
                            60000L)
                }
                // When updatedAt was null, sequence is still null here. The text is cleared and
                // the next line hides the view.
                time.text = sequence
                time.visibility = if (sequence != null) 0 else gone
                val avatar = content.image
                // Avatar loads for types 4 and 6 use the adapter's fragment and pass 12 as the
                // last argument. Type 3 passes 4.
                val fragment = adapter.fragmentHost.getFragment()
                val url = ping.avatarUrl
                val manager = com.bumptech.glide.a.c(fragment)
                ImageLoading.loadInto(avatar, manager, url, null, null, 12)
                return
            }
            5.toByte() -> {
                val label: TextView = (binding as DualViewBinding).contentView as MaterialTextView
                // Any other item type leaves the label as it was.
                if (o is PingOptions) {
                    label.text = o.message
                    // Clears link handling that a recycled view may keep from a fork message.
                    label.movementMethod = null
                } else if (o is NamedItem) {
                    val adapter = owner as PingAdapter
                    val item = o
                    // A non-forkable item gets the plain rejoin string, with no clickable span.
                    val forkable = item.forkable
                    val context: Context = adapter.context
                    val message: CharSequence
                    if (!forkable) {
                        message = context.getString(R.string.new_ping_group_matches_rejoin)
                    } else {
                        // rejoinable picks between two templates. expandTemplate later puts action
                        // where the template has ^1.
                        val template = context.getText(
                            if (item.rejoinable) R.string.new_ping_group_matches_fork_and_rejoin
                            else R.string.new_ping_group_matches_fork)
                        val action = SpannableString(context.getString(R.string.new_ping_group_matches_fork_action))
                        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole action text,
                        // and expandTemplate keeps it when substituting.
                        action.setSpan(ForkActionSpan(adapter), 0, action.length, 33)
                        // The result keeps the ForkActionSpan, so a tap on the action text reaches
                        // the adapter.
                        message = TextUtils.expandTemplate(template, action)
                    }
                    // LinkMovementMethod is set below for both NamedItem messages, including the
                    // plain rejoin text.
                    label.text = message
                    // Without LinkMovementMethod the clickable span gets no taps.
                    label.movementMethod = LinkMovementMethod.getInstance()
                }
                return
            }
            6.toByte() -> {
                val content = binding as RecentTargetBinding
                val root = content.rootView
                val adapter = owner as ShareTargetRecentsAdapter
                // selectedIndex is applied as the root width in pixels. When it is null, the
                // existing width is kept.
                val width = adapter.selectedIndex
                if (width != null) {
                    val intValue = width.toInt()
                    val layoutParams: ViewGroup.LayoutParams? = root.layoutParams
                    // A null layoutParams ends bind through throwNullPointer, before the title or
                    // click listener is set.
                    if (layoutParams == null) {
                        Preconditions.throwNullPointer("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                        return
                    }
                    layoutParams.width = intValue
                    root.layoutParams = layoutParams
                }
                // The item is cast only after the width is applied, so a width change happens even
                // if the cast then fails.
                val ping = o as PingResult
                val participants = ping.participants
                // participants must not be empty, because first() throws otherwise.
                var title = (participants.first() as Participant).getFirstName()
                val size = participants.size
                // A group title is looked up for every ping. An empty participant list fails
                // before this point.
                val group = ping.groupTitle()
                val label = content.title
                // A group title wins. Otherwise three participants show as "Ana +2" and a single
                // one shows just the first name.
                if ((group?.text ?: sequence) != null) {
                    title = group!!.text
                } else if (size != 1) {
                    title = StringBuilder(title).append(" +").append(size - 1).toString()
                }
                label.text = title
                // Action 6 is sent with the recent-target item.
                root.setOnClickListener(MultiActionClickListener(adapter, o, 6))
                val avatar = content.image
                val fragment = adapter.fragmentHost.getFragment()
                val url = ping.avatarUrl
                val manager = com.bumptech.glide.a.c(fragment)
                ImageLoading.loadInto(avatar, manager, url, null, null, 12)
                return
            }
            7.toByte() -> {
                val root: View = (binding as LinearLayoutBinding).rootView as LinearLayout
                val recents = owner as ShareRecentsTarget
                // SimpleClickListener gets action 7 here and 3 in type 2. It carries no item.
                root.setOnClickListener(SimpleClickListener(recents, 7))
                return
            }
            8.toByte() -> {
                val selection = o as ShareSelection
                val row = binding as ChooserListItemBinding
                // In this layout, previewImage shows the target's icon resource rather than a
                // loaded preview.
                val icon = row.previewImage
                val target = selection.target
                icon.setImageResource(target.iconRes())
                (row.trailingView as TextView).text = selection.label
                row.titleText.text = target.title
                val root = row.rootLayout
                val recents = owner as ShareRecentsTarget
                // MultiActionClickListener gets action 7 with the selection, the same number type
                // 7 passes to SimpleClickListener.
                root.setOnClickListener(MultiActionClickListener(recents, o, 7))
                return
            }
            else -> {
                // Reached for type 9, the ShareToolsHolder layout.
                val selection = o as ShareSelection
                val content = binding as TitleItemBinding
                val title: TextView = content.label as MaterialTextView
                val target = selection.target
                title.text = target.title
                val icon = content.icon as AppCompatImageView
                val root = content.rootView
                val context = root.context
                // The icon is loaded through Context.getDrawable from the root's context. Type 8
                // uses setImageResource with the same iconRes.
                icon.setImageDrawable(context.getDrawable(target.iconRes()))
                val tools = owner as ShareToolsHolder
                // Action 8 is sent to the ShareToolsHolder with the selection.
                root.setOnClickListener(MultiActionClickListener(tools, o, 8))
                return
            }
        }
    }
}
