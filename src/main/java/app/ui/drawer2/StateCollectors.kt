/*
 * Builds a sticky footer for a MaterialDrawer slider view, handles clicks on its items, and
 * supplies small string, encoding, intent, text-direction and IMAP helpers. addStickyFooter makes
 * the footer from the slider's sticky items through addStickyFooterDivider and
 * fillStickyDrawerItemFooter, which tags each item view with its DrawerItem. handleStickyItemClick
 * later gets one of those views and records its position among the footer's children. The other
 * helpers stand alone, except that toImapFlags joins its result with joinToString. The JvmName
 * makes Java see these functions as static methods of a StateCollectors class.
 */
@file:JvmName("StateCollectors")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.drawer2

import allmail.ai.email.app.mail.Flag
import allmail.ai.email.app.ui.choosefolder.SelectFolderActivity

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView

import messages.MessageReference

import allmail.ai.email.app.R

import draweritems.DrawerItem
import draweritems.DrawerItemViewHolder

import drawerutils.DrawerColors

import folderselection.SelectFolderAction

import logging.Logger

import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.regex.Pattern

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

import layout.SelectionSource

@JvmField
var flag: Boolean = false

fun addStickyFooter(
    sliderView: MaterialDrawerSliderView,
    onClickListener: View.OnClickListener
) {
    val context = sliderView.context
    // A footer is only generated when sticky items exist; otherwise a footer view already set on
    // the slider, if any, is still placed by the block below.
    if (sliderView.stickyDrawerItems.size > 0) {
        val ll = LinearLayout(sliderView.context)
        ll.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        ll.orientation = LinearLayout.VERTICAL

        if (sliderView.stickyFooterDivider) {
            addStickyFooterDivider(sliderView.context, ll)
        }

        fillStickyDrawerItemFooter(sliderView, ll, onClickListener)

        // The private backing field is written directly because the steps below read the footer
        // back through the stickyFooterView getter.
        sliderView._stickyFooterView = ll
    }

    // add the sticky footer view and align it to the bottom
    val stickyFooterView = sliderView.stickyFooterView
    if (stickyFooterView != null) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
        // The fixed id lets the list and the shadow be placed ABOVE the footer through
        // RelativeLayout rules.
        stickyFooterView.id = R.id.material_drawer_sticky_footer
        sliderView.addView(stickyFooterView, layoutParams)

        //now align the recyclerView above the sticky footer
        val recyclerViewParams = sliderView.recyclerView.layoutParams as RelativeLayout.LayoutParams
        recyclerViewParams.addRule(
            RelativeLayout.ABOVE,
            R.id.material_drawer_sticky_footer
        )
        sliderView.recyclerView.layoutParams = recyclerViewParams

        if (sliderView.stickyFooterShadow) {
            // add a shadow on top of the footer
            val shadow: View = View(context)
            shadow.setBackgroundResource(R.drawable.material_drawer_shadow_top)
            sliderView.addView(
                shadow, ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_elevation)
            )
            val stickyShadowParams = shadow.layoutParams as RelativeLayout.LayoutParams
            stickyShadowParams.addRule(
                RelativeLayout.ABOVE,
                R.id.material_drawer_sticky_footer
            )
            shadow.layoutParams = stickyShadowParams
            sliderView.stickyFooterShadowView = shadow
        }

        //set the bottom padding on the list
        sliderView.recyclerView.setPadding(
            sliderView.recyclerView.paddingLeft,
            sliderView.recyclerView.paddingTop,
            sliderView.recyclerView.paddingRight, context.resources.getDimensionPixelSize(
                R.dimen.material_drawer_padding
            )
        )
    }
}

fun addStickyFooterDivider(
    context: Context,
    container: ViewGroup
) {
    val divider = LinearLayout(context)
    val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    divider.minimumHeight =
        context.resources.getDimensionPixelSize(R.dimen.material_drawer_sticky_footer_divider)
    divider.orientation = LinearLayout.VERTICAL
    divider.setBackgroundColor(DrawerColors.getDividerColor(context))
    container.addView(divider, layoutParams)
}

/**
 * Only Gmail gets the $Forwarded keyword; for other servers FORWARDED is dropped. For example,
 * [SEEN, FLAGGED] gives "\Seen \Flagged". The list is never null, so no flags yield an empty
 * string, not null.
 */
fun toImapFlags(flags: Iterable<Flag>, isGmail: Boolean): String? = joinToString(" ", buildList {
    for (flag in flags) {
        when (flag) {
            Flag.SEEN -> add("\\Seen")
            Flag.DELETED -> add("\\Deleted")
            Flag.ANSWERED -> add("\\Answered")
            Flag.FLAGGED -> add("\\Flagged")
            Flag.FORWARDED -> if (isGmail) add("\$Forwarded")
            Flag.DRAFT -> add("\\Draft")
            else -> Unit // other flags are ignored
        }
    }
})

