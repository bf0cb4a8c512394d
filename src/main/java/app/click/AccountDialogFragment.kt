/*
 * Shows a centred dialog that lists accounts in a vertical RecyclerView. onCreateView inflates the
 * layout, connects the add-account row and the adapter to listeners, and fills the adapter from
 * the lazily resolved AccountStore. onStart then makes the window background transparent and sets
 * the window's width.
 */
package app.click

import app.config.AccountStore
import app.click.ServiceResolver
import adapter.AccountDialogAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resid.LayoutIds
import app.resid.ViewIds

class AccountDialogFragment() : DialogFragment() {
    lateinit var recyclerView: RecyclerView

    /**
     * Resolved on the first read of value in onCreateView; SYNCHRONIZED mode makes concurrent
     * first reads share one instance.
     */
    val accountsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(LayoutIds.account_dialog_fragment, container)

        (view.findViewById(ViewIds.ll_add_account) as LinearLayout)
            .setOnClickListener(ActionClickListener(this, 0))

        // recyclerView is lateinit, so reading it before this assignment throws.
        recyclerView = view.findViewById(ViewIds.rv_account) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is set before its list is filled, so notifyDataSetChanged is needed to draw
        // the accounts added afterwards.
        recyclerView.adapter = AccountDialogAdapter()
        (recyclerView.adapter as AccountDialogAdapter).accounts.addAll((accountsLazy.value as AccountStore).allAccounts())
        (recyclerView.adapter as AccountDialogAdapter).notifyDataSetChanged()

        (recyclerView.adapter as AccountDialogAdapter).listener =
            ActionDispatcher(this, 0)

        return view
    }

    override fun onStart() {
        super.onStart()
        // The non-null assertions throw if the dialog or its window is absent when onStart runs.
        val applicationWindowToken = dialog!!.window!!

        // A transparent window background leaves only the inflated layout visible.
        applicationWindowToken.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val metrics = DisplayMetrics()
        ((activity as Context).getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels

        val window = applicationWindowToken.attributes

        // The dialog takes six sevenths of the screen width.
        window.gravity = Gravity.CENTER
        // Integer division runs first: a width of 1080 gives 1080 / 7 = 154, and 154 × 6 = 924
        // pixels.
        window.width = width / 7 * 6
        window.height = WindowManager.LayoutParams.WRAP_CONTENT

        // The changed gravity and size apply to the window only once the attributes are assigned
        // back.
        dialog!!.window!!.attributes = window
    }
}
