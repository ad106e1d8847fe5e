/*
 * Shows the signed-in user's stored profile and lets them change their password. The profile
 * fields are filled once from the user that SharePref keeps. The button checks the two
 * new-password fields on the device, then sends the change through the injected api. On success it
 * shows a dialog, and a second later it logs out, opens Login in a new task and finishes the host
 * activity. The view binding is shared state that is valid only between onCreateView and
 * onDestroyView.
 */
package com.norrilor.uwrsa.ui.settings

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.AccountInfoBinding
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.screens.Login
import com.norrilor.uwrsa.utils.SharePref
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MyAccount : Hilt_MyAccount() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view references
     * once its view is destroyed.
     */
    private var _binding: AccountInfoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Filled in by Hilt field injection, so it must not be read before the fragment is attached.
     */
    @Inject lateinit var api: Api

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AccountInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // First and last names are joined with a single space, so "Jane" and "Doe" show as "Jane
        // Doe".
        binding.fullName.setText("${SharePref.getInstance(requireContext()).user.first_name} ${SharePref.getInstance(requireContext()).user.last_name}")
        // The role is lowercased and then its first letter is title-cased, so "ADMIN" becomes
        // "admin" and then "Admin".
        binding.userType.setText(SharePref.getInstance(requireContext()).user.role_name.lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
        binding.phone.setText(SharePref.getInstance(requireContext()).user.phone)
        binding.email.setText(SharePref.getInstance(requireContext()).user.email)
        binding.dataJoined.setText(SharePref.getInstance(requireContext()).user.created_at)


        binding.btnUpdatePassword.setOnClickListener {
            // A missing or empty field counts as length 0 and is rejected; a 5-character password
            // fails and a 6-character one passes.
            if((binding?.newPassword?.text?.toString()?.length ?: 0) < 6){
                SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("New password must be above 6 characters").show()
            } else if (binding?.confirmPassword?.text?.toString() != binding?.newPassword?.text?.toString()) {
                SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("Password Confirmation failed. Try again").show()
            } else {
                // Stays visible until one of the two callbacks dismisses it.
                val progressDialog = ProgressDialog(context)
                progressDialog.setMessage("Please wait......")
                progressDialog.show()

                // Sends the stored user id, the old password and the new password; enqueue runs
                // the call off the main thread and delivers the callbacks back on it.
                api.updatePassword(SharePref.getInstance(requireContext()).user.id.toString(), binding.oldPassword.text.toString(), binding.newPassword.text.toString()).enqueue(object :
                    Callback<DefaultResponse> {
                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        progressDialog.dismiss()
                        try{
                            // If showing this dialog throws, the catch shows a second dialog with
                            // that exception's message instead.
                            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("Error " + t.localizedMessage).show()
                        }catch (e: Exception) {
                            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).setTitleText("Error: " + e.message).show()
                        }
                    }

                    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                        progressDialog.dismiss()
                        val body = response.body()
                        // A null body, as with a non-2xx reply, counts as a failure just like a
                        // body whose error flag is set.
                        if(body == null || body.error){
                            // The isAdded check keeps requireContext from throwing once the
                            // fragment has been detached; the text falls back to the HTTP status
                            // message.
                            if (isAdded) SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).setTitleText(body?.message ?: response.message()).show()
                        }else{
                            // Taken now so the delayed task below does not need the fragment to
                            // still be attached.
                            val appContext = progressDialog.context.applicationContext
                            if (isAdded) SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE).setTitleText(body.message).show()

                            // The 1000 ms delay leaves the success dialog on screen briefly before
                            // logout.
                            Handler().postDelayed(
                                {
                                    SharePref.getInstance(appContext).logOut()

                                    // FLAG_ACTIVITY_NEW_TASK is required when an application
                                    // context starts an activity.
                                    val intent = Intent(appContext, Login::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    appContext.startActivity(intent)
                                    // If the fragment has been detached by then, activity is null
                                    // and only Login is started.
                                    activity?.finish()
                                },1000)


                        }
                    }

                })
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