fun handleStickyItemClick(
    sliderView: MaterialDrawerSliderView,
    item: DrawerItem,
    v: View,
    fireOnClick: Boolean?
) {
    sliderView.b8()
    v.isActivated = true
    v.isSelected = true

    sliderView.selectExtension.B8BB8bb()

    // find the position of the clicked footer view
    if (sliderView.stickyFooterView != null && sliderView.stickyFooterView is LinearLayout) {
        val footer = sliderView.stickyFooterView as LinearLayout
        val footerViewCount = footer.childCount
        if (footerViewCount > 0) {
            var i = 0
            while (i < footerViewCount) {
                if (footer.getChildAt(i) === v) {
                    sliderView.currentStickyFooterSelection = i
                    break
                }
                i++
            }
        }
    }
    // call the onClickListener
    if (fireOnClick != null) {
        var consumed = false
        if (fireOnClick) {
            val isSelectable = item is DrawerItem
            if (sliderView.onDrawerItemClickListener != null) {
                // Footer items are not in the adapter, so the listener gets -1 as the position. A
                // null return counts as not consumed.
                consumed = sliderView.onDrawerItemClickListener?.invoke(
                    v,
                    item,
                    -1
                ) ?: false
            }
        }
        if (!consumed) {
            sliderView.B88b8bB8bBbb()
        }
    }
}

// Alternates the characters of both strings, starting with the first one.
fun interleave(s1: String, s2: String): String {
    // s1 must be as long as s2 or one character longer, e.g. "ace" and "bd" give "abcde"; any
    // other length difference throws IllegalArgumentException.
    val diff = s1.length - s2.length
    require(diff == 0 || diff == 1) {
        "Invalid input received"
    }
    val result = StringBuilder(s1.length + s2.length)
    for (i in 0 until s1.length) {
        result.append(s1[i])
        if (s2.length > i) result.append(s2[i])
    }
    return result.toString()
}

fun clampOffset(
    offset: Int,
    start: Int,
    end: Int,
    reversed: Boolean
): Int {
    // Worked values: with start 5, end 10 and not reversed, offset 7 gives 2, offset 3 gives 3,
    // and offset 8 with end 8 and offset 4 gives 0. Reversed with start 5, end 10, offset 3 gives
    // 3; offset 7 gives 2; offset 12 falls through to end - start = 5. When start >= end, reversed
    // gives 0 and otherwise end - start.
    if (start < end) {
        val forward = !reversed
        if (if (forward) start <= offset else end - start > offset) {
            return if (reversed) offset else offset - start
        }
        if (if (reversed) start <= offset else end - start > offset) {
            return if (forward) offset else offset - start
        }
        if (forward) {
            return 0
        }
    } else if (reversed) {
        return 0
    }
    return end - start
}

fun Activity.finishWithToast(formatArgs: Array<String>, messageResId: Int) {
    // The toast is shown before finish(), and LENGTH_LONG keeps it visible after the activity
    // closes.
    val message = getString(messageResId, *formatArgs)
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    finish()
}

