/*
 * Fragment screen for looking up another user's account. It loads all users from the api into a
 * spinner. When the find button is clicked, it splits the chosen entry to get the user id, fetches
 * that user's record and fills the form fields, including whether the account is active. The users
 * list is shared between the spinner adapter and the fetchUsers callback, so it must exist before
 * fetchUsers is called. Both requests are asynchronous and reach the views through _binding, which
 * is null after onDestroyView.
 */
package com.norrilor.uwrsa.ui.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.AccessControlFragmentBinding
import com.norrilor.uwrsa.response.SingleUserResponse
import com.norrilor.uwrsa.response.UserResponse
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class AccessControl : Hilt_AccessControl() {

    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView
     * so the fragment does not keep the destroyed view tree.
     */
    private var _binding: AccessControlFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    @Inject
    lateinit var api: Api

    /**
     * Spinner entries; the adapter wraps this same list object, so fetchUsers can change it in
     * place and then only needs to call notifyDataSetChanged.
     */
    private lateinit var users: ArrayList<String?>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccessControlFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Must be created before fetchUsers, whose callback clears and refills this list; this
        // first entry is shown only until a successful response arrives.
        users = ArrayList()
        users.add("Select User")
        try {
            // Only enqueues the request, so the adapter below starts with the single placeholder
            // entry and shows the loaded users later.
            fetchUsers()
            val adapter: ArrayAdapter<String?> =
                ArrayAdapter<String?>(
                    requireContext(),
                    android.R.layout.simple_spinner_dropdown_item,
                    users
                )
            binding.searchUser.adapter = adapter
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, "Error: " + ex.localizedMessage)
        }

        binding.findUsersDetails.setOnClickListener {
            // The resource placeholder is the first entry fetchUsers adds, so choosing it means no
            // real user is selected.
            if (binding.searchUser.getSelectedItem() ==
                    getString(R.string.search_user_holder)
            ) {
                Utility.short_toast(context, "No user selected from the list")
            } else {
                // The pipe is escaped because a bare | is alternation in a regex; an entry "42 |
                // First Last" splits into "42 " and " First Last".
                val delimiter = "\\|"
                val words: Array<String> = Pattern.compile(delimiter)
                    .split(binding.searchUser.getSelectedItem().toString())

                val progressDialog = ProgressDialog(context)
                progressDialog.setMessage("Please wait......")
                progressDialog.show()

                // words[0] is the id part written by fetchUsers, and it is sent as the lookup key.
                api.searchUserFromLiveDB(words[0])
                    .enqueue(object : Callback<SingleUserResponse?> {
                        override fun onResponse(
                            call: Call<SingleUserResponse?>,
                            response: Response<SingleUserResponse?>
                        ) {
                            progressDialog.dismiss()
                            // The dialog is dismissed first so it closes even when the body is
                            // null and the method returns without a message.
                            val res = response.body() ?: return
                            if (!res.error) {
                                val userInfo = res.users
                                // Goes through the nullable field so a response that arrives after
                                // onDestroyView updates nothing.
                                _binding?.apply {
                                    firstName.setText(userInfo.first_name.capitalize())
                                    lastName.setText(userInfo.last_name.capitalize())
                                    phone.setText(userInfo.phone)
                                    memberSince.setText(userInfo.created_at)
                                    email.setText(userInfo.email)
                                    role.setText(userInfo.role_name)

                                    // Status 1 shows Active and any other value shows Blocked; the
                                    // button gets the opposite label and colour, offering the
                                    // action that flips the current status.
                                    if (userInfo.status == 1) {
                                        status.setText("Active")
                                        status.setTextColor(context!!.getColor(R.color.class_a))
                                        changeStatus.setText("Block")
                                        changeStatus.setBackgroundColor(context!!.getColor(R.color.class_c))
                                    } else {
                                        status.setText("Blocked")
                                        status.setTextColor(context!!.getColor(R.color.class_c))
                                        changeStatus.setText("Activate")
                                        changeStatus.setBackgroundColor(context!!.getColor(R.color.class_a))
                                    }
                                }
                            } else {
                                Utility.short_toast(context, "" + res.message)
                            }
                        }

                        override fun onFailure(call: Call<SingleUserResponse?>, t: Throwable) {
                            progressDialog.dismiss()
                            Utility.short_toast(context, "" + t.localizedMessage)
                        }

                    })

            }

        }

        return root
    }

    fun fetchUsers() {
        api.getUserOnLive().enqueue(object : Callback<UserResponse?> {
            override fun onResponse(
                call: Call<UserResponse?>,
                response: Response<UserResponse?>
            ) {
                // A null body, for example from an unsuccessful HTTP status, leaves the list
                // unchanged and shows no message.
                val res = response.body() ?: return
                if (!res.error) {
                    users.clear()
                    var dataList = res.users
                    users.add(getString(R.string.search_user_holder))
                    for (i in 0 until dataList!!.size) {
                        // The signed-in user stored in SharePref is left out, so that user cannot
                        // be looked up here.
                        if (dataList!![i].id != SharePref.getInstance(requireContext()).user.id) {
                            // The entry format is "id | first last", and the find button splits on
                            // the pipe to recover the id, so this format and that split must
                            // change together.
                            users.add(dataList!![i].id.toString() + " | " + dataList!![i].first_name + " " + dataList!![i].last_name.capitalize())
                        }
                    }
                    (_binding?.searchUser?.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
                } else {
                    Utility.short_toast(context, "" + res.message)
                }
            }

            override fun onFailure(call: Call<UserResponse?>, t: Throwable) {
                Utility.short_toast(context, "" + t.localizedMessage)
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
