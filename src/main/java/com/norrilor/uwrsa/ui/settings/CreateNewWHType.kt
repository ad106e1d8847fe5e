/*
 * Fragment form for creating a warehouse type. On save it checks the entered name against a
 * minimum length of 3. It then sends the upper-cased name and the signed-in user's id to the api.
 * A progress dialog stays up until the request finishes, and a toast shows the outcome. The field
 * is cleared only on success.
 */
package com.norrilor.uwrsa.ui.settings

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.CreateNewWHTypeFragmentBinding
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class CreateNewWHType : Hilt_CreateNewWHType() {

    /**
     * Holds the view binding between onCreateView and onDestroyView only.
     */
    private var _binding: CreateNewWHTypeFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    @Inject
    lateinit var api: Api

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreateNewWHTypeFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.apply {
            btnSaveWhType.setOnClickListener {
                // On a failed length check, focus goes back to the name field so the user can
                // correct it without sending a request.
                if (!Utility.isValidLength(typeName.text.toString(), 3)) {
                    Utility.short_toast(
                        context,
                        "Warehouse Type name cannot be less than 3 characters"
                    )
                    typeName.requestFocus()
                } else {
                    // Catches exceptions thrown while building the dialog or enqueuing, such as
                    // requireContext failing when the fragment is detached; errors from the
                    // request itself arrive in onFailure instead.
                    try {
                        val progressDialog = ProgressDialog(context)
                        progressDialog.setMessage("Please wait......")
                        progressDialog.show()

                        // Locale.ROOT makes the upper-casing independent of the device language,
                        // so a Turkish locale does not turn i into a dotted capital İ.
                        api.createWHtype(
                            typeName.text.toString().uppercase(Locale.ROOT),
                            SharePref.getInstance(requireContext()).user.id.toString()
                        )
                            .enqueue(object : Callback<DefaultResponse?> {

                                override fun onResponse(
                                    call: Call<DefaultResponse?>,
                                    response: Response<DefaultResponse?>
                                ) {
                                    progressDialog.dismiss()
                                    // This is true when the body is null or its error flag is true
                                    // or null; with a null body, the HTTP status message is shown
                                    // instead.
                                    if (response.body()?.error != false) {
                                        Utility.short_toast(
                                            context, response.body()?.message ?: response.message()
                                        )
                                    } else {
                                        // The name is cleared only on success, so after an error
                                        // it stays in place for another try.
                                        typeName.setText("")
                                        Utility.short_toast(
                                            context, response.body()?.message
                                        )
                                    }
                                }

                                override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                                    progressDialog.dismiss()
                                    // Retrofit calls this for network failures or when the
                                    // response cannot be converted, not for server error statuses.
                                    Utility.short_toast(context, t.message)
                                }

                            });
                    } catch (ex: java.lang.Exception) {
                        Utility.short_toast(context, "Error: " + ex.localizedMessage)
                    }
                }
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view tree; binding must not be read after this point.
        _binding = null
    }
}