fun urlDecode(value: String): String =
    try {
        // "+" decodes to a space; a malformed %-escape throws IllegalArgumentException, which is
        // not caught here.
        URLDecoder.decode(value, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("UTF-8 not found")
    }

fun TextLayoutResult.getWordAtOffset(offset: Int): ResolvedTextDirection {
    // Empty text always falls back to the paragraph direction.
    if (layoutInput.text.length != 0) {
        val line = getLineForOffset(offset)
        // The bidi run direction is used only when the offset has a neighbour on the same line,
        // before or after it. A lone character at a line boundary takes the paragraph direction
        // instead.
        if (offset != 0 && line == getLineForOffset(offset - 1) ||
            offset != layoutInput.text.text.length && line == getLineForOffset(offset + 1)
        ) {
            return getBidiRunDirection(offset)
        }
    }
    return getParagraphDirection(offset)
}

// getWordAtOffset under the name its Java caller (app.cache.MemoryCacheSizer's selection info) uses, over the written SelectionSource.
fun valueAt(source: SelectionSource, offset: Int): ResolvedTextDirection = source.layout.getWordAtOffset(offset)

/**
 * A null collection returns null, and an empty one returns "". Elements are appended through
 * toString, so a null element becomes "null".
 */
fun joinToString(separator: String, collection: Collection<*>?): String? {
    if (collection == null) return null
    return buildString {
        var first = true
        for (element in collection) {
            if (first) first = false else append(separator)
            append(element)
        }
    }
}

fun quoteAndEscape(value: String) =
    "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""

fun setClickIntent(
    context: Context,
    intent: Intent,
    remoteViews: RemoteViews,
    widgetId: Int
) {
    context.runCatching {
        // widgetId is passed as the id of the view that receives the click.
        remoteViews.setOnClickPendingIntent(
            widgetId,
            PendingIntent.getActivity(
                this,
                /* requestCode = */ 0,
                /* intent = */ intent,
                /* flags = */
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }.onFailure {
        android.support.v4.media.session.B88bbB888BB_2.B8BB8bb(it)
    }
}

fun ByteArray.bytesToHex(): String {
    val buf = StringBuilder(size * 2)
    for (i in indices) {
        // Formatter treats a negative byte as unsigned, so each byte yields exactly two lowercase
        // digits. For example, bytes 0x0A and -1 give "0aff".
        buf.append(String.format("%02x", get(i)))
    }
    return buf.toString()
}

fun urlEncode(value: String) =
    try {
        // Spaces become "+", matching form encoding, not %20.
        URLEncoder.encode(value, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("UTF-8 not found")
    }

fun createSelectFolderIntent(
    context: Context,
    mode: SelectFolderAction,
    accountUuid: String,
    currentFolderId: Long?,
    scrollToFolderId: Long?,
    showDisplayableOnly: Boolean,
    messageReference: MessageReference?,
): Intent {
    return Intent(context, SelectFolderActivity::class.java).apply {
        action = mode.toString()
        putExtra("accountUuid", accountUuid)
        // A null id adds no extra at all, so the receiver sees the key as absent, not as a
        // sentinel value.
        currentFolderId?.let {
            putExtra("currentFolderId", currentFolderId)
        }

        scrollToFolderId?.let {
            putExtra("scrollToFolderId", scrollToFolderId)
        }

        putExtra("showDisplayableOnly", showDisplayableOnly)
        messageReference?.let {
            // The reference is stored in its serialized string form, not as an object.
            putExtra("messageReference", it.serialize())
        }
    }
}

fun Serializable?.toLongArray(): LongArray? {
    // An IntArray is copied into a new widened array. A LongArray is returned as the same
    // instance, and any other value, including null, gives null.
    return when (this) {
        is IntArray -> LongArray(size) { get(it).toLong() }
        is LongArray -> this
        else -> null
    }
}

fun fillStickyDrawerItemFooter(
    sliderView: MaterialDrawerSliderView,
    container: ViewGroup,
    onClickListener: View.OnClickListener
) {
    for (item in sliderView.stickyDrawerItems) {
        val context = container.context
        val view = LayoutInflater.from(context).inflate(R.layout.material_drawer_item_container, container, false)
        val viewholder: RecyclerView.ViewHolder = DrawerItemViewHolder(view)
        // The item binds with an empty payload list, as a full bind.
        item.bindView(viewholder, ArrayList())
        val v = viewholder.itemView

        // The tag carries the DrawerItem, so the shared click listener can tell which item the
        // clicked view belongs to.
        v.tag = item
        v.setOnClickListener(onClickListener)
        container.addView(v)
        val vPadding =
            v.context.resources.getDimensionPixelSize(R.dimen.material_drawer_vertical_padding)
        v.setPadding(vPadding, 0, vPadding, 0)
    }
    // The container's own padding is cleared; spacing comes only from the horizontal padding set
    // on each item view.
    container.setPadding(0, 0, 0, 0)
}

/**
 * A null receiver returns an empty list. Entries keep input order, and duplicates are not removed.
 */
fun String?.parseUidList(): ArrayList<String> {
    val ret = ArrayList<String>()
    if (this != null) {
        for (uid in Pattern.compile(",").split(this)) {
            if (uid.indexOf(':') == -1) {
                val isValid = try {
                    (uid.toLong() and 0xFFFFFFFFL.inv()) == 0L
                } catch (e: NumberFormatException) {
                    false
                }
                if (isValid) {
                    ret.add(uid)
                } else {
                    Logger.logWarning("Invalid UID value: %s", uid)
                }
            } else {
                val range = ArrayList<String>()
                try {
                    val pos = uid.indexOf(':')
                    // A range with nothing before the colon, such as ":5", is skipped without any
                    // log entry.
                    if (pos > 0) {
                        val uid1 = uid.substring(0, pos).toLong()
                        val uid2 = uid.substring(pos + 1).toLong()
                        if ((uid1 and 0xFFFFFFFFL.inv()) != 0L || (uid2 and 0xFFFFFFFFL.inv()) != 0L) {
                            Logger.logWarning("Invalid range: %s", uid)
                        } else if (uid1 < uid2) {
                            // Ranges expand inclusively in either direction, so "3:5" gives 3,4,5
                            // and "5:3" gives 5,4,3.
                            for (i in uid1..uid2) {
                                range.add(i.toString())
                            }
                        } else {
                            for (i in uid1 downTo uid2) {
                                range.add(i.toString())
                            }
                        }
                    }
                } catch (e: NumberFormatException) {
                    Logger.logError(e, "Invalid range value: %s", uid)
                }
                // The range is added only after it is fully built, so a parse failure adds nothing
                // from that entry.
                ret.addAll(range)
            }
        }
    }
    return ret
}
