/*
 * Builds the account deletion page in code and wires it to AccountDeletionViewModel. A click on
 * delete passes the typed e-mail to the view model. Each state the view model emits then decides
 * whether the button is enabled and which status text shows. Whether the user is registered is
 * read once from the fragment arguments when the view is created.
 */
package app.di2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.performance.AppContextProvider
import dependency.DependencyHelper
import kotlinx.coroutines.launch
import layout.Layout
import registration.BindingParams

/**
 * The account deletion screen: the e-mail the account was registered with, the delete button and
 * the deletion's state. One not registered has no account to delete: the button stays off.
 */
class AccountDeletionLayout() : Layout() {
    constructor(registered: Boolean) : this() {
        // The flag is kept in the arguments Bundle rather than a field, so it survives the
        // fragment being recreated through the no-argument constructor.
        arguments = bundleOf(REGISTERED to registered)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            // onViewCreated finds the children by position, so this order must hold: 0 is the
            // e-mail field, 1 the delete button, 2 the status text.
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply { setHint(com.allevan.app.R.string.account_deletion_email) })
            addView(Button(context).apply { setText(com.allevan.app.R.string.account_deletion_delete) })
            addView(TextView(context))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is resolved from the app's current scope, unwrapped, then cast, so that
        // scope must yield an AccountDeletionViewModel.
        val viewModel = DependencyHelper.unwrap(
            AppContextProvider.scope().resolve(ViewModel::class, AccountDeletionViewModel::class.java, BindingParams())
        ) as AccountDeletionViewModel
        val page = view as ViewGroup
        val email = page.getChildAt(0) as EditText
        val delete = page.getChildAt(1) as Button
        val status = page.getChildAt(2) as TextView
        val registered = requireArguments().getBoolean(REGISTERED)
        delete.setOnClickListener { viewModel.delete(email.text.toString()) }
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The button is enabled only for a registered user while no deletion is running or
            // done. For example, Failed turns it back on for a retry, while Deleted keeps it off.
            viewModel.state.collect { state ->
                delete.isEnabled = registered && state != AccountDeletionViewModel.State.Deleting && state != AccountDeletionViewModel.State.Deleted
                status.setText(
                    when {
                        // Not being registered outranks every state. Otherwise the first matching
                        // state picks the text, and Idle falls through to the confirm message.
                        !registered -> com.allevan.app.R.string.account_deletion_not_registered
                        state == AccountDeletionViewModel.State.Deleting -> com.allevan.app.R.string.account_deletion_deleting
                        state == AccountDeletionViewModel.State.Deleted -> com.allevan.app.R.string.account_deletion_deleted
                        state == AccountDeletionViewModel.State.Failed -> com.allevan.app.R.string.account_deletion_failed
                        else -> com.allevan.app.R.string.account_deletion_confirm
                    }
                )
            }
        }
    }

    private companion object {
        const val REGISTERED = "registered"
    }
}
