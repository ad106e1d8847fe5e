/*
 * Builds a user registration form: it inflates the layout, fills a role spinner from
 * RolesViewModel, checks the fields in order when the register button is pressed, and sends them
 * through Api.createUser. The roles list is shared by reference with the spinner's ArrayAdapter,
 * so fetchRoles refills it in place and then notifies the adapter. The binding exists only between
 * onCreateView and onDestroyView, and the click handler and request callback use a local copy
 * taken at inflation. onStart calls rolesViewModel.onStart on each start, and the collector
 * launched in fetchRoles runs only while the view lifecycle is at least started.
 */
package com.norrilor.uwrsa.ui.users

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentRegisterUsersBinding
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.RolesViewModel
import com.norrilor.uwrsa.viewmodels.UsersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RegisterUser : Hilt_RegisterUser() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding's getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentRegisterUsersBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var api: Api
    /**
     * Backs the role spinner, and index 0 always holds the placeholder "Select User Role", which
     * both the role check and the form reset rely on.
     */
    lateinit var roles: ArrayList<String>

    private val rolesViewModel by viewModels<RolesViewModel>()
    private val usersViewModel by viewModels<UsersViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRegisterUsersBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The click handler and the request callback keep working on the views inflated here
        val binding = this.binding

        roles = ArrayList()
        roles.add("Select User Role")
        // ArrayAdapter keeps this same list, so later changes to roles appear after
        // notifyDataSetChanged without a new adapter.
        binding.roleSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, roles)

        // Ties the phone field to the country code picker, which Utility.isValidCpp checks later.
        binding.ccp.registerPhoneNumberTextView(binding.userPhoneNumber)
        binding.ccp.registeredPhoneNumberTextView.hint = "eg 0772 365876"

        // Checks run top to bottom and stop at the first failure, which shows a toast and, except
        // for the role check, moves focus to that field; the request is sent only when every check
        // passes.
        binding.btnRegisterUser.setOnClickListener {
            if (!Utility.isValidLength(binding.userFirstName.text.toString(), 2)) {
                Utility.short_toast(context, "User First Name is required")
                binding.userFirstName.requestFocus()
            } else if (!Utility.isValidLength(binding.userLastName.text.toString(), 2)) {
                Utility.short_toast(context, "User Last Name is required")
                binding.userLastName.requestFocus()
            } else if (!Utility.isValidEmail(binding.userEmailAddress.text.toString())) {
                Utility.short_toast(context, "User Email address is invalid")
                binding.userEmailAddress.requestFocus()
            } else if (!Utility.isValidCpp(binding.ccp)) {
                Utility.short_toast(context, "Phone number is invalid.")
                binding.userPhoneNumber.requestFocus()
            } else if (Utility.isEqualTo(binding.roleSpinner.selectedItem.toString().trim(), "Select User Role")) {
                Utility.short_toast(context, "User Role Not selected")
            } else if (!Utility.isValidLength(binding.userPassword.text.toString(), 6)) {
                Utility.short_toast(context, "Password at least 6 characters")
                binding.userPassword.requestFocus()
            } else if (!Utility.isEqualTo(
                    binding.userPassword.text.toString(),
                    binding.confirmPassword.text.toString()
                )
            ) {
                Utility.short_toast(context, "Password confirmation failed")
                binding.confirmPassword.requestFocus()
            } else {
                try {

                    val progressDialog = ProgressDialog(context)
                    progressDialog.setMessage("Please wait......")
                    progressDialog.show()

                    // Uppercases the first character when it is lowercase, so "john" becomes
                    // "John"; any other first character leaves the text as it was, and an empty
                    // string is skipped.
                    var fullName = binding.userFirstName.text.toString()
                    if (fullName.isNotEmpty()) {
                        fullName = if (fullName[0].isLowerCase()) {
                            fullName[0].titlecase(Locale.getDefault()) + fullName.substring(1)
                        } else {
                            fullName[0].toString() + fullName.substring(1)
                        }
                    }

                    // The last name field goes through the same first-letter step and is passed to
                    // createUser as companyName.
                    var companyName = binding.userLastName.text.toString()
                    if (companyName.isNotEmpty()) {
                        companyName = if (companyName[0].isLowerCase()) {
                            companyName[0].titlecase(Locale.getDefault()) + companyName.substring(1)
                        } else {
                            companyName[0].toString() + companyName.substring(1)
                        }
                    }

                    // The spinner's selected text is sent as the role, so it is the uppercased
                    // name that fetchRoles added.
                    api.createUser(
                        fullName,
                        companyName,
                        binding.userEmailAddress.text.toString(),
                        binding.userPhoneNumber.text.toString(),
                        binding.roleSpinner.selectedItem.toString(),
                        binding.userPassword.text.toString(),
                    ).enqueue(object : Callback<DefaultResponse?> {
                        override fun onResponse(
                            call: Call<DefaultResponse?>,
                            response: Response<DefaultResponse?>
                        ) {
                            // Dismissed first so the dialog closes whatever happens below.
                            progressDialog.dismiss()
                            try {
                                // A null body makes error!! throw, which the catch below turns
                                // into an error toast; on success the fields are cleared and the
                                // spinner returns to the placeholder.
                                if (!response.body()?.error!!) {
                                    binding.userFirstName.setText("")
                                    binding.userLastName.setText("")
                                    binding.userEmailAddress.setText("")
                                    binding.userPhoneNumber.setText("")
                                    binding.roleSpinner.setSelection(0)
                                    binding.userPassword.setText("")
                                    binding.confirmPassword.setText("")

                                    Utility.short_toast(context, response.body()?.message)
                                } else {
                                    Utility.short_toast(context, response.body()?.message)
                                }
                            } catch (ex: java.lang.Exception) {
                                Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                            }
                        }

                        // Requests that fail without a server response end here and show the
                        // throwable's message.
                        override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                            progressDialog.dismiss()
                            Utility.short_toast(context, t.message)
                        }
                    })


                } catch (ex: java.lang.Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }


        try {
            fetchRoles()
        } catch (ex: java.lang.Exception) {
            Utility.short_toast(context, ex.localizedMessage)
        }


        return root
    }


    fun fetchRoles() {

        // launchWhenStarted ties the collection to the view lifecycle, pausing it while below
        // started and cancelling it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rolesViewModel.roles.collect { result ->
                if (result is Resource.Error && result.data.isNullOrEmpty()) {
                    Utility.short_toast(context, "Role List is empty.")
                    return@collect
                }

                val typeList = result.data

                // Rebuilt in place with the placeholder first, so roles named "admin" and "clerk"
                // give the entries placeholder, "ADMIN" and "CLERK".
                roles.clear()
                roles.add("Select User Role")

                for (t in typeList!!) {
                    roles.add(t.name.uppercase())
                }
                (binding.roleSpinner.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, after onCreateView has already set up the collector through
        // fetchRoles.
        rolesViewModel.onStart()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }
}
