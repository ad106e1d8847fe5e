/*
 * Provides a screen where a role name is typed and sent to the server through the injected Api.
 * Pressing save checks the name's length, shows a blocking progress dialog and enqueues an
 * asynchronous createRole call. The Retrofit callback then dismisses the dialog and shows the
 * server's message in a toast.
 */
package com.norrilor.uwrsa.ui.users

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.CreateUserRoleFragmentBinding
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CreateUserRole : Hilt_CreateUserRole() {

    @Inject
    lateinit var api: Api

    private var _binding : CreateUserRoleFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = CreateUserRoleFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.apply {

            btnSaveUserRole.setOnClickListener {

                // Stops with a toast and focus on the field when Utility.isValidLength rejects the
                // name against a minimum of 3.
                if(!Utility.isValidLength(roleName.text.toString(), 3)){
                    Utility.short_toast(context, "User Role name cannot be less than 3 characters")
                    roleName.requestFocus()
                    return@setOnClickListener
                }

                // Catches exceptions thrown while building the dialog or the call; network
                // failures arrive later through onFailure instead.
                try {

                    val mProgressDialog = ProgressDialog(context)
                    mProgressDialog.setMessage("Please wait......")
                    mProgressDialog.show()
                    // The name is upper-cased before sending, so typing admin submits ADMIN.
                    val mCall = api.createRole(roleName.text.toString().uppercase())
                    mCall.enqueue(object : Callback<DefaultResponse> {

                        override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {

                            mProgressDialog.dismiss()

                            // Only an explicit error of false counts as success; a missing body or
                            // a null error field falls to the else branch.
                            if (response.body()?.error == false) {

                                // The field is cleared only on success, so the text stays editable
                                // after a rejected request.
                                roleName.setText("")

                                Utility.short_toast(context, response.body()?.message)

                            } else {

                                // error creating user role
                                Utility.short_toast(context, response.body()?.message)
                            }
                        }

                        override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                            mProgressDialog.dismiss()
                            Utility.short_toast(context, t.message)
                        }
                    })

                } catch (e: Exception) {
                    Utility.short_toast(context, "Error: "+e.localizedMessage)
                }

            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
